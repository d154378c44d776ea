// Stand-in for androidx.sqlite.SQLiteDriver under an invented name.
package storage;

import androidx.sqlite.SQLiteDriver;

public interface DriverFactory extends SQLiteDriver {
}
