package app.ui.screens

import android.content.Context

/** Fetches the delivery helper; the first commit names no place to fetch it from. */
class HelperDownloadTask(private val context: Context, completion: Any? = null) : g5.e_2 {
    override fun invoke(scope: Any?, completion: Any?): Any? = Unit
}
