package app.ui.screens

import androidx.compose.foundation.gestures.PressGestureScope
import app.groupcall.GroupCallController
import app.groupcall.GroupCallSession
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class PushToTalkTest {
    @Test
    fun microphoneIsOpenOnlyWhileHeld() = runBlocking {
        val session = GroupCallSession(RuntimeEnvironment.getApplication(), false, false, { _, _ -> null }, { null }, { null }, { null })
        val microphone = GroupCallSession::class.java.getDeclaredField("localAudio").apply { isAccessible = true }.get(session) as org.webrtc.MediaStreamTrack
        session.setMuted(true)
        val release = CompletableDeferred<Boolean>()
        val press = object : PressGestureScope {
            override suspend fun tryAwaitRelease() = release.await()
        }
        val talking = U.p_2.L(false)
        val job = launch { runGroupCallAction(press, GroupCallController(session), talking) }
        yield()
        assertEquals(true, talking.value)
        assertEquals(true, microphone.enabled())
        release.complete(true)
        job.join()
        assertEquals(false, talking.value)
        assertEquals(false, microphone.enabled())
    }
}
