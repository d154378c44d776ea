package app.media

import android.content.Context
import app.signaling.KeyManager

/** Media shared with peers of [localUserId], signalled through [signaling]. */
class MediaRepository(private val context: Context, private val signaling: KeyManager, private val localUserId: String)
