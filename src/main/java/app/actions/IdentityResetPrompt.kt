package app.actions

import android.app.AlertDialog
import android.content.Context
import app.i18n.UiStrings
import com.example.securep2pmessenger.MainActivity

/** Kind 1: tells the user once that the keys were set up again (security code changed), then clears "pending". */
class IdentityResetPrompt(private val activity: MainActivity, private val kind: Int) : Runnable {
    override fun run() {
        if (activity.isFinishing) return
        activity.applicationContext.getSharedPreferences("pliusc3_identity_reset", Context.MODE_PRIVATE).edit().putBoolean("pending", false).apply()
        AlertDialog.Builder(activity)
            .setTitle(UiStrings.tr("Your security code changed"))
            .setMessage(UiStrings.tr("PliusC3 had to set up your encryption keys again on this phone, so your security code is new. Your account, contacts and PIN are unchanged.\n\nYour contacts will see a notice asking them to confirm it's still you. Tell them it was you, and check the code together - that's all that's needed."))
            .setPositiveButton(UiStrings.tr("Got it"), null)
            .show()
    }
}
