package com.example.securep2pmessenger.network

import crypto.CredentialStore
import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** Store-and-forward through the relay stand-in while the mesh is off. */
@RunWith(RobolectricTestRunner::class)
class StoreAndForwardApiTest {
    @get:Rule val backend = Backend()

    private fun message(id: String, to: String?) = BackendMessageRequest("chat-1", id, "c2VjcmV0", 1000L, to, 0L, false)

    @Test
    fun aMessageIsReadBackWithSyncAndItsReceiptReachesTheSender() = runBlocking {
        val auth = AuthApiImpl()
        val aliceToken = auth.register("alice", "phone", null).token
        val bobToken = auth.register("bob", "phone", null).token
        val alice = StoreAndForwardApi({ aliceToken })
        val bob = StoreAndForwardApi({ bobToken })
        val sent = alice.sendMessage(message("m-1", "bob"))
        val synced = bob.syncSince(0L).messages.single()
        assertEquals(sent.messageId, synced.id)
        assertEquals(listOf("alice", "c2VjcmV0", "m-1"), listOf(synced.senderId, synced.ciphertext, synced.clientMsgId))
        assertTrue(bob.sendReceipts(listOf(sent.messageId), "read") > 0L)
        val receipt = alice.syncSince(0L).receipts.single()
        assertEquals(listOf(sent.messageId, "bob", "read"), listOf(receipt.messageId, receipt.userId, receipt.status))
        assertTrue(bob.syncSince(System.currentTimeMillis() + 60_000L).messages.isEmpty())
    }

    @Test
    fun aDeletedAccountLeavesATombstoneOnlyItsOwnIdVerifiesAndItsTokenStopsWorking() = runBlocking {
        val auth = AuthApiImpl()
        val aliceId = core.Session.userId
        val aliceToken = auth.register(aliceId, "phone", null).token
        val bobToken = auth.register("bob", "phone", null).token
        val alice = StoreAndForwardApi({ aliceToken })
        val bob = StoreAndForwardApi({ bobToken })
        assertNull(bob.fetchTombstone(aliceId))
        val (key, sig) = CredentialStore.getLoginAndPassword()
        assertTrue(alice.deleteAccount(key, sig))
        val tombstone = bob.fetchTombstone(aliceId)!!
        assertTrue(CredentialStore.verifyTombstone(aliceId, tombstone.first, tombstone.second))
        assertFalse(CredentialStore.verifyTombstone("bob", tombstone.first, tombstone.second))
        assertFalse(alice.deleteAccount())
        assertEquals("sync failed code=401", assertThrows(IOException::class.java) { runBlocking { alice.syncSince(0L) } }.message)
    }

    @Test
    fun withNoTokenAndNoMeshTheSendFailsBeforeTheNetwork() {
        val api = StoreAndForwardApi({ null })
        assertEquals("missing jwt", assertThrows(IOException::class.java) { runBlocking { api.sendMessage(message("m-2", "bob")) } }.message)
    }
}
