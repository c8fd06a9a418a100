/*
 * Request that carries an optional body and header map, and turns the response bytes into a String
 * using the charset named in Content-Type. The decoded string goes to e, which logs it when
 * network logging is on and then hands it to the shared ResponseCallback.
 */
package app.shared;

import com.google.android.gms.internal.ads.Cv;
import com.google.android.gms.internal.ads.F3_2;
import com.google.android.gms.internal.ads.H3_2;
import com.google.android.gms.internal.ads.OJ;
import com.google.android.gms.internal.ads.Wu;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import adutil.NetworkLogger;
import callbacks.CallbackHolder;

public final class TextResponseRequest extends H3_2 {

    public final byte[] body;
    public final Map headers;
    public final NetworkLogger logger;
    /**
     * Guards the read of callback in e.
     */
    public final Object lock = new Object();
    public final ResponseCallback callback;

    public TextResponseRequest(int method, String url, ResponseCallback callback, OJ errorListener, byte[] body, HashMap headers, NetworkLogger logger) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.logger = logger;
        this.callback = callback;
    }

    @Override
    public final Wu a(F3_2 response) {
        byte[] bytes = response.b;
        String str;
        try {
            Map headerMap = response.c;
            // Used when there are no headers, no Content-Type or no charset parameter.
            String encoding = "ISO-8859-1";
            if (headerMap != null) {
                String contentType = (String) headerMap.get("Content-Type");
                if (contentType != null) {
                    // Skips the media type at index 0 and takes the first parameter that splits
                    // into exactly the key charset and one value. For text/html; charset=UTF-8 the
                    // parts are text/html and charset=UTF-8, which gives UTF-8. Both the header
                    // lookup and the key match are case-sensitive.
                    String[] parts = contentType.split(";", 0);
                    int i = 1;
                    while (true) {
                        if (i >= parts.length) {
                            break;
                        }
                        String[] param = parts[i].trim().split("=", 0);
                        if (param.length != 2 || !param[0].equals("charset")) {
                            i++;
                        } else {
                            encoding = param[1];
                            break;
                        }
                    }
                }
            }
            str = new String(bytes, encoding);
        } catch (UnsupportedEncodingException e) {
            // An unsupported charset name falls back to the platform default charset rather than
            // failing the parse.
            str = new String(bytes);
        }
        return new Wu(str, Cv.i(response));
    }

    @Override
    public final Map c() {
        Map map = this.headers;
        // Never returns null; a missing header map becomes an empty map.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final void e(Object object) {
        String str = (String) object;
        NetworkLogger logger = this.logger;
        if (NetworkLogger.isEnabled()) {
            // A null body skips logging but is still passed to the callback.
            if (str != null) {
                byte[] bytes = str.getBytes();
                CallbackHolder factory = new CallbackHolder(bytes, 3);
                logger.log("onNetworkResponseBody", factory);
            }
        }
        ResponseCallback callback;
        synchronized (this.lock) {
            callback = this.callback;
        }
        callback.b(str);
    }

    @Override
    public final byte[] m() {
        // Returns the stored body, which may be null.
        byte[] body = this.body;
        return body == null ? null : body;
    }
}
