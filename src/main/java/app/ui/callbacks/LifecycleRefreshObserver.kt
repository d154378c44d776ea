package app.ui.callbacks

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.diagnostics.HealthChecker

/** Refreshes a screen's state each time the app comes back to the front; kind 1 is the delivery-health report. */
class LifecycleRefreshObserver(private val context: Context, private val kind: Int, private val state: U.U_2<Any?>) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) state.value = HealthChecker.check(context)
    }
}
