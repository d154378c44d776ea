package app.actions

import androidx.compose.runtime.MutableState
import com.example.securep2pmessenger.BuildConfig
import com.example.securep2pmessenger.network.AppUpdateApi
import com.example.securep2pmessenger.network.UpdateInfo
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Asks the backend for the latest version once; a newer one than this build opens the update dialog. */
class UpdateCheckEffect(private val updateInfo: MutableState<UpdateInfo?>, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        val latest = AppUpdateApi.fetchLatest() ?: return
        if (latest.versionCode > BuildConfig.VERSION_CODE) updateInfo.value = latest
    }
}
