/*
 * A record of app configuration and session values written to a Parcel as numbered fields. The
 * first constructor requires a non-empty appId, turns an empty originName into null, and sets
 * sessionCount to 0 and assignedCohort to null. The second constructor stores all 32 arguments as
 * given, including those two. writeToParcel writes every field under its own id between two
 * bracketing e_2 calls, giving each long a size of 8 and each int or boolean a size of 4.
 */
package app.measurement;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.bumptech.glide.e_2;

import common.Preconditions;
import creators.ParcelCreator;
import safeparcel.ParcelableBase;

import java.util.ArrayList;
import java.util.List;

public final class ConfigEntry extends ParcelableBase {
    /**
     * Parcelable needs this static CREATOR field to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<ConfigEntry> CREATOR = new ParcelCreator(22);
    public final long creationTimestamp;
    public final String appVersion;
    /**
     * Always 0 when built by the first constructor.
     */
    public final long sessionCount;
    public final long sessionTimeout;
    /**
     * Raw list held by reference, as passed in, with no copy.
     */
    public final List events;
    public final String assignedCohort;
    public final long lastOpenTimestamp;
    public final String gmpAppId;
    public final String experimentId;
    public final String appId;
    public final String originName;
    public final String installerPackage;
    /**
     * Nullable; when parcelled, null is kept apart from false.
     */
    public final Boolean dataCollectionEnabled;
    public final long firstOpenTimestamp;
    public final boolean debugModeEnabled;
    public final boolean analyticsEnabled;
    public final String configVersion;
    public final String variantId;
    public final long eventCount;
    public final int maxEvents;
    public final boolean consentGranted;
    public final boolean eventsTrackingEnabled;
    public final String sessionId;
    public final String referrerUrl;
    public final boolean autoCollectEnabled;
    public final long lastEventTimestamp;
    public final int sampleRate;
    public final String userAgent;
    public final int segment;
    public final long backgroundTimeout;
    public final String label;
    public final String timezone;

    public ConfigEntry(String appId, String originName, String gmpAppId, long creationTimestamp, String appVersion, long firstOpenTimestamp,
                       long lastOpenTimestamp, String installerPackage, boolean debugModeEnabled, boolean analyticsEnabled, String configVersion, long eventCount,
                       int maxEvents, boolean consentGranted, boolean eventsTrackingEnabled, String sessionId, Boolean dataCollectionEnabled,
                       long sessionTimeout, List events, String experimentId, String variantId, String referrerUrl,
                       boolean autoCollectEnabled, long lastEventTimestamp, int sampleRate, String userAgent, int segment, long backgroundTimeout,
                       String label, String timezone) {
        // Only appId is validated; every other argument, including null strings and lists, is
        // stored without checks.
        Preconditions.checkNotEmpty(appId);
        this.appId = appId;
        // TextUtils.isEmpty is true for null or "", so both are stored as null.
        this.originName = TextUtils.isEmpty(originName) ? null : originName;
        this.gmpAppId = gmpAppId;
        this.creationTimestamp = creationTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.installerPackage = installerPackage;
        this.debugModeEnabled = debugModeEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.configVersion = configVersion;
        // The first constructor has no sessionCount parameter, so the count starts at 0.
        this.sessionCount = 0L;
        this.eventCount = eventCount;
        this.maxEvents = maxEvents;
        this.consentGranted = consentGranted;
        this.eventsTrackingEnabled = eventsTrackingEnabled;
        this.sessionId = sessionId;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.sessionTimeout = sessionTimeout;
        this.events = events;
        // The first constructor has no assignedCohort parameter, so it starts as null.
        this.assignedCohort = null;
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.referrerUrl = referrerUrl;
        this.autoCollectEnabled = autoCollectEnabled;
        this.lastEventTimestamp = lastEventTimestamp;
        this.sampleRate = sampleRate;
        this.userAgent = userAgent;
        this.segment = segment;
        this.backgroundTimeout = backgroundTimeout;
        this.label = label;
        this.timezone = timezone;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned position goes to e_2.I after the last field, so every field write must sit
        // between these two calls.
        int headerStart = e_2.E(parcel, 20293);
        e_2.y(parcel, 2, this.appId);
        e_2.y(parcel, 3, this.originName);
        e_2.y(parcel, 4, this.gmpAppId);
        e_2.y(parcel, 5, this.appVersion);
        // Each primitive write follows a J call with its field id and the byte count written next:
        // 8 before writeLong, 4 before writeInt.
        e_2.J(parcel, 6, 8);
        parcel.writeLong(this.firstOpenTimestamp);
        e_2.J(parcel, 7, 8);
        parcel.writeLong(this.lastOpenTimestamp);
        e_2.y(parcel, 8, this.installerPackage);
        e_2.J(parcel, 9, 4);
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(this.debugModeEnabled ? 1 : 0);
        e_2.J(parcel, 10, 4);
        parcel.writeInt(this.analyticsEnabled ? 1 : 0);
        e_2.J(parcel, 11, 8);
        // Ids do not follow the field order: creationTimestamp gets id 11, right after
        // analyticsEnabled at 10. Ids 17, 20 and 33 are never written.
        parcel.writeLong(this.creationTimestamp);
        e_2.y(parcel, 12, this.configVersion);
        e_2.J(parcel, 13, 8);
        parcel.writeLong(this.sessionCount);
        e_2.J(parcel, 14, 8);
        parcel.writeLong(this.eventCount);
        e_2.J(parcel, 15, 4);
        parcel.writeInt(this.maxEvents);
        e_2.J(parcel, 16, 4);
        parcel.writeInt(this.consentGranted ? 1 : 0);
        e_2.J(parcel, 18, 4);
        parcel.writeInt(this.eventsTrackingEnabled ? 1 : 0);
        e_2.y(parcel, 19, this.sessionId);
        Boolean bool = this.dataCollectionEnabled;
        // A null value writes nothing under id 21, so null is encoded by its absence, unlike
        // false, which writes a 0.
        if (bool != null) {
            e_2.J(parcel, 21, 4);
            parcel.writeInt(bool.booleanValue() ? 1 : 0);
        }
        e_2.J(parcel, 22, 8);
        parcel.writeLong(this.sessionTimeout);
        e_2.A(parcel, 23, this.events);
        e_2.y(parcel, 24, this.assignedCohort);
        e_2.y(parcel, 25, this.experimentId);
        e_2.y(parcel, 26, this.variantId);
        e_2.y(parcel, 27, this.referrerUrl);
        e_2.J(parcel, 28, 4);
        parcel.writeInt(this.autoCollectEnabled ? 1 : 0);
        e_2.J(parcel, 29, 8);
        parcel.writeLong(this.lastEventTimestamp);
        e_2.J(parcel, 30, 4);
        parcel.writeInt(this.sampleRate);
        e_2.y(parcel, 31, this.userAgent);
        e_2.J(parcel, 32, 4);
        parcel.writeInt(this.segment);
        e_2.J(parcel, 34, 8);
        parcel.writeLong(this.backgroundTimeout);
        e_2.y(parcel, 35, this.label);
        e_2.y(parcel, 36, this.timezone);
        // Must stay last and receives headerStart, after the fields with ids 2 through 36 have
        // been handled.
        e_2.I(parcel, headerStart);
    }

