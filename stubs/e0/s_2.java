// Stand-in for androidx.compose.runtime.snapshots.SnapshotStateList under an obfuscated name (UI renderer stand-in): a list whose changes recompose.
package e0;

import androidx.compose.runtime.Recomposer;
import java.util.AbstractList;
import java.util.ArrayList;

public class s_2 extends AbstractList<Object> {
    private final ArrayList<Object> list = new ArrayList<>();

    @Override
    public Object get(int index) {
        return list.get(index);
    }

    @Override
    public int size() {
        return list.size();
    }

    @Override
    public Object set(int index, Object value) {
        Object old = list.set(index, value);
        Recomposer.invalidate();
        return old;
    }

    @Override
    public void add(int index, Object value) {
        list.add(index, value);
        Recomposer.invalidate();
    }

    @Override
    public Object remove(int index) {
        Object old = list.remove(index);
        Recomposer.invalidate();
        return old;
    }
}
