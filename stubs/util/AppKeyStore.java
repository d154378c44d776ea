// Stand-in for androidx.room.util.SQLiteStatementUtil and androidx.room.coroutines.FlowUtil under an invented name.
package util;

import androidx.room.RoomDatabase;
import androidx.room.coroutines.FlowUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.flow.Flow;

public final class AppKeyStore {
    private AppKeyStore() {
    }

    public static int getColumnIndexOrThrow(SQLiteStatement statement, String name) {
        return SQLiteStatementUtil.getColumnIndexOrThrow(statement, name);
    }

    /** A query re-run whenever one of the tables changes; not inside a transaction. */
    public static Flow createFlow(RoomDatabase db, String[] tableNames, Function1 block) {
        return FlowUtil.createFlow(db, false, tableNames, g2.a.block(block));
    }
}