    /**
     * Parameter order differs from the first constructor: creationTimestamp comes after
     * analyticsEnabled here, and sessionCount and assignedCohort are taken as arguments. appId is
     * not checked and originName is not normalized.
     */
    public ConfigEntry(String appId, String originName, String gmpAppId, String appVersion,
                       long firstOpenTimestamp, long lastOpenTimestamp, String installerPackage, boolean debugModeEnabled, boolean analyticsEnabled,
                       long creationTimestamp, String configVersion, long sessionCount, long eventCount, int maxEvents,
                       boolean consentGranted, boolean eventsTrackingEnabled, String sessionId, Boolean dataCollectionEnabled,
                       long sessionTimeout, ArrayList events, String assignedCohort,
                       String experimentId, String variantId, String referrerUrl, boolean autoCollectEnabled, long lastEventTimestamp,
                       int sampleRate, String userAgent, int segment, long backgroundTimeout, String label,
                       String timezone) {
        this.appId = appId;
        this.originName = originName;
        this.gmpAppId = gmpAppId;
        this.creationTimestamp = creationTimestamp;
        this.appVersion = appVersion;
        this.firstOpenTimestamp = firstOpenTimestamp;
        this.lastOpenTimestamp = lastOpenTimestamp;
        this.installerPackage = installerPackage;
        this.debugModeEnabled = debugModeEnabled;
        this.analyticsEnabled = analyticsEnabled;
        this.configVersion = configVersion;
        this.sessionCount = sessionCount;
        this.eventCount = eventCount;
        this.maxEvents = maxEvents;
        this.consentGranted = consentGranted;
        this.eventsTrackingEnabled = eventsTrackingEnabled;
        this.sessionId = sessionId;
        this.dataCollectionEnabled = dataCollectionEnabled;
        this.sessionTimeout = sessionTimeout;
        this.events = events;
        this.assignedCohort = assignedCohort;
        this.experimentId = experimentId;
        this.variantId = variantId;
        this.referrerUrl = referrerUrl;
        this.autoCollectEnabled = autoCollectEnabled;
        this.lastEventTimestamp = lastEventTimestamp;
        this.sampleRate = sampleRate;
        this.userAgent = userAgent;
        this.segment = segment;
        this.backgroundTimeout = backgroundTimeout;
        this.label = label;
        this.timezone = timezone;
    }
}
