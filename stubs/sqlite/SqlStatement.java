// Stand-in for androidx.sqlite.SQLiteStatement under an invented name (g2.c_2 implements it).
package sqlite;

import androidx.sqlite.SQLiteStatement;

public interface SqlStatement extends SQLiteStatement {
}
