/*
 * Defines the encrypted Room database for the app's local tables and hands out one shared instance
 * per process. Companion.get picks a database key, either the stored raw key or one derived from
 * the session key, wraps it in an SQLCipher SupportFactory and builds the database with a chain of
 * schema migrations from version 5 to 26. The singleton lives in INSTANCE, and every write to it
 * happens while holding the Companion.class lock. closeInstance and deleteDatabase clear it under
 * that same lock, so the next get builds it again, possibly with a different key.
 */
package com.example.securep2pmessenger.data.local;

import crypto.AppKeyStore;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import androidx.room.migration.Migration;

import androidx.sqlite.db.SupportSQLiteDatabase;

import app.vault.AppLockedException;

import net.sqlcipher.database.SupportFactory;

/**
 * Raising version needs a matching Migration, both as a field and as an entry in the array built
 * in get. Otherwise the destructive fallback wipes existing data on upgrade. With exportSchema
 * false, Room writes no schema file.
 */
@Database(entities = {ContactRequestEntity.class, GroupEntity.class, ContactEntity.class, ReceiptEntity.class, CallHistoryEntity.class, MessageEntity.class, ConversationEntity.class, DocOutboxEntity.class, NoteEntity.class, NoteAddRequestEntity.class, StatusEntity.class, CalendarEventEntity.class, VaultFileEntity.class}, version = 26, exportSchema = false)
public abstract class AppDatabase extends androidx.room.L {
    public static final int $stable = 0;
    // get reads this field without the lock, so volatile makes a fully built instance visible to
    // other threads.
    private static volatile AppDatabase INSTANCE;
    public static final Companion Companion = new Companion();

