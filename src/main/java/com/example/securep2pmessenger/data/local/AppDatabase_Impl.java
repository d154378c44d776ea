/*
 * Defines the concrete database class for the messenger's local store. It declares thirteen app
 * tables plus room_master_table, checks an existing file against that declaration, and hands out
 * one DAO object per accessor. createOpenDelegate returns an anonymous N whose callbacks create,
 * drop and validate the tables. The same thirteen table names, in the same order, are listed again
 * for the invalidation tracker and for clearAllTables, so a new table has to appear in every list
 * or it is missed by drop, tracking or clearing. Each DAO accessor builds its *_Impl lazily under
 * a lock on this object and caches it in a volatile field, so repeated calls return the same
 * instance.
 */
package com.example.securep2pmessenger.data.local;

import U1.p_2;
import U1.s_2;

import androidx.room.M;
import androidx.room.N;

import d2.i_2;
import d2.l;

import g2.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import U4.c_2;

@SuppressWarnings({"unchecked", "deprecation", "KotlinInternal", "KotlinInternalInJava", "cast",
        "ClassNameDiffersFromFileName", "MissingPermission", "BanJNDI",
        "BanJavaIo", "removal"})
public final class AppDatabase_Impl extends AppDatabase {
  // These are the cached DAO instances, one per accessor below. Each starts null and is assigned
  // only inside synchronized(this) in its accessor. volatile makes a value written under the lock
  // visible to the unlocked fast-path read, so a thread that sees a non-null reference also sees
  // the object its constructor built.
  private volatile ConversationDao _conversationDao;

  private volatile MessageDao _messageDao;

  private volatile ReceiptDao _receiptDao;

  private volatile ContactDao _contactDao;

  private volatile CallHistoryDao _callHistoryDao;

  private volatile ContactRequestDao _contactRequestDao;

  private volatile GroupDao _groupDao;

  private volatile NotesDao _notesDao;

  private volatile NoteAddRequestDao _noteAddRequestDao;

  private volatile DocOutboxDao _docOutboxDao;

  private volatile VaultFileDao _vaultFileDao;

  private volatile CalendarEventDao _calendarEventDao;

  private volatile StatusDao _statusDao;

