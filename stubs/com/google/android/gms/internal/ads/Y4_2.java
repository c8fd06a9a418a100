// Stand-in for the Google Mobile Ads SDK internals (not served by any registry): Y4_2 = the network that
// performs a request over HTTP.
package com.google.android.gms.internal.ads;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class Y4_2 {
    public static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};
    public final int kind;

    public Y4_2(int kind) {
        this.kind = kind;
    }

    /** Sends the request and reads the whole response; a connection failure throws UncheckedIOException. */
    public F3_2 d(H3_2 request) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(request.d).openConnection();
            connection.setRequestMethod(METHODS[request.c]);
            for (Map.Entry<String, String> header : ((Map<String, String>) request.c()).entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            byte[] body = request.m();
            if (body != null) {
                connection.setDoOutput(true);
                connection.getOutputStream().write(body);
            }
            int status = connection.getResponseCode();
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            byte[] data = in == null ? new byte[0] : in.readAllBytes();
            HashMap<String, String> headers = new HashMap<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                if (header.getKey() != null) {
                    headers.put(header.getKey(), String.join(",", header.getValue()));
                }
            }
            connection.disconnect();
            return new F3_2(status, data, headers);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
