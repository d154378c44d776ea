// Stand-in for androidx.sqlite.db.framework.FrameworkSQLiteOpenHelper.DBRefHolder (R8-merged, written with a kind), starts empty.
package holders;

public final class RefHolder {
    public RefHolder(int kind, boolean set) {
    }
}
