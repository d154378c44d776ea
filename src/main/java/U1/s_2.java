package U1;

import androidx.room.util.TableInfo;
import androidx.sqlite.SQLiteConnection;

/**
 * Members that R8 merged under one name. The library ones hand on to Room; the app's own members
 * sit here beside them.
 */
public final class s_2 {
    private s_2() {
    }

    /** TableInfo.read(connection, tableName), arguments as written. */
    public static d2.l A0(String tableName, SQLiteConnection connection) {
        return new d2.l(TableInfo.read(connection, tableName));
    }
}
