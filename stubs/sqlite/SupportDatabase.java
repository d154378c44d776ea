// Stand-in for androidx.sqlite.SQLiteConnection under an invented name (g2.a implements it).
package sqlite;

import androidx.sqlite.SQLiteConnection;

public interface SupportDatabase extends SQLiteConnection {
    @Override
    SqlStatement prepare(String sql);
}
