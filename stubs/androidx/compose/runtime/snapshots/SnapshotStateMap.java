// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateMap (UI renderer stand-in): a map whose changes recompose.
package androidx.compose.runtime.snapshots;

import androidx.compose.runtime.Recomposer;
import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Objects;
import java.util.Set;

public class SnapshotStateMap<K, V> extends AbstractMap<K, V> {
    private final LinkedHashMap<K, V> map = new LinkedHashMap<>();

    @Override
    public Set<Entry<K, V>> entrySet() {
        return map.entrySet();
    }

    @Override
    public V put(K key, V value) {
        boolean changed = !map.containsKey(key) || !Objects.equals(map.get(key), value);
        V old = map.put(key, value);
        if (changed) {
            Recomposer.invalidate();
        }
        return old;
    }

    @Override
    public V remove(Object key) {
        boolean had = map.containsKey(key);
        V old = map.remove(key);
        if (had) {
            Recomposer.invalidate();
        }
        return old;
    }

    @Override
    public void clear() {
        if (!map.isEmpty()) {
            map.clear();
            Recomposer.invalidate();
        }
    }
}
