// Stand-in for androidx.room.util.DBUtil.performSuspending under an invented name, arguments in the order the DAOs write them.
package dbutil;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class RoomCoroutines {
    private RoomCoroutines() {
    }

    public static Object performSuspending(Continuation continuation, RoomDatabase db, Function1 block,
            boolean isReadOnly, boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, g2.a.block(block), continuation);
    }
}
