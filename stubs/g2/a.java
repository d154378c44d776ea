// Stand-in for androidx.sqlite.SQLiteConnection under its obfuscated name: wraps the connection Room hands out.
package g2;

import androidx.sqlite.SQLiteConnection;

import kotlin.jvm.functions.Function1;

public class a implements sqlite.SupportDatabase, database.SupportDatabase, sqlitedriver.SupportDatabase {
    private final SQLiteConnection connection;

    private a(SQLiteConnection connection) {
        this.connection = connection;
    }

    /** The connection under the names the DAOs cast it to. */
    public static a of(SQLiteConnection connection) {
        return connection instanceof a ? (a) connection : new a(connection);
    }

    /** A block written against these names, as Room's block over its own connections. */
    public static Function1<SQLiteConnection, Object> block(Function1 block) {
        return connection -> block.invoke(of(connection));
    }

    /** prepare(sql). */
    public c_2 A(String sql) {
        return prepare(sql);
    }

    @Override
    public c_2 prepare(String sql) {
        return c_2.of(connection.prepare(sql));
    }

    @Override
    public void close() {
        connection.close();
    }
}
