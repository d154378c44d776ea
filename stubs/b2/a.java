// Stand-in for androidx.room.migration.Migration under its obfuscated name.
package b2;

import androidx.room.migration.Migration;

public abstract class a extends Migration {
    protected a(int startVersion, int endVersion) {
        super(startVersion, endVersion);
    }
}
