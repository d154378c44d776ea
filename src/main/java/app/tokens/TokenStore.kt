package app.tokens

import android.content.Context
import java.util.UUID

/** This install's device id, made once and kept in the "pliusc3_device" preferences. */
class TokenStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences("pliusc3_device", Context.MODE_PRIVATE)

    @Synchronized
    fun deviceId(): String = prefs.getString("device_id", null)
        ?: UUID.randomUUID().toString().also { prefs.edit().putString("device_id", it).apply() }
}
