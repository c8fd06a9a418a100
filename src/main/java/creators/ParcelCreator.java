/*
 * Rebuilds a ConfigEntry from a safe-parcel stream. createFromParcel reads the object header to
 * learn where the object ends, then reads one field header at a time and uses its id to fill a
 * local. When the loop ends, it passes every local to the ConfigEntry constructor.
 */
package creators;

import android.os.Parcel;
import android.os.Parcelable;

import app.measurement.ConfigEntry;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Rebuilds safe-parcel objects by field id; kind names the class (22: ConfigEntry, the only one the
 * app parcels).
 */
public final class ParcelCreator implements Parcelable.Creator {
    /**
     * Stored once at construction; createFromParcel builds a ConfigEntry without reading it.
     */
    public final int kind;

    public ParcelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        // Returns the position just past this object; the loop stops there, so data after it is
        // never read.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // Each local starts at its type's default, and ConfigEntry receives that default for any
        // field absent from the parcel: null for strings and the list, zero for numbers, false for
        // flags.
        String appId = null, originName = null, gmpAppId = null, appVersion = null, installerPackage = null;
        String configVersion = null, sessionId = null, assignedCohort = null, experimentId = null, variantId = null;
        String referrerUrl = null, userAgent = null, label = null, timezone = null;
        long firstOpenTimestamp = 0, lastOpenTimestamp = 0, creationTimestamp = 0, sessionCount = 0, eventCount = 0;
        long sessionTimeout = 0, lastEventTimestamp = 0, backgroundTimeout = 0;
        boolean debugModeEnabled = false, analyticsEnabled = false, consentGranted = false, eventsTrackingEnabled = false;
        boolean autoCollectEnabled = false;
        int maxEvents = 0, sampleRate = 0, segment = 0;
        // A Boolean rather than a boolean, so an absent field 21 stays null instead of becoming
        // false.
        Boolean dataCollectionEnabled = null;
        ArrayList events = null;
        // Every pass consumes a whole field, header plus payload, so the position grows each time
        // until it reaches end.
        while (parcel.dataPosition() < end) {
            // The header packs the id in its low 16 bits and the payload size above them. For a
            // long with id 6 the header is 0x00080006: getFieldId yields 6, and the value goes to
            // firstOpenTimestamp.
            int header = parcel.readInt();
            // The ids are the ones ConfigEntry.writeToParcel writes.
            switch (SafeParcelReader.getFieldId(header)) {
                // A repeated id is not rejected; the later value overwrites the earlier one.
                case 2: appId = SafeParcelReader.createString(parcel, header); break;
                case 3: originName = SafeParcelReader.createString(parcel, header); break;
                case 4: gmpAppId = SafeParcelReader.createString(parcel, header); break;
                case 5: appVersion = SafeParcelReader.createString(parcel, header); break;
                case 6: firstOpenTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 7: lastOpenTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 8: installerPackage = SafeParcelReader.createString(parcel, header); break;
                case 9: debugModeEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 10: analyticsEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 11: creationTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 12: configVersion = SafeParcelReader.createString(parcel, header); break;
                case 13: sessionCount = SafeParcelReader.readLong(parcel, header); break;
                case 14: eventCount = SafeParcelReader.readLong(parcel, header); break;
                case 15: maxEvents = SafeParcelReader.readInt(parcel, header); break;
                case 16: consentGranted = SafeParcelReader.readBoolean(parcel, header); break;
                case 18: eventsTrackingEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 19: sessionId = SafeParcelReader.createString(parcel, header); break;
                case 21: dataCollectionEnabled = SafeParcelReader.readBooleanObject(parcel, header); break;
                case 22: sessionTimeout = SafeParcelReader.readLong(parcel, header); break;
                case 23: events = SafeParcelReader.createStringList(parcel, header); break;
                case 24: assignedCohort = SafeParcelReader.createString(parcel, header); break;
                case 25: experimentId = SafeParcelReader.createString(parcel, header); break;
                case 26: variantId = SafeParcelReader.createString(parcel, header); break;
                case 27: referrerUrl = SafeParcelReader.createString(parcel, header); break;
                case 28: autoCollectEnabled = SafeParcelReader.readBoolean(parcel, header); break;
                case 29: lastEventTimestamp = SafeParcelReader.readLong(parcel, header); break;
                case 30: sampleRate = SafeParcelReader.readInt(parcel, header); break;
                case 31: userAgent = SafeParcelReader.createString(parcel, header); break;
                case 32: segment = SafeParcelReader.readInt(parcel, header); break;
                case 34: backgroundTimeout = SafeParcelReader.readLong(parcel, header); break;
                case 35: label = SafeParcelReader.createString(parcel, header); break;
                case 36: timezone = SafeParcelReader.createString(parcel, header); break;
                // Ids with no case, such as 17, 20 and 33, are skipped by the size in their
                // header, so a parcel carrying extra fields still reads.
                default: SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        // Catches a field whose claimed size disagrees with what was read, since that leaves the
        // position off end and makes this throw.
        SafeParcelReader.ensureAtEnd(parcel, end);
        // Arguments follow the constructor's parameter order, not the id order. Neighbours often
        // share a type, so a swap would compile and mislabel data.
        return new ConfigEntry(appId, originName, gmpAppId, appVersion, firstOpenTimestamp, lastOpenTimestamp,
                installerPackage, debugModeEnabled, analyticsEnabled, creationTimestamp, configVersion, sessionCount,
                eventCount, maxEvents, consentGranted, eventsTrackingEnabled, sessionId, dataCollectionEnabled,
                sessionTimeout, events, assignedCohort, experimentId, variantId, referrerUrl, autoCollectEnabled,
                lastEventTimestamp, sampleRate, userAgent, segment, backgroundTimeout, label, timezone);
    }

    @Override
    public Object[] newArray(int size) {
        // Part of the Parcelable.Creator contract; size 0 gives an empty array, and every slot
        // starts null.
        return new ConfigEntry[size];
    }
}
