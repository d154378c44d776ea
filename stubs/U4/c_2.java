// Stand-in for members of libraries that R8 merged under one obfuscated name: Room's DBUtil, kotlin.ranges and foundation's Image (UI renderer).
package U4;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.SQLiteConnection;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;

public final class c_2 {
    private c_2() {
    }

    /** DBUtil.performSuspending(db, isReadOnly, inTransaction, block, continuation). */
    public static Object g0(Continuation continuation, RoomDatabase db, Function1 block, boolean isReadOnly,
            boolean inTransaction) {
        return DBUtil.performSuspending(db, isReadOnly, inTransaction, g2.a.block(block), continuation);
    }

    /** DBUtil.dropFtsSyncTriggers. */
    public static void S(SQLiteConnection connection) {
        DBUtil.dropFtsSyncTriggers(connection);
    }

    /** coerceIn(value, min, max). */
    public static float K(float value, float min, float max) {
        return RangesKt.coerceIn(value, min, max);
    }

    /** coerceAtLeast(value, min). */
    public static long G(long value, long min) {
        return RangesKt.coerceAtLeast(value, min);
    }

    /** Image(bitmap, contentDescription, modifier, contentScale, composer, changed, defaults): a labelled placeholder. */
    public static void i(m0.e_2 bitmap, String contentDescription, Object modifier, Object contentScale, Object composer,
            int changed, int defaults) {
        U.o_2.of(composer).emit(androidx.compose.ui.node.LayoutNode.ICON, modifier).label =
                contentDescription != null ? contentDescription : "image";
    }

    /** IntOffset(x, y): two ints packed in a long. */
    public static long j(int x, int y) {
        return ((long) x << 32) | (y & 0xFFFFFFFFL);
    }
}
