// Stand-in for androidx.sqlite.db.SupportSQLiteDatabase under an invented name.
package sqlitedb;

import androidx.sqlite.db.SupportSQLiteDatabase;

public interface Database extends SupportSQLiteDatabase {
}