  // Only constructs the callback object and performs no database work itself. The schema work
  // happens later, when the callbacks are invoked with a connection.
  @Override
  public N createOpenDelegate() {
    // The second string literal is repeated verbatim in the room_master_table insert in
    // createAllTables. If one copy is edited without the other, the two no longer agree.
    final N _openDelegate = new N(26, "4636a72209ca848f5b1bd90a5907db64", "a748f112976eeb18324414726bacad7f") {
      @Override
      public void createAllTables(a db) {
        // Each CREATE uses IF NOT EXISTS, which in SQLite turns a repeat create of an existing
        // table into a no-op instead of an error. The column lists here have to match the maps
        // rebuilt in onValidateSchema, where each NOT NULL column carries true and the PRIMARY KEY
        // column carries 1.
        p_2.A("CREATE TABLE IF NOT EXISTS `conversations` (`id` TEXT NOT NULL, `title` TEXT, `isGroup` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        // messages has seventeen columns and only id is the key, so the schema puts no uniqueness
        // rule on clientMsgId. The nullable columns are serverReceivedAt, fileUri, fileMimeType,
        // fileName, replyToText, myReaction and theirReaction, and they are the ones marked false
        // in the validation map.
        p_2.A("CREATE TABLE IF NOT EXISTS `messages` (`id` TEXT NOT NULL, `clientMsgId` TEXT NOT NULL, `conversationId` TEXT NOT NULL, `senderId` TEXT NOT NULL, `ciphertext` TEXT NOT NULL, `sentAt` INTEGER NOT NULL, `serverReceivedAt` INTEGER, `localStatus` TEXT NOT NULL, `deliveryStatus` TEXT NOT NULL, `burnAfterSeconds` INTEGER NOT NULL, `fileUri` TEXT, `fileMimeType` TEXT, `fileName` TEXT, `replyToText` TEXT, `edited` INTEGER NOT NULL, `myReaction` TEXT, `theirReaction` TEXT, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `receipts` (`id` TEXT NOT NULL, `messageId` TEXT NOT NULL, `userId` TEXT NOT NULL, `status` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `contacts_local` (`id` TEXT NOT NULL, `userId` TEXT NOT NULL, `displayName` TEXT NOT NULL, `avatarUrl` TEXT, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `call_history` (`id` TEXT NOT NULL, `contactUserId` TEXT NOT NULL, `contactName` TEXT NOT NULL, `direction` TEXT NOT NULL, `status` TEXT NOT NULL, `startedAt` INTEGER NOT NULL, `durationSeconds` INTEGER NOT NULL, `seen` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `contact_requests` (`id` TEXT NOT NULL, `fromUserId` TEXT NOT NULL, `fromDisplayName` TEXT NOT NULL, `status` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        // groups is keyed by groupId, while every other table here is keyed by id. The validation
        // map for groups likewise gives groupId the key marker.
        p_2.A("CREATE TABLE IF NOT EXISTS `groups` (`groupId` TEXT NOT NULL, `name` TEXT NOT NULL, `membersCsv` TEXT NOT NULL, `pending` INTEGER NOT NULL, `ownerPliusC3Id` TEXT, `ownerAuthKeyB64` TEXT, `rosterSigB64` TEXT, `rosterVersion` INTEGER NOT NULL, `legacy` INTEGER NOT NULL, PRIMARY KEY(`groupId`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `notes` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `body` TEXT NOT NULL, `updatedAt` INTEGER NOT NULL, `members` TEXT, `fieldTimes` TEXT, `memberTimes` TEXT, `removedTimes` TEXT, `roles` TEXT, `roleTimes` TEXT, `owner` TEXT, `pending` INTEGER NOT NULL, `invitedBy` TEXT, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `note_add_requests` (`id` TEXT NOT NULL, `noteId` TEXT NOT NULL, `requestedBy` TEXT NOT NULL, `who` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `doc_outbox` (`id` TEXT NOT NULL, `docId` TEXT NOT NULL, `peer` TEXT NOT NULL, `body` TEXT NOT NULL, `attempts` INTEGER NOT NULL, `nextAttemptAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `vault_files` (`id` TEXT NOT NULL, `name` TEXT NOT NULL, `mime` TEXT NOT NULL, `size` INTEGER NOT NULL, `addedAt` INTEGER NOT NULL, `owner` TEXT, `members` TEXT, `memberTimes` TEXT, `removedTimes` TEXT, `placeholder` INTEGER NOT NULL, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `calendar_events` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `notes` TEXT NOT NULL, `startAt` INTEGER NOT NULL, `allDay` INTEGER NOT NULL, `type` TEXT NOT NULL, `reminderMinutesBefore` INTEGER NOT NULL, `repeat` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `location` TEXT, `endAt` INTEGER, `members` TEXT, `fieldTimes` TEXT, `owner` TEXT, `memberTimes` TEXT, `removedTimes` TEXT, PRIMARY KEY(`id`))", db);
        p_2.A("CREATE TABLE IF NOT EXISTS `statuses` (`id` TEXT NOT NULL, `authorId` TEXT NOT NULL, `authorName` TEXT NOT NULL, `caption` TEXT NOT NULL, `mediaId` TEXT NOT NULL, `createdAt` INTEGER NOT NULL, `expiresAt` INTEGER NOT NULL, `mine` INTEGER NOT NULL, `seenLocally` INTEGER NOT NULL, `viewersCsv` TEXT NOT NULL, `reactionsJson` TEXT NOT NULL, `commentsJson` TEXT NOT NULL, PRIMARY KEY(`id`))", db);
        // room_master_table gets a single INTEGER key and a TEXT column, and it is not among the
        // thirteen names used for dropping, tracking or clearing.
        p_2.A("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)", db);
        // INSERT OR REPLACE with a fixed id means each run overwrites the one row rather than
        // adding a second.
        p_2.A("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '4636a72209ca848f5b1bd90a5907db64')", db);
      }

      // Drops the thirteen app tables in the order they were created. IF EXISTS keeps an already
      // missing table from making its statement fail. room_master_table is left untouched.
      @Override
      public void dropAllTables(a db) {
        p_2.A("DROP TABLE IF EXISTS `conversations`", db);
        p_2.A("DROP TABLE IF EXISTS `messages`", db);
        p_2.A("DROP TABLE IF EXISTS `receipts`", db);
        p_2.A("DROP TABLE IF EXISTS `contacts_local`", db);
        p_2.A("DROP TABLE IF EXISTS `call_history`", db);
        p_2.A("DROP TABLE IF EXISTS `contact_requests`", db);
        p_2.A("DROP TABLE IF EXISTS `groups`", db);
        p_2.A("DROP TABLE IF EXISTS `notes`", db);
        p_2.A("DROP TABLE IF EXISTS `note_add_requests`", db);
        p_2.A("DROP TABLE IF EXISTS `doc_outbox`", db);
        p_2.A("DROP TABLE IF EXISTS `vault_files`", db);
        p_2.A("DROP TABLE IF EXISTS `calendar_events`", db);
        p_2.A("DROP TABLE IF EXISTS `statuses`", db);
      }

      // Passes the connection to c_2.S at the pre-migration point. onPostMigrate and onCreate have
      // empty bodies, so nothing extra runs at those points.
      @Override
      public void onPreMigrate(a db) {
        c_2.S(db);
      }

      @Override
      public void onPostMigrate(a db) {
      }

      @Override
      public void onCreate(a db) {
      }

      // Runs each time a connection is opened, after which the invalidation tracker can work with
      // it.
      @Override
      public void onOpen(a db) {
        // Qualified with AppDatabase_Impl.this because inside the anonymous N a bare call would
        // resolve against N, not the outer database.
        AppDatabase_Impl.this.internalInitInvalidationTracker(db);
      }

      // Checks the tables one at a time, in creation order. For each table it builds the expected
      // column map and empty foreign-key and index sets, wraps them in an l with the table name,
      // reads the actual description via s_2.A0 and compares the two with equals. The first
      // mismatch returns M(false, text) at once, so later tables go unchecked. Only when all
      // thirteen compare equal does it return M(true, null).
      @Override
      public M onValidateSchema(a db) {
        // The initial capacity equals the column count, 3 here. In each i_2 the boolean is true
        // exactly where the DDL says NOT NULL (id, isGroup). The fourth argument is 1 only for the
        // PRIMARY KEY column id and 0 elsewhere.
        final HashMap<String, i_2> _columnsConversations = new HashMap<String, i_2>(3);
        _columnsConversations.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsConversations.put("title", new i_2("title", "TEXT", false, 0, null, 1));
        _columnsConversations.put("isGroup", new i_2("isGroup", "INTEGER", true, 0, null, 1));
        // Both sets are empty, matching the DDL, which declares no foreign keys and creates no
        // indices.
        final HashSet _foreignKeysConversations = new HashSet(0);
        final HashSet _indicesConversations = new HashSet(0);
        final l _infoConversations = new l("conversations", _columnsConversations, _foreignKeysConversations, _indicesConversations);
        // s_2.A0 takes the same table-name string as the CREATE statement. A typo here would
        // compare against some other table than the one created.
        final l _existingConversations = s_2.A0("conversations", db);
        if (!_infoConversations.equals(_existingConversations)) {
          // The text gives the table name, then the entity class in parentheses, then the expected
          // and found descriptions on separate lines. This is what shows which side of a schema
          // edit was not updated.
          return new M(false, "conversations(com.example.securep2pmessenger.data.local.ConversationEntity).\n"
                  + " Expected:\n" + _infoConversations + "\n"
                  + " Found:\n" + _existingConversations);
        }
        // Seventeen puts for the seventeen columns of the messages CREATE. A column added to one
        // side needs a matching change on the other, or this comparison fails.
        final HashMap<String, i_2> _columnsMessages = new HashMap<String, i_2>(17);
        _columnsMessages.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsMessages.put("clientMsgId", new i_2("clientMsgId", "TEXT", true, 0, null, 1));
        _columnsMessages.put("conversationId", new i_2("conversationId", "TEXT", true, 0, null, 1));
        _columnsMessages.put("senderId", new i_2("senderId", "TEXT", true, 0, null, 1));
        _columnsMessages.put("ciphertext", new i_2("ciphertext", "TEXT", true, 0, null, 1));
        _columnsMessages.put("sentAt", new i_2("sentAt", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("serverReceivedAt", new i_2("serverReceivedAt", "INTEGER", false, 0, null, 1));
        _columnsMessages.put("localStatus", new i_2("localStatus", "TEXT", true, 0, null, 1));
        _columnsMessages.put("deliveryStatus", new i_2("deliveryStatus", "TEXT", true, 0, null, 1));
        _columnsMessages.put("burnAfterSeconds", new i_2("burnAfterSeconds", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("fileUri", new i_2("fileUri", "TEXT", false, 0, null, 1));
        _columnsMessages.put("fileMimeType", new i_2("fileMimeType", "TEXT", false, 0, null, 1));
        _columnsMessages.put("fileName", new i_2("fileName", "TEXT", false, 0, null, 1));
        _columnsMessages.put("replyToText", new i_2("replyToText", "TEXT", false, 0, null, 1));
        _columnsMessages.put("edited", new i_2("edited", "INTEGER", true, 0, null, 1));
        _columnsMessages.put("myReaction", new i_2("myReaction", "TEXT", false, 0, null, 1));
        _columnsMessages.put("theirReaction", new i_2("theirReaction", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysMessages = new HashSet(0);
        final HashSet _indicesMessages = new HashSet(0);
        final l _infoMessages = new l("messages", _columnsMessages, _foreignKeysMessages, _indicesMessages);
        final l _existingMessages = s_2.A0("messages", db);
        if (!_infoMessages.equals(_existingMessages)) {
          return new M(false, "messages(com.example.securep2pmessenger.data.local.MessageEntity).\n"
                  + " Expected:\n" + _infoMessages + "\n"
                  + " Found:\n" + _existingMessages);
        }
        // receipts.messageId is plain NOT NULL TEXT, and the empty foreign-key set confirms there
        // is no declared link to messages. Removing a message row therefore does not touch its
        // receipts rows through the schema.
        final HashMap<String, i_2> _columnsReceipts = new HashMap<String, i_2>(5);
        _columnsReceipts.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsReceipts.put("messageId", new i_2("messageId", "TEXT", true, 0, null, 1));
        _columnsReceipts.put("userId", new i_2("userId", "TEXT", true, 0, null, 1));
        _columnsReceipts.put("status", new i_2("status", "TEXT", true, 0, null, 1));
        _columnsReceipts.put("updatedAt", new i_2("updatedAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysReceipts = new HashSet(0);
        final HashSet _indicesReceipts = new HashSet(0);
        final l _infoReceipts = new l("receipts", _columnsReceipts, _foreignKeysReceipts, _indicesReceipts);
        final l _existingReceipts = s_2.A0("receipts", db);
        if (!_infoReceipts.equals(_existingReceipts)) {
          return new M(false, "receipts(com.example.securep2pmessenger.data.local.ReceiptEntity).\n"
                  + " Expected:\n" + _infoReceipts + "\n"
                  + " Found:\n" + _existingReceipts);
        }
        // contacts_local keys on id and stores userId separately. Only avatarUrl may be null.
        final HashMap<String, i_2> _columnsContactsLocal = new HashMap<String, i_2>(4);
        _columnsContactsLocal.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsContactsLocal.put("userId", new i_2("userId", "TEXT", true, 0, null, 1));
        _columnsContactsLocal.put("displayName", new i_2("displayName", "TEXT", true, 0, null, 1));
        _columnsContactsLocal.put("avatarUrl", new i_2("avatarUrl", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysContactsLocal = new HashSet(0);
        final HashSet _indicesContactsLocal = new HashSet(0);
        final l _infoContactsLocal = new l("contacts_local", _columnsContactsLocal, _foreignKeysContactsLocal, _indicesContactsLocal);
        final l _existingContactsLocal = s_2.A0("contacts_local", db);
        if (!_infoContactsLocal.equals(_existingContactsLocal)) {
          return new M(false, "contacts_local(com.example.securep2pmessenger.data.local.ContactEntity).\n"
                  + " Expected:\n" + _infoContactsLocal + "\n"
                  + " Found:\n" + _existingContactsLocal);
        }
        // All eight call_history columns are NOT NULL. seen and durationSeconds are INTEGER, so
        // seen is stored as an integer value.
        final HashMap<String, i_2> _columnsCallHistory = new HashMap<String, i_2>(8);
        _columnsCallHistory.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsCallHistory.put("contactUserId", new i_2("contactUserId", "TEXT", true, 0, null, 1));
        _columnsCallHistory.put("contactName", new i_2("contactName", "TEXT", true, 0, null, 1));
        _columnsCallHistory.put("direction", new i_2("direction", "TEXT", true, 0, null, 1));
        _columnsCallHistory.put("status", new i_2("status", "TEXT", true, 0, null, 1));
        _columnsCallHistory.put("startedAt", new i_2("startedAt", "INTEGER", true, 0, null, 1));
        _columnsCallHistory.put("durationSeconds", new i_2("durationSeconds", "INTEGER", true, 0, null, 1));
        _columnsCallHistory.put("seen", new i_2("seen", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysCallHistory = new HashSet(0);
        final HashSet _indicesCallHistory = new HashSet(0);
        final l _infoCallHistory = new l("call_history", _columnsCallHistory, _foreignKeysCallHistory, _indicesCallHistory);
        final l _existingCallHistory = s_2.A0("call_history", db);
        if (!_infoCallHistory.equals(_existingCallHistory)) {
          return new M(false, "call_history(com.example.securep2pmessenger.data.local.CallHistoryEntity).\n"
                  + " Expected:\n" + _infoCallHistory + "\n"
                  + " Found:\n" + _existingCallHistory);
        }
        // contact_requests has five columns, all NOT NULL, with createdAt as INTEGER and status as
        // TEXT.
        final HashMap<String, i_2> _columnsContactRequests = new HashMap<String, i_2>(5);
        _columnsContactRequests.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsContactRequests.put("fromUserId", new i_2("fromUserId", "TEXT", true, 0, null, 1));
        _columnsContactRequests.put("fromDisplayName", new i_2("fromDisplayName", "TEXT", true, 0, null, 1));
        _columnsContactRequests.put("status", new i_2("status", "TEXT", true, 0, null, 1));
        _columnsContactRequests.put("createdAt", new i_2("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysContactRequests = new HashSet(0);
        final HashSet _indicesContactRequests = new HashSet(0);
        final l _infoContactRequests = new l("contact_requests", _columnsContactRequests, _foreignKeysContactRequests, _indicesContactRequests);
        final l _existingContactRequests = s_2.A0("contact_requests", db);
        if (!_infoContactRequests.equals(_existingContactRequests)) {
          return new M(false, "contact_requests(com.example.securep2pmessenger.data.local.ContactRequestEntity).\n"
                  + " Expected:\n" + _infoContactRequests + "\n"
                  + " Found:\n" + _existingContactRequests);
        }
        // Nine columns, with groupId as the key (fourth argument 1). ownerPliusC3Id,
        // ownerAuthKeyB64 and rosterSigB64 are the only nullable ones and are marked false.
        // rosterVersion and legacy are NOT NULL INTEGER.
        final HashMap<String, i_2> _columnsGroups = new HashMap<String, i_2>(9);
        _columnsGroups.put("groupId", new i_2("groupId", "TEXT", true, 1, null, 1));
        _columnsGroups.put("name", new i_2("name", "TEXT", true, 0, null, 1));
        _columnsGroups.put("membersCsv", new i_2("membersCsv", "TEXT", true, 0, null, 1));
        _columnsGroups.put("pending", new i_2("pending", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("ownerPliusC3Id", new i_2("ownerPliusC3Id", "TEXT", false, 0, null, 1));
        _columnsGroups.put("ownerAuthKeyB64", new i_2("ownerAuthKeyB64", "TEXT", false, 0, null, 1));
        _columnsGroups.put("rosterSigB64", new i_2("rosterSigB64", "TEXT", false, 0, null, 1));
        _columnsGroups.put("rosterVersion", new i_2("rosterVersion", "INTEGER", true, 0, null, 1));
        _columnsGroups.put("legacy", new i_2("legacy", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysGroups = new HashSet(0);
        final HashSet _indicesGroups = new HashSet(0);
        final l _infoGroups = new l("groups", _columnsGroups, _foreignKeysGroups, _indicesGroups);
        final l _existingGroups = s_2.A0("groups", db);
        if (!_infoGroups.equals(_existingGroups)) {
          return new M(false, "groups(com.example.securep2pmessenger.data.local.GroupEntity).\n"
                  + " Expected:\n" + _infoGroups + "\n"
                  + " Found:\n" + _existingGroups);
        }
        // Thirteen columns. Only id, title, body, updatedAt and pending are NOT NULL. The other
        // eight (members, fieldTimes, memberTimes, removedTimes, roles, roleTimes, owner,
        // invitedBy) are nullable TEXT.
        final HashMap<String, i_2> _columnsNotes = new HashMap<String, i_2>(13);
        _columnsNotes.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsNotes.put("title", new i_2("title", "TEXT", true, 0, null, 1));
        _columnsNotes.put("body", new i_2("body", "TEXT", true, 0, null, 1));
        _columnsNotes.put("updatedAt", new i_2("updatedAt", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("members", new i_2("members", "TEXT", false, 0, null, 1));
        _columnsNotes.put("fieldTimes", new i_2("fieldTimes", "TEXT", false, 0, null, 1));
        _columnsNotes.put("memberTimes", new i_2("memberTimes", "TEXT", false, 0, null, 1));
        _columnsNotes.put("removedTimes", new i_2("removedTimes", "TEXT", false, 0, null, 1));
        _columnsNotes.put("roles", new i_2("roles", "TEXT", false, 0, null, 1));
        _columnsNotes.put("roleTimes", new i_2("roleTimes", "TEXT", false, 0, null, 1));
        _columnsNotes.put("owner", new i_2("owner", "TEXT", false, 0, null, 1));
        _columnsNotes.put("pending", new i_2("pending", "INTEGER", true, 0, null, 1));
        _columnsNotes.put("invitedBy", new i_2("invitedBy", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysNotes = new HashSet(0);
        final HashSet _indicesNotes = new HashSet(0);
        final l _infoNotes = new l("notes", _columnsNotes, _foreignKeysNotes, _indicesNotes);
        final l _existingNotes = s_2.A0("notes", db);
        if (!_infoNotes.equals(_existingNotes)) {
          return new M(false, "notes(com.example.securep2pmessenger.data.local.NoteEntity).\n"
                  + " Expected:\n" + _infoNotes + "\n"
                  + " Found:\n" + _existingNotes);
        }
        // note_add_requests stores noteId as plain TEXT with no declared link to notes, so the
        // schema does not require the note to exist.
        final HashMap<String, i_2> _columnsNoteAddRequests = new HashMap<String, i_2>(5);
        _columnsNoteAddRequests.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsNoteAddRequests.put("noteId", new i_2("noteId", "TEXT", true, 0, null, 1));
        _columnsNoteAddRequests.put("requestedBy", new i_2("requestedBy", "TEXT", true, 0, null, 1));
        _columnsNoteAddRequests.put("who", new i_2("who", "TEXT", true, 0, null, 1));
        _columnsNoteAddRequests.put("createdAt", new i_2("createdAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysNoteAddRequests = new HashSet(0);
        final HashSet _indicesNoteAddRequests = new HashSet(0);
        final l _infoNoteAddRequests = new l("note_add_requests", _columnsNoteAddRequests, _foreignKeysNoteAddRequests, _indicesNoteAddRequests);
        final l _existingNoteAddRequests = s_2.A0("note_add_requests", db);
        if (!_infoNoteAddRequests.equals(_existingNoteAddRequests)) {
          return new M(false, "note_add_requests(com.example.securep2pmessenger.data.local.NoteAddRequestEntity).\n"
                  + " Expected:\n" + _infoNoteAddRequests + "\n"
                  + " Found:\n" + _existingNoteAddRequests);
        }
        // All seven doc_outbox columns are NOT NULL. attempts, nextAttemptAt and expiresAt are
        // INTEGER, and the schema places no range on them.
        final HashMap<String, i_2> _columnsDocOutbox = new HashMap<String, i_2>(7);
        _columnsDocOutbox.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsDocOutbox.put("docId", new i_2("docId", "TEXT", true, 0, null, 1));
        _columnsDocOutbox.put("peer", new i_2("peer", "TEXT", true, 0, null, 1));
        _columnsDocOutbox.put("body", new i_2("body", "TEXT", true, 0, null, 1));
        _columnsDocOutbox.put("attempts", new i_2("attempts", "INTEGER", true, 0, null, 1));
        _columnsDocOutbox.put("nextAttemptAt", new i_2("nextAttemptAt", "INTEGER", true, 0, null, 1));
        _columnsDocOutbox.put("expiresAt", new i_2("expiresAt", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysDocOutbox = new HashSet(0);
        final HashSet _indicesDocOutbox = new HashSet(0);
        final l _infoDocOutbox = new l("doc_outbox", _columnsDocOutbox, _foreignKeysDocOutbox, _indicesDocOutbox);
        final l _existingDocOutbox = s_2.A0("doc_outbox", db);
        if (!_infoDocOutbox.equals(_existingDocOutbox)) {
          return new M(false, "doc_outbox(com.example.securep2pmessenger.data.local.DocOutboxEntity).\n"
                  + " Expected:\n" + _infoDocOutbox + "\n"
                  + " Found:\n" + _existingDocOutbox);
        }
        // Ten columns. owner, members, memberTimes and removedTimes are nullable. The other six,
        // including placeholder as INTEGER, are NOT NULL.
        final HashMap<String, i_2> _columnsVaultFiles = new HashMap<String, i_2>(10);
        _columnsVaultFiles.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsVaultFiles.put("name", new i_2("name", "TEXT", true, 0, null, 1));
        _columnsVaultFiles.put("mime", new i_2("mime", "TEXT", true, 0, null, 1));
        _columnsVaultFiles.put("size", new i_2("size", "INTEGER", true, 0, null, 1));
        _columnsVaultFiles.put("addedAt", new i_2("addedAt", "INTEGER", true, 0, null, 1));
        _columnsVaultFiles.put("owner", new i_2("owner", "TEXT", false, 0, null, 1));
        _columnsVaultFiles.put("members", new i_2("members", "TEXT", false, 0, null, 1));
        _columnsVaultFiles.put("memberTimes", new i_2("memberTimes", "TEXT", false, 0, null, 1));
        _columnsVaultFiles.put("removedTimes", new i_2("removedTimes", "TEXT", false, 0, null, 1));
        _columnsVaultFiles.put("placeholder", new i_2("placeholder", "INTEGER", true, 0, null, 1));
        final HashSet _foreignKeysVaultFiles = new HashSet(0);
        final HashSet _indicesVaultFiles = new HashSet(0);
        final l _infoVaultFiles = new l("vault_files", _columnsVaultFiles, _foreignKeysVaultFiles, _indicesVaultFiles);
        final l _existingVaultFiles = s_2.A0("vault_files", db);
        if (!_infoVaultFiles.equals(_existingVaultFiles)) {
          return new M(false, "vault_files(com.example.securep2pmessenger.data.local.VaultFileEntity).\n"
                  + " Expected:\n" + _infoVaultFiles + "\n"
                  + " Found:\n" + _existingVaultFiles);
        }
        // Sixteen columns. endAt is the only nullable INTEGER, alongside six nullable TEXT
        // columns: location, members, fieldTimes, owner, memberTimes and removedTimes. HashMap
        // keeps no order, so only the name-to-entry pairs matter, not the order of the puts.
        final HashMap<String, i_2> _columnsCalendarEvents = new HashMap<String, i_2>(16);
        _columnsCalendarEvents.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsCalendarEvents.put("title", new i_2("title", "TEXT", true, 0, null, 1));
        _columnsCalendarEvents.put("notes", new i_2("notes", "TEXT", true, 0, null, 1));
        _columnsCalendarEvents.put("startAt", new i_2("startAt", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("allDay", new i_2("allDay", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("type", new i_2("type", "TEXT", true, 0, null, 1));
        _columnsCalendarEvents.put("reminderMinutesBefore", new i_2("reminderMinutesBefore", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("repeat", new i_2("repeat", "TEXT", true, 0, null, 1));
        _columnsCalendarEvents.put("createdAt", new i_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsCalendarEvents.put("location", new i_2("location", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("endAt", new i_2("endAt", "INTEGER", false, 0, null, 1));
        _columnsCalendarEvents.put("members", new i_2("members", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("fieldTimes", new i_2("fieldTimes", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("owner", new i_2("owner", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("memberTimes", new i_2("memberTimes", "TEXT", false, 0, null, 1));
        _columnsCalendarEvents.put("removedTimes", new i_2("removedTimes", "TEXT", false, 0, null, 1));
        final HashSet _foreignKeysCalendarEvents = new HashSet(0);
        final HashSet _indicesCalendarEvents = new HashSet(0);
        final l _infoCalendarEvents = new l("calendar_events", _columnsCalendarEvents, _foreignKeysCalendarEvents, _indicesCalendarEvents);
        final l _existingCalendarEvents = s_2.A0("calendar_events", db);
        if (!_infoCalendarEvents.equals(_existingCalendarEvents)) {
          return new M(false, "calendar_events(com.example.securep2pmessenger.data.local.CalendarEventEntity).\n"
                  + " Expected:\n" + _infoCalendarEvents + "\n"
                  + " Found:\n" + _existingCalendarEvents);
        }
        // All twelve statuses columns are NOT NULL, so viewersCsv, reactionsJson and commentsJson
        // must hold a string for every row, never null.
        final HashMap<String, i_2> _columnsStatuses = new HashMap<String, i_2>(12);
        _columnsStatuses.put("id", new i_2("id", "TEXT", true, 1, null, 1));
        _columnsStatuses.put("authorId", new i_2("authorId", "TEXT", true, 0, null, 1));
        _columnsStatuses.put("authorName", new i_2("authorName", "TEXT", true, 0, null, 1));
        _columnsStatuses.put("caption", new i_2("caption", "TEXT", true, 0, null, 1));
        _columnsStatuses.put("mediaId", new i_2("mediaId", "TEXT", true, 0, null, 1));
        _columnsStatuses.put("createdAt", new i_2("createdAt", "INTEGER", true, 0, null, 1));
        _columnsStatuses.put("expiresAt", new i_2("expiresAt", "INTEGER", true, 0, null, 1));
        _columnsStatuses.put("mine", new i_2("mine", "INTEGER", true, 0, null, 1));
        _columnsStatuses.put("seenLocally", new i_2("seenLocally", "INTEGER", true, 0, null, 1));
        _columnsStatuses.put("viewersCsv", new i_2("viewersCsv", "TEXT", true, 0, null, 1));
        _columnsStatuses.put("reactionsJson", new i_2("reactionsJson", "TEXT", true, 0, null, 1));
        _columnsStatuses.put("commentsJson", new i_2("commentsJson", "TEXT", true, 0, null, 1));
        final HashSet _foreignKeysStatuses = new HashSet(0);
        final HashSet _indicesStatuses = new HashSet(0);
        final l _infoStatuses = new l("statuses", _columnsStatuses, _foreignKeysStatuses, _indicesStatuses);
        final l _existingStatuses = s_2.A0("statuses", db);
        if (!_infoStatuses.equals(_existingStatuses)) {
          return new M(false, "statuses(com.example.securep2pmessenger.data.local.StatusEntity).\n"
                  + " Expected:\n" + _infoStatuses + "\n"
                  + " Found:\n" + _existingStatuses);
        }
        // Reached only after every one of the thirteen comparisons has matched.
        return new M(true, null);
      }
    };
    return _openDelegate;
  }

  // Builds the change tracker for this database. It is given no shadow tables and no views and
  // watches the thirteen names in creation order, so a table left out of this list would not be
  // watched.
  @Override
  public androidx.room.InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new androidx.room.InvalidationTracker(this, _shadowTablesMap, _viewTables, "conversations","messages","receipts","contacts_local","call_history","contact_requests","groups","notes","note_add_requests","doc_outbox","vault_files","calendar_events","statuses");
  }

  @Override
  public void clearAllTables() {
    // Uses the inherited performClear on the same thirteen names. room_master_table is not listed,
    // so its row survives a clear. The leading false is passed through unchanged.
    super.performClear(false, "conversations","messages","receipts","contacts_local","call_history","contact_requests","groups","notes","note_add_requests","doc_outbox","vault_files","calendar_events","statuses");
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Maps each DAO interface, not its implementation class, to the list returned by that
    // implementation's static getRequiredConverters. There is one entry per DAO, thirteen in all.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(ConversationDao.class, ConversationDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(MessageDao.class, MessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ReceiptDao.class, ReceiptDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactDao.class, ContactDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CallHistoryDao.class, CallHistoryDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(ContactRequestDao.class, ContactRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(GroupDao.class, GroupDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NotesDao.class, NotesDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(NoteAddRequestDao.class, NoteAddRequestDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(DocOutboxDao.class, DocOutboxDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VaultFileDao.class, VaultFileDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CalendarEventDao.class, CalendarEventDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(StatusDao.class, StatusDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set getRequiredAutoMigrationSpecs() {
    // A new empty set is returned on each call, so no auto-migration spec classes are declared.
    final HashSet<Class<Object>> _autoMigrationSpecsSet = new HashSet<Class<Object>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List getAutoMigrations(
      final Map autoMigrationSpecs) {
    // The autoMigrationSpecs argument is never read. The result is always a new empty list, so no
    // automatic migration steps are supplied from here.
    final List<b2.a> _autoMigrations = new ArrayList<b2.a>();
    return _autoMigrations;
  }

  @Override
  public ConversationDao conversationDao() {
    // Fast path: once the field is set, it is returned without taking the lock.
    if (_conversationDao != null) {
      return _conversationDao;
    } else {
      // Second check under the lock. Two threads that both saw null wait here, only the first
      // constructs, and the second finds the field set and returns the same object.
      synchronized(this) {
        if(_conversationDao == null) {
          // The implementation receives this database, so it works through the same instance that
          // caches it.
          _conversationDao = new ConversationDao_Impl(this);
        }
        return _conversationDao;
      }
    }
  }

  @Override
  public MessageDao messageDao() {
    // Same double-checked scheme, yielding at most one MessageDao_Impl per database object.
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        if(_messageDao == null) {
          _messageDao = new MessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  @Override
  public ReceiptDao receiptDao() {
    // Unlocked read first, and the lock is taken only while _receiptDao is still null.
    if (_receiptDao != null) {
      return _receiptDao;
    } else {
      synchronized(this) {
        if(_receiptDao == null) {
          _receiptDao = new ReceiptDao_Impl(this);
        }
        return _receiptDao;
      }
    }
  }

  @Override
  public ContactDao contactDao() {
    // The re-check inside the lock stops a second ContactDao_Impl from being built when two
    // callers race.
    if (_contactDao != null) {
      return _contactDao;
    } else {
      synchronized(this) {
        if(_contactDao == null) {
          _contactDao = new ContactDao_Impl(this);
        }
        return _contactDao;
      }
    }
  }

  @Override
  public CallHistoryDao callHistoryDao() {
    // The first caller to find _callHistoryDao null builds it, and every later caller gets the
    // cached one.
    if (_callHistoryDao != null) {
      return _callHistoryDao;
    } else {
      synchronized(this) {
        if(_callHistoryDao == null) {
          _callHistoryDao = new CallHistoryDao_Impl(this);
        }
        return _callHistoryDao;
      }
    }
  }

  @Override
  public ContactRequestDao contactRequestDao() {
    // Lazily builds ContactRequestDao_Impl on first use. The lock is on this database, shared with
    // every other accessor here.
    if (_contactRequestDao != null) {
      return _contactRequestDao;
    } else {
      synchronized(this) {
        if(_contactRequestDao == null) {
          _contactRequestDao = new ContactRequestDao_Impl(this);
        }
        return _contactRequestDao;
      }
    }
  }

  @Override
  public GroupDao groupDao() {
    // Because all accessors lock on this, a first call to groupDao briefly waits on any other
    // accessor that is constructing at that moment.
    if (_groupDao != null) {
      return _groupDao;
    } else {
      synchronized(this) {
        if(_groupDao == null) {
          _groupDao = new GroupDao_Impl(this);
        }
        return _groupDao;
      }
    }
  }

  @Override
  public NotesDao notesDao() {
    // After the first successful call, _notesDao never returns to null, since no code here clears
    // it.
    if (_notesDao != null) {
      return _notesDao;
    } else {
      synchronized(this) {
        if(_notesDao == null) {
          _notesDao = new NotesDao_Impl(this);
        }
        return _notesDao;
      }
    }
  }

  @Override
  public NoteAddRequestDao noteAddRequestDao() {
    // Built on first request and kept for the life of this database object.
    if (_noteAddRequestDao != null) {
      return _noteAddRequestDao;
    } else {
      synchronized(this) {
        if(_noteAddRequestDao == null) {
          _noteAddRequestDao = new NoteAddRequestDao_Impl(this);
        }
        return _noteAddRequestDao;
      }
    }
  }

  @Override
  public DocOutboxDao docOutboxDao() {
    // The outbox DAO follows the same lazy, locked construction as the others.
    if (_docOutboxDao != null) {
      return _docOutboxDao;
    } else {
      synchronized(this) {
        if(_docOutboxDao == null) {
          _docOutboxDao = new DocOutboxDao_Impl(this);
        }
        return _docOutboxDao;
      }
    }
  }

  @Override
  public VaultFileDao vaultFileDao() {
    // The volatile read of _vaultFileDao outside the lock is what lets later calls skip
    // synchronization.
    if (_vaultFileDao != null) {
      return _vaultFileDao;
    } else {
      synchronized(this) {
        if(_vaultFileDao == null) {
          _vaultFileDao = new VaultFileDao_Impl(this);
        }
        return _vaultFileDao;
      }
    }
  }

  @Override
  public CalendarEventDao calendarEventDao() {
    // Lazily creates CalendarEventDao_Impl, passing this database to it.
    if (_calendarEventDao != null) {
      return _calendarEventDao;
    } else {
      synchronized(this) {
        if(_calendarEventDao == null) {
          _calendarEventDao = new CalendarEventDao_Impl(this);
        }
        return _calendarEventDao;
      }
    }
  }

  @Override
  public StatusDao statusDao() {
    // Last accessor: the thirteenth DAO, built and cached in the same way as the others.
    if (_statusDao != null) {
      return _statusDao;
    } else {
      synchronized(this) {
        if(_statusDao == null) {
          _statusDao = new StatusDao_Impl(this);
        }
        return _statusDao;
      }
    }
  }
}
