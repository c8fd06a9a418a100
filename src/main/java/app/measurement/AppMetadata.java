/*
 * Builds app metadata from a context, an optional source record and a creation timestamp. The
 * context is reduced to its application-level context. When a source record is given, its fields
 * are copied in and a data-collection default is read from its bundle.
 */
package app.measurement;

import android.content.Context;
import android.os.Bundle;

import common.Preconditions;

public final class AppMetadata {
    public String appId;
    public long firstOpenTimestamp;
    public String appVersion;
    public String appInstanceId;
    public String appLabel;
    public final Long creationTimestamp;
    public Boolean dataCollectionDefaultEnabled;
    public boolean collectionEnabled;
    public final Context appContext;
    public com.google.android.gms.internal.measurement.e0_2 sourceRecord;
    public AppMetadata(Context appContext, com.google.android.gms.internal.measurement.e0_2 source, Long creationTimestamp) {
        // Set before the source is read, so it stays true when source is null and is overwritten
        // otherwise.
        this.collectionEnabled = true;
        Preconditions.checkNotNull(appContext);
        // Both the given context and its application context must be non-null, and only the
        // application context is kept.
        Context applicationContext = appContext.getApplicationContext();
        Preconditions.checkNotNull(applicationContext);
        this.appContext = applicationContext;
        this.creationTimestamp = creationTimestamp;
        if (source != null) {
            this.sourceRecord = source;
            this.appId = source.h;
            this.appVersion = source.g;
            this.appInstanceId = source.f;
            this.collectionEnabled = source.d;
            this.firstOpenTimestamp = source.c;
            this.appLabel = source.j;
            Bundle bundle = source.i;
            if (bundle != null) {
                // A bundle without this key yields true; with no bundle the field stays null.
                this.dataCollectionDefaultEnabled = bundle.getBoolean("dataCollectionDefaultEnabled", true);
                return;
            }
            return;
        }
    }
}
