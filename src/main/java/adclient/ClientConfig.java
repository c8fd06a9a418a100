package adclient;

import com.google.android.gms.internal.ads.I7;

import java.util.HashMap;

/**
 * The ads SDK's flag values: a flag reads the value set for it, else its default.
 */
public final class ClientConfig {
    public static final ClientConfig instance = new ClientConfig();

    public final HashMap<I7, Object> flags = new HashMap<I7, Object>() {
        @Override
        public Object get(Object flag) {
            // An unset flag reads its default; a flag set to null reads null.
            return containsKey(flag) ? super.get(flag) : ((I7) flag).defaultValue;
        }
    };
}
