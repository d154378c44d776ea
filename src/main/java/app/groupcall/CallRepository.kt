package app.groupcall

import android.content.Context
import app.signaling.KeyManager

/** 1:1 calls of [localUserId], signalled through [signaling]. */
class CallRepository(private val context: Context, private val signaling: KeyManager, private val localUserId: String)
