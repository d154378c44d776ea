package app.ui.screens

import android.content.Context
import app.actions.UpdateDownloadTask
import com.example.securep2pmessenger.network.UpdateInfo

/** The same download as [UpdateDownloadTask], under the name the update dialog's second button uses. */
class UpdateDownloadJob(info: UpdateInfo, context: Context, downloadingState: U.U_2<Any?>, infoState: U.U_2<Any?>, completion: Any? = null) :
    UpdateDownloadTask(info, context, downloadingState, infoState, completion)
