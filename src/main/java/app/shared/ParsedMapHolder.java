/*
 * Wraps one parsed map so it can be queued as a single update.
 */
package app.shared;

import java.util.HashMap;
import java.util.Map;

public final class ParsedMapHolder {

    public final Map map;

    public ParsedMapHolder(HashMap parsedMap) {
        this.map = parsedMap;
    }
}
