// Stand-in for androidx.room.RoomDatabase under its obfuscated name (AppDatabase extends it).
package androidx.room;

public abstract class L extends RoomDatabase {
}
