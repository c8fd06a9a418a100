package app.shared;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

import adutil.SdkLog;

/**
 * The ads code's file and configuration helpers.
 */
public final class AdUtils {
    /** The path of the named file in the app's files folder. */
    public String resolvePath(Context context, String fileName) {
        // getFilesDir is the app's private internal storage; the file need not exist yet.
        return new File(context.getFilesDir(), fileName).getPath();
    }

    /**
     * Parses {"name": ["value", ...], ...} into a map of name to the set of its values; text that is
     * not such JSON gives what was read before the fault.
     */
    public static HashMap parseMap(String json) {
        HashMap map = new HashMap();
        try {
            JSONObject object = new JSONObject(json);
            Iterator<String> names = object.keys();
            while (names.hasNext()) {
                String name = names.next();
                // A value that is not an array throws JSONException, which ends the parse; names
                // added before it stay.
                JSONArray array = object.getJSONArray(name);
                HashSet values = new HashSet();
                for (int i = 0; i < array.length(); i++) {
                    // Duplicates within one array collapse into a single set element.
                    values.add(array.getString(i));
                }
                map.put(name, values);
            }
        } catch (JSONException e) {
            SdkLog.logError("Could not parse " + json, e);
        }
        // Never null: malformed input gives an empty or partial map.
        return map;
    }
}
