package app.ui.effects

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.LifecycleObserver

/** onDispose of a lifecycle effect (kind 7): the observer leaves the owner's lifecycle. */
class ObserverDisposer(private val owner: androidx.lifecycle.w_2, private val kind: Int, private val observer: LifecycleObserver) : DisposableEffectResult {
    override fun dispose() {
        owner.h().removeObserver(observer)
    }
}
