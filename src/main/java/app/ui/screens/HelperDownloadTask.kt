package app.ui.screens

import android.content.Context

/** Fetches the delivery helper; the first commit names no place to fetch it from. */
class HelperDownloadTask(private val context: Context, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
