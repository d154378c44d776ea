/*
 * Limits the raw LinkedHashMap's key lookups and removals to String keys and Boolean values: an
 * argument of any other type returns null, false or the supplied default without touching the map.
 */
package app.mesh;

import java.util.LinkedHashMap;
import java.util.Map;

// String-to-flag map that drops its eldest entry once it holds more than 4096 entries.
public final class LruFlagMap extends LinkedHashMap {
    @Override
    public final Object remove(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Boolean) super.remove((String) obj);
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        if (!(obj instanceof String)) {
            return false;
        }
        if (!(obj2 instanceof Boolean)) {
            return false;
        }
        return super.remove((String) obj, (Boolean) obj2);
    }

    @Override
    public final boolean containsKey(Object obj) {
        if (!(obj instanceof String)) {
            return false;
        }
        return super.containsKey((String) obj);
    }

    @Override
    public final boolean containsValue(Object obj) {
        if (!(obj instanceof Boolean)) {
            return false;
        }
        return super.containsValue((Boolean) obj);
    }

    @Override
    public final Object get(Object obj) {
        if (!(obj instanceof String)) {
            return null;
        }
        return (Boolean) super.get((String) obj);
    }

    @Override
    public final Object getOrDefault(Object obj, Object bool) {
        if (!(obj instanceof String)) {
            return bool;
        }
        return (Boolean) super.getOrDefault((String) obj, (Boolean) bool);
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry entry) {
        // This runs after each insertion, so a map at 4096 entries that gains a 4097th key drops
        // its eldest entry and stays at 4096.
        return super.size() > 4096;
    }

    /**
     * When the third argument is true, get reorders entries by access and eviction becomes
     * least-recently-used; when it is false, the eldest entry is the first one inserted.
     */
    public LruFlagMap(int i, float f, boolean z) {
        super(i, f, z);
    }
}
