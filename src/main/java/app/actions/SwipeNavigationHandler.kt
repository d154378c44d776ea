package app.actions

import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** A horizontal swipe on a tab goes to the tab beside it, as a tap on the bottom bar would (pointerInput block). */
class SwipeNavigationHandler(private val destination: T1.w_2?, private val routes: List<String>, private val navController: T1.B_2, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run(scope) }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run(scope: Any?) {
        var total = 0f
        detectHorizontalDragGestures(scope, onDragEnd = { swipe(total); total = 0f }) { dragAmount -> total += dragAmount }
    }

    /** A swipe to the left (negative) goes to the next tab, to the right the previous one; a short one does nothing. */
    fun swipe(total: Float) {
        val route = destination?.g ?: return
        val index = routes.indexOfFirst { route.startsWith(it) }
        val next = when {
            total < -SWIPE_DISTANCE -> index + 1
            total > SWIPE_DISTANCE -> index - 1
            else -> return
        }
        if (index < 0 || next !in routes.indices) return
        navController.i(routes[next], NavigationRoutes(navController, 2))
    }

    private companion object {
        const val SWIPE_DISTANCE = 120f
    }
}
