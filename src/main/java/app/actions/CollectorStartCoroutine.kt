/*
 * Collects source until it ends, handing each element to a NavigationEventCollector built from
 * appContext and navController.
 */
package app.actions

import android.content.Context
import kotlinx.coroutines.flow.Flow

internal class CollectorStartCoroutine(private val source: Flow<Any?>, private val appContext: Context, private val navController: T1.B_2) {
    suspend fun run() {
        source.collect(NavigationEventCollector(appContext, navController, 0))
    }
}