    // Each migration moves the schema up exactly one version, and Room chains them in order. A
    // database at version 12 therefore passes through 12_13 up to 25_26, fourteen steps in all.
    // Column types and nullability in this SQL must match what Room expects from the entity
    // classes, or opening fails after migrating.
    private static final Migration MIGRATION_5_6 = new Migration(5, 6) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The added columns are nullable TEXT, so messages stored before this step read back
            // with null file fields.
            db.execSQL("ALTER TABLE messages ADD COLUMN fileUri TEXT");
            db.execSQL("ALTER TABLE messages ADD COLUMN fileMimeType TEXT");
            db.execSQL("ALTER TABLE messages ADD COLUMN fileName TEXT");
        }
    };

    private static final Migration MIGRATION_6_7 = new Migration(6, 7) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // IF NOT EXISTS keeps the step harmless if the table is already present.
            db.execSQL("CREATE TABLE IF NOT EXISTS notes (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, body TEXT NOT NULL, updatedAt INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_7_8 = new Migration(7, 8) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS vault_files (id TEXT NOT NULL PRIMARY KEY, name TEXT NOT NULL, mime TEXT NOT NULL, size INTEGER NOT NULL, addedAt INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_8_9 = new Migration(8, 9) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE messages ADD COLUMN replyToText TEXT");
            // SQLite refuses to add a NOT NULL column without a default. DEFAULT 0 gives every
            // existing message edited = 0.
            db.execSQL("ALTER TABLE messages ADD COLUMN edited INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_9_10 = new Migration(9, 10) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE messages ADD COLUMN myReaction TEXT");
            db.execSQL("ALTER TABLE messages ADD COLUMN theirReaction TEXT");
        }
    };

    private static final Migration MIGRATION_10_11 = new Migration(10, 11) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Existing call rows get seen = 1, unlike the 0 defaults used in other steps, so
            // history recorded before this version starts out as seen.
            db.execSQL("ALTER TABLE call_history ADD COLUMN seen INTEGER NOT NULL DEFAULT 1");
        }
    };

    private static final Migration MIGRATION_11_12 = new Migration(11, 12) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS calendar_events (id TEXT NOT NULL PRIMARY KEY, title TEXT NOT NULL, notes TEXT NOT NULL, startAt INTEGER NOT NULL, allDay INTEGER NOT NULL, type TEXT NOT NULL, reminderMinutesBefore INTEGER NOT NULL, repeat TEXT NOT NULL, createdAt INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_12_13 = new Migration(12, 13) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE groups ADD COLUMN pending INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_13_14 = new Migration(13, 14) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS statuses (id TEXT NOT NULL PRIMARY KEY, authorId TEXT NOT NULL, authorName TEXT NOT NULL, caption TEXT NOT NULL, mediaId TEXT NOT NULL, createdAt INTEGER NOT NULL, expiresAt INTEGER NOT NULL, mine INTEGER NOT NULL, seenLocally INTEGER NOT NULL, viewersCsv TEXT NOT NULL)");
        }
    };

    private static final Migration MIGRATION_14_15 = new Migration(14, 15) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // The three text columns stay null for existing groups. The integer columns below give
            // those groups rosterVersion 0 and legacy 1, so every group present before this step
            // carries legacy = 1.
            db.execSQL("ALTER TABLE groups ADD COLUMN ownerPliusC3Id TEXT");
            db.execSQL("ALTER TABLE groups ADD COLUMN ownerAuthKeyB64 TEXT");
            db.execSQL("ALTER TABLE groups ADD COLUMN rosterSigB64 TEXT");
            db.execSQL("ALTER TABLE groups ADD COLUMN rosterVersion INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE groups ADD COLUMN legacy INTEGER NOT NULL DEFAULT 1");
        }
    };

    private static final Migration MIGRATION_15_16 = new Migration(15, 16) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE notes ADD COLUMN members TEXT");
            db.execSQL("ALTER TABLE notes ADD COLUMN fieldTimes TEXT");
        }
    };

    private static final Migration MIGRATION_16_17 = new Migration(16, 17) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE calendar_events ADD COLUMN location TEXT");
            db.execSQL("ALTER TABLE calendar_events ADD COLUMN endAt INTEGER");
            db.execSQL("ALTER TABLE calendar_events ADD COLUMN members TEXT");
            db.execSQL("ALTER TABLE calendar_events ADD COLUMN fieldTimes TEXT");
        }
    };

    private static final Migration MIGRATION_17_18 = new Migration(17, 18) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE notes ADD COLUMN memberTimes TEXT");
            db.execSQL("ALTER TABLE notes ADD COLUMN removedTimes TEXT");
            db.execSQL("ALTER TABLE notes ADD COLUMN owner TEXT");
        }
    };

    private static final Migration MIGRATION_18_19 = new Migration(18, 19) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE vault_files ADD COLUMN owner TEXT");
            db.execSQL("ALTER TABLE vault_files ADD COLUMN members TEXT");
            db.execSQL("ALTER TABLE vault_files ADD COLUMN memberTimes TEXT");
            db.execSQL("ALTER TABLE vault_files ADD COLUMN removedTimes TEXT");
        }
    };

    private static final Migration MIGRATION_19_20 = new Migration(19, 20) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE notes ADD COLUMN roles TEXT");
            db.execSQL("ALTER TABLE notes ADD COLUMN roleTimes TEXT");
        }
    };

    private static final Migration MIGRATION_20_21 = new Migration(20, 21) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE vault_files ADD COLUMN placeholder INTEGER NOT NULL DEFAULT 0");
        }
    };

    private static final Migration MIGRATION_21_22 = new Migration(21, 22) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE notes ADD COLUMN pending INTEGER NOT NULL DEFAULT 0");
            db.execSQL("ALTER TABLE notes ADD COLUMN invitedBy TEXT");
        }
    };

    private static final Migration MIGRATION_22_23 = new Migration(22, 23) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("CREATE TABLE IF NOT EXISTS note_add_requests (id TEXT NOT NULL PRIMARY KEY, noteId TEXT NOT NULL, requestedBy TEXT NOT NULL, who TEXT NOT NULL, createdAt INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_23_24 = new Migration(23, 24) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // attempts and nextAttemptAt default to 0, so an insert that leaves them out gives a
            // row with 0 attempts and a next attempt time of 0. expiresAt has no default and must
            // always be supplied.
            db.execSQL("CREATE TABLE IF NOT EXISTS doc_outbox (id TEXT NOT NULL PRIMARY KEY, docId TEXT NOT NULL, peer TEXT NOT NULL, body TEXT NOT NULL, attempts INTEGER NOT NULL DEFAULT 0, nextAttemptAt INTEGER NOT NULL DEFAULT 0, expiresAt INTEGER NOT NULL)");
        }
    };

    private static final Migration MIGRATION_24_25 = new Migration(24, 25) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            db.execSQL("ALTER TABLE calendar_events ADD COLUMN owner TEXT");
            db.execSQL("ALTER TABLE calendar_events ADD COLUMN memberTimes TEXT");
            db.execSQL("ALTER TABLE calendar_events ADD COLUMN removedTimes TEXT");
        }
    };

    private static final Migration MIGRATION_25_26 = new Migration(25, 26) {
        @Override
        public void migrate(SupportSQLiteDatabase db) {
            // Both columns are NOT NULL, so existing statuses receive the DEFAULT value in
            // reactionsJson and commentsJson instead of null.
            db.execSQL("ALTER TABLE statuses ADD COLUMN reactionsJson TEXT NOT NULL DEFAULT ''");
            db.execSQL("ALTER TABLE statuses ADD COLUMN commentsJson TEXT NOT NULL DEFAULT ''");
        }
    };

    // Room generates the implementation of each abstract DAO accessor; call them on an instance
    // returned by Companion.get.
    public abstract CalendarEventDao calendarEventDao();

    public abstract CallHistoryDao callHistoryDao();

    public abstract ContactDao contactDao();

    public abstract ContactRequestDao contactRequestDao();

    public abstract ConversationDao conversationDao();

    public abstract DocOutboxDao docOutboxDao();

    public abstract GroupDao groupDao();

    public abstract MessageDao messageDao();

    public abstract NoteAddRequestDao noteAddRequestDao();

    public abstract NotesDao notesDao();

    public abstract ReceiptDao receiptDao();

    public abstract StatusDao statusDao();

    public abstract VaultFileDao vaultFileDao();

    public static final class Companion {
        private Companion() {
        }

        /**
         * Checks only the session key. get can still open the database without it when
         * ensureRawKey reports a raw key.
         */
        public final boolean isReady() {
            return AppKeyStore.sessionKey != null;
        }

        /**
         * Uses double-checked locking: a lock-free read of INSTANCE first, then a second check
         * inside the lock after the key is prepared. Throws AppLockedException when there is no
         * raw key and no session key, and only when no instance exists yet.
         */
        public static AppDatabase get(Context context) {
            byte[] dbKey;
            AppDatabase appDatabase = AppDatabase.INSTANCE;
            if (appDatabase == null) {
                synchronized (Companion.class) {
                    boolean rawKeyReady;
                    try {
                        DbKeyMigration dbKeyMigration = DbKeyMigration.INSTANCE;
                        Context applicationContext = context.getApplicationContext();
                        // Runs each time get finds INSTANCE null. That includes a thread that
                        // waited for the lock while another thread was building the database.
                        rawKeyReady = dbKeyMigration.ensureRawKey(applicationContext);
                    } catch (Throwable th) {
                        // a failed key migration counts as "no raw key"
                        rawKeyReady = false;
                    }
                    // Use the stored raw key if available, else derive one from the PIN-unlocked session key.
                    if (rawKeyReady) {
                        dbKey = AppKeyStore.currentDbKey();
                    } else {
                        byte[] sessionKey = AppKeyStore.sessionKey;
                        if (sessionKey == null) {
                            // Thrown before anything is built, so INSTANCE stays null and a later
                            // call made after PIN entry can try again.
                            throw new AppLockedException("App data is locked (PIN not entered this session)");
                        }
                        // Passes a fixed label string and the session key to
                        // AppKeyStore.deriveKey, so the same session key always yields the same
                        // database key.
                        dbKey = AppKeyStore.deriveKey("pliusc3-db-v1", sessionKey);
                    }
                    // SQLCipher uses these bytes as the key for every connection Room opens
                    // through this factory.
                    SupportFactory supportFactory = new SupportFactory(dbKey);
                    // Second check: another thread may have finished building while this one
                    // waited for the lock.
                    appDatabase = AppDatabase.INSTANCE;
                    if (appDatabase == null) {
                        Context applicationContext2 = context.getApplicationContext();
                        // deleteDatabase uses the same file name, so the two must stay in sync.
                        RoomDatabase.Builder<AppDatabase> builderDatabaseBuilder = Room.databaseBuilder(applicationContext2, AppDatabase.class, "pliusc3_local.db");
                        builderDatabaseBuilder.openHelperFactory(supportFactory);
                        // There is one slot per version step. Index i holds the step from i+5 to
                        // i+6, so index 0 is 5_6 and index 20 is 25_26.
                        Migration[] migrationArr = new Migration[21];
                        Companion companion = AppDatabase.Companion;
                        migrationArr[0] = companion.getMIGRATION_5_6();
                        migrationArr[1] = companion.getMIGRATION_6_7();
                        migrationArr[2] = companion.getMIGRATION_7_8();
                        migrationArr[3] = companion.getMIGRATION_8_9();
                        migrationArr[4] = companion.getMIGRATION_9_10();
                        migrationArr[5] = companion.getMIGRATION_10_11();
                        migrationArr[6] = companion.getMIGRATION_11_12();
                        migrationArr[7] = companion.getMIGRATION_12_13();
                        migrationArr[8] = companion.getMIGRATION_13_14();
                        migrationArr[9] = companion.getMIGRATION_14_15();
                        migrationArr[10] = companion.getMIGRATION_15_16();
                        migrationArr[11] = companion.getMIGRATION_16_17();
                        migrationArr[12] = companion.getMIGRATION_17_18();
                        migrationArr[13] = companion.getMIGRATION_18_19();
                        migrationArr[14] = companion.getMIGRATION_19_20();
                        migrationArr[15] = companion.getMIGRATION_20_21();
                        migrationArr[16] = companion.getMIGRATION_21_22();
                        migrationArr[17] = companion.getMIGRATION_22_23();
                        migrationArr[18] = companion.getMIGRATION_23_24();
                        migrationArr[19] = companion.getMIGRATION_24_25();
                        migrationArr[20] = companion.getMIGRATION_25_26();
                        // When no chain of migrations covers the stored version, for example a
                        // file older than version 5, Room drops and recreates the tables, losing
                        // their rows.
                        RoomDatabase roomDatabaseBuild = builderDatabaseBuilder.addMigrations(migrationArr).fallbackToDestructiveMigration().build();
                        // Published only after build returns, while still holding the lock, so
                        // lock-free readers never see a partly built instance.
                        AppDatabase.INSTANCE = (AppDatabase) roomDatabaseBuild;
                        appDatabase = (AppDatabase) roomDatabaseBuild;
                    }
                }
            }
            return appDatabase;
        }

        /**
         * Closes and forgets the shared instance, so the next get rebuilds it with whatever key is
         * current then.
         */
        public static void closeInstance() {
            synchronized (Companion.class) {
                try {
                    AppDatabase appDatabase = AppDatabase.INSTANCE;
                    if (appDatabase != null) {
                        appDatabase.close();
                    }
                } catch (Throwable th) {
                    // closing is best effort
                }
                // Cleared even if close threw, so a broken instance is never handed out again.
                AppDatabase.INSTANCE = null;
            }
        }

        /**
         * Closes the instance before deleting the file, so no cached instance keeps pointing at
         * the removed database.
         */
        public final void deleteDatabase(Context context) {
            synchronized (Companion.class) {
                try {
                    AppDatabase appDatabase = AppDatabase.INSTANCE;
                    if (appDatabase != null) {
                        appDatabase.close();
                    }
                } catch (Throwable th) {
                    // closing is best effort
                }
                AppDatabase.INSTANCE = null;
                // The next get creates a new, empty database under this name, using whatever key
                // it picks at that time.
                context.getApplicationContext().deleteDatabase("pliusc3_local.db");
            }
        }

        /**
         * These getters return the same static Migration objects on every call; get uses them to
         * fill its migration array.
         */
        public final Migration getMIGRATION_10_11() {
            return AppDatabase.MIGRATION_10_11;
        }

        public final Migration getMIGRATION_11_12() {
            return AppDatabase.MIGRATION_11_12;
        }

        public final Migration getMIGRATION_12_13() {
            return AppDatabase.MIGRATION_12_13;
        }

        public final Migration getMIGRATION_13_14() {
            return AppDatabase.MIGRATION_13_14;
        }

        public final Migration getMIGRATION_14_15() {
            return AppDatabase.MIGRATION_14_15;
        }

        public final Migration getMIGRATION_15_16() {
            return AppDatabase.MIGRATION_15_16;
        }

        public final Migration getMIGRATION_16_17() {
            return AppDatabase.MIGRATION_16_17;
        }

        public final Migration getMIGRATION_17_18() {
            return AppDatabase.MIGRATION_17_18;
        }

        public final Migration getMIGRATION_18_19() {
            return AppDatabase.MIGRATION_18_19;
        }

        public final Migration getMIGRATION_19_20() {
            return AppDatabase.MIGRATION_19_20;
        }

        public final Migration getMIGRATION_20_21() {
            return AppDatabase.MIGRATION_20_21;
        }

        public final Migration getMIGRATION_21_22() {
            return AppDatabase.MIGRATION_21_22;
        }

        public final Migration getMIGRATION_22_23() {
            return AppDatabase.MIGRATION_22_23;
        }

        public final Migration getMIGRATION_23_24() {
            return AppDatabase.MIGRATION_23_24;
        }

        public final Migration getMIGRATION_24_25() {
            return AppDatabase.MIGRATION_24_25;
        }

        public final Migration getMIGRATION_25_26() {
            return AppDatabase.MIGRATION_25_26;
        }

        public final Migration getMIGRATION_5_6() {
            return AppDatabase.MIGRATION_5_6;
        }

        public final Migration getMIGRATION_6_7() {
            return AppDatabase.MIGRATION_6_7;
        }

        public final Migration getMIGRATION_7_8() {
            return AppDatabase.MIGRATION_7_8;
        }

        public final Migration getMIGRATION_8_9() {
            return AppDatabase.MIGRATION_8_9;
        }

        public final Migration getMIGRATION_9_10() {
            return AppDatabase.MIGRATION_9_10;
        }
    }
}
