// Stand-in for androidx.room.util.TableInfo.Column under its obfuscated name.
package d2;

import androidx.room.util.TableInfo;

public final class i_2 {
    final TableInfo.Column column;

    public i_2(String name, String type, boolean notNull, int primaryKeyPosition, String defaultValue,
            int createdFrom) {
        column = new TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom);
    }
}
