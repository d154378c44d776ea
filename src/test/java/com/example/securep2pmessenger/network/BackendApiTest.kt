package com.example.securep2pmessenger.network

import java.io.IOException
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertThrows
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import testing.Backend

/** The backend API classes against the stand-in backend, pointed at it by backend.url. */
@RunWith(RobolectricTestRunner::class)
class BackendApiTest {
    @get:Rule val backend = Backend()

    private fun failure(block: suspend () -> Unit): String? =
        assertThrows(IOException::class.java) { runBlocking { block() } }.message

    @Test
    fun signInGivesATokenTheBackendAcceptsAndANonceServesOnce() = runBlocking {
        val auth: AuthApi = AuthApiImpl()
        val nonce = auth.challenge("alice")
        val token = auth.verify("alice", "phone", "aWs=", "c2ln", nonce).token
        val invite = InviteApi({ token }).create("Alice")
        assertEquals(10, invite.code.length)
        assertEquals("Verify failed code=401", failure { auth.verify("alice", "phone", "aWs=", "c2ln", nonce) })
        assertEquals("Refresh failed code=401", failure { auth.refresh("alice", "tablet") })
    }

    @Test
    fun anInviteIsRedeemedOnceAndARevokedOrUnknownCodeIsRefused() = runBlocking {
        val auth = AuthApiImpl()
        val aliceToken = auth.register("alice", "phone", "Alice").token
        val bobToken = auth.register("bob", "phone", null).token
        val alice = InviteApi({ aliceToken })
        val bob = InviteApi({ bobToken })
        val used = alice.create("Alice").code
        assertEquals(RedeemedInvite("alice", "Alice"), bob.redeem(InviteApi.pretty(used)))
        val refused = "This invite is invalid, already used, or expired."
        assertEquals(refused, failure { bob.redeem(used) })
        val revoked = alice.create("Alice").code
        alice.revoke(InviteApi.link(revoked))
        assertEquals(refused, failure { bob.redeem(revoked) })
        assertEquals(refused, failure { bob.redeem("ZZZZZ99999") })
        assertEquals("Couldn't create an invite (code=401).", failure { InviteApi({ "not-issued" }).create("Eve") })
    }

    @Test
    fun theAppVersionIsReadOnceTheBackendHasOne() = runBlocking {
        assertNull(AppUpdateApi.fetchLatest())
        backend.server.setAppVersion(42, "4.2", "https://example.invalid/app.apk", "Fixes", "ab12")
        assertEquals(UpdateInfo(42, "4.2", "https://example.invalid/app.apk", "Fixes", "ab12"), AppUpdateApi.fetchLatest())
    }
}
