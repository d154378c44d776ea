package app.actions

import android.content.Context
import androidx.navigation.NavController
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Opens the route each collected item names, on the main thread; a null item opens nothing. [kind] tells its two starters apart. */
class NavigationEventCollector(private val appContext: Context, private val navController: NavController, private val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val route = value?.toString() ?: return
        withContext(Dispatchers.Main) { navController.navigate(route) }
    }
}
