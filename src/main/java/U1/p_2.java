package U1;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLite;
import androidx.sqlite.SQLiteConnection;
import androidx.sqlite.SQLiteStatement;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

/**
 * Members that R8 merged under one name. The library ones hand on to Room, androidx.sqlite and
 * kotlin.io; the app's own members sit here beside them.
 */
public final class p_2 {
    private p_2() {
    }

    /** SQLiteStatementUtil.getColumnIndexOrThrow. */
    public static int E(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** SQLite.execSQL, arguments as written (sql, connection). */
    public static void A(String sql, SQLiteConnection connection) {
        SQLite.execSQL(connection, sql);
    }

    /** kotlin.io closeFinally. */
    public static void r(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }

    /** FlowUtil.createFlow, outside a transaction. */
    public static Flow w(RoomDatabase db, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(db, false, tableNames, g2.a.block(block));
    }
}
