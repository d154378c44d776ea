package com.example.securep2pmessenger.data.local;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.vault.AppLockedException;
import crypto.AppKeyStore;

import java.io.File;
import java.util.Arrays;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The local database: opened with the session key, a DAO round trip, and the migrations from 5 to 26. */
@RunWith(RobolectricTestRunner.class)
public class AppDatabaseTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    @After
    public void close() {
        AppDatabase.Companion.closeInstance();
        AppKeyStore.sessionKey = null;
    }

    private interface Suspending {
        Object call(Continuation cont);
    }

    private static Object run(Suspending block) throws InterruptedException {
        return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, cont) -> block.call((Continuation) cont));
    }

    private static byte[] key(int value) {
        byte[] key = new byte[32];
        Arrays.fill(key, (byte) value);
        return key;
    }

    @Test
    public void opensOnlyWithTheSessionKeyAndKeepsRowsAcrossReopening() throws Exception {
        AppKeyStore.sessionKey = null;
        assertThrows(AppLockedException.class, () -> AppDatabase.Companion.get(context));

        AppKeyStore.sessionKey = key(7);
        ContactRequestDao dao = AppDatabase.Companion.get(context).contactRequestDao();
        run(cont -> dao.upsert(new ContactRequestEntity("r1", "alice", "Alice", "pending", 10L), cont));
        run(cont -> dao.upsert(new ContactRequestEntity("r2", "bob", "Bob", "accepted", 20L), cont));
        AppDatabase.Companion.closeInstance();

        ContactRequestDao reopened = AppDatabase.Companion.get(context).contactRequestDao();
        ContactRequestEntity first = (ContactRequestEntity) run(cont -> reopened.getById("r1", cont));
        assertEquals("Alice", first.getFromDisplayName());
        List<ContactRequestEntity> pending = (List<ContactRequestEntity>) run(cont -> reopened.listPending(cont));
        assertEquals(1, pending.size());
        assertEquals("r1", pending.get(0).getId());

        // Another key does not open the stored file.
        AppDatabase.Companion.closeInstance();
        AppKeyStore.sessionKey = key(8);
        ContactRequestDao other = AppDatabase.Companion.get(context).contactRequestDao();
        assertThrows(Exception.class, () -> run(cont -> other.listPending(cont)));
    }

    @Test
    public void migratesAStoredVersion5DatabaseTo26() throws Exception {
        File file = context.getDatabasePath("pliusc3_local.db");
        file.getParentFile().mkdirs();
        try (SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null)) {
            db.execSQL("CREATE TABLE conversations (id TEXT NOT NULL, title TEXT, isGroup INTEGER NOT NULL, PRIMARY KEY(id))");
            db.execSQL("CREATE TABLE messages (id TEXT NOT NULL, clientMsgId TEXT NOT NULL, conversationId TEXT NOT NULL, senderId TEXT NOT NULL, ciphertext TEXT NOT NULL, sentAt INTEGER NOT NULL, serverReceivedAt INTEGER, localStatus TEXT NOT NULL, deliveryStatus TEXT NOT NULL, burnAfterSeconds INTEGER NOT NULL, PRIMARY KEY(id))");
            db.execSQL("CREATE TABLE receipts (id TEXT NOT NULL, messageId TEXT NOT NULL, userId TEXT NOT NULL, status TEXT NOT NULL, updatedAt INTEGER NOT NULL, PRIMARY KEY(id))");
            db.execSQL("CREATE TABLE contacts_local (id TEXT NOT NULL, userId TEXT NOT NULL, displayName TEXT NOT NULL, avatarUrl TEXT, PRIMARY KEY(id))");
            db.execSQL("CREATE TABLE call_history (id TEXT NOT NULL, contactUserId TEXT NOT NULL, contactName TEXT NOT NULL, direction TEXT NOT NULL, status TEXT NOT NULL, startedAt INTEGER NOT NULL, durationSeconds INTEGER NOT NULL, PRIMARY KEY(id))");
            db.execSQL("CREATE TABLE contact_requests (id TEXT NOT NULL, fromUserId TEXT NOT NULL, fromDisplayName TEXT NOT NULL, status TEXT NOT NULL, createdAt INTEGER NOT NULL, PRIMARY KEY(id))");
            db.execSQL("CREATE TABLE groups (groupId TEXT NOT NULL, name TEXT NOT NULL, membersCsv TEXT NOT NULL, PRIMARY KEY(groupId))");
            db.execSQL("INSERT INTO contact_requests VALUES ('old', 'carol', 'Carol', 'pending', 5)");
            db.execSQL("INSERT INTO groups VALUES ('g1', 'Team', 'a,b')");
            db.setVersion(5);
        }

        AppKeyStore.sessionKey = key(3);
        AppDatabase database = AppDatabase.Companion.get(context);
        ContactRequestEntity kept = (ContactRequestEntity) run(cont -> database.contactRequestDao().getById("old", cont));
        assertEquals("Carol", kept.getFromDisplayName());
        // The group of version 5 takes the later columns' defaults: not pending, a legacy roster.
        List<GroupEntity> groups = (List<GroupEntity>) run(cont -> FlowKt.first(database.groupDao().observeAll(), cont));
        assertEquals(1, groups.size());
        assertEquals("g1", groups.get(0).getGroupId());
        assertTrue(groups.get(0).getLegacy());
    }
    @Test
    public void statusesRunTheirStatementsThroughTheSharedFunctions() throws Exception {
        AppKeyStore.sessionKey = key(5);
        StatusDao dao = AppDatabase.Companion.get(context).statusDao();
        run(cont -> dao.upsert(new StatusEntity("live", "a", "Ann", "hi", "m1", 100L, 2000L, false, false, "", "", ""), cont));
        run(cont -> dao.upsert(new StatusEntity("old", "b", "Ben", "bye", "m2", 50L, 900L, false, false, "", "", ""), cont));
        run(cont -> dao.markSeen("live", cont));
        run(cont -> dao.setViewers("live", "x,y", cont));
        StatusEntity live = (StatusEntity) run(cont -> dao.get("live", cont));
        assertTrue(live.getSeenLocally());
        assertEquals("x,y", live.getViewersCsv());

        List<StatusEntity> current = (List<StatusEntity>) run(cont -> dao.getLive(1000L, cont));
        assertEquals("live", current.get(0).getId());
        assertEquals(1, current.size());
        List<StatusEntity> expired = (List<StatusEntity>) run(cont -> dao.getExpired(1000L, cont));
        assertEquals("old", expired.get(0).getId());
        assertEquals(1, expired.size());

        run(cont -> dao.deleteExpired(1000L, cont));
        run(cont -> dao.delete("live", cont));
        assertEquals(null, run(cont -> dao.get("old", cont)));
        assertEquals(null, run(cont -> dao.get("live", cont)));
    }
}
