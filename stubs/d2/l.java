// Stand-in for androidx.room.util.TableInfo under its obfuscated name.
package d2;

import androidx.room.util.TableInfo;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class l {
    private final TableInfo info;

    public l(TableInfo info) {
        this.info = info;
    }

    public l(String name, Map<String, i_2> columns, Set foreignKeys, Set indices) {
        Map<String, TableInfo.Column> real = new LinkedHashMap<>();
        for (Map.Entry<String, i_2> column : columns.entrySet()) {
            real.put(column.getKey(), column.getValue().column);
        }
        info = new TableInfo(name, real, foreignKeys, indices);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l && info.equals(((l) other).info);
    }

    @Override
    public int hashCode() {
        return info.hashCode();
    }

    @Override
    public String toString() {
        return info.toString();
    }
}
