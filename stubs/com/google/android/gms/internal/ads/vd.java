// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): vd = one of the SDK's
// merged log entries; this form (kind 17) describes a network request: first line, headers, body.
package com.google.android.gms.internal.ads;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.util.Map;

import adutil.JsonWritable;

public final class vd implements JsonWritable {
    public final String url;
    public final String method;
    public final Map headers;
    public final byte[] body;
    public final int kind;

    public vd(String url, String method, Map headers, byte[] body, int kind) {
        this.url = url;
        this.method = method;
        this.headers = headers;
        this.body = body;
        this.kind = kind;
    }

    @Override
    public void writeJsonParams(JsonWriter jsonWriter) throws IOException {
        jsonWriter.name("params").beginObject();
        jsonWriter.name("firstline").beginObject().name("uri").value(this.url).name("verb").value(this.method).endObject();
        jsonWriter.name("headers").beginArray();
        for (Map.Entry header : (Iterable<Map.Entry>) this.headers.entrySet()) {
            jsonWriter.beginObject().name("name").value(String.valueOf(header.getKey()))
                    .name("value").value(String.valueOf(header.getValue())).endObject();
        }
        jsonWriter.endArray();
        if (this.body != null) {
            jsonWriter.name("body").value(Base64.encodeToString(this.body, Base64.NO_WRAP));
        }
        jsonWriter.endObject();
    }
}
