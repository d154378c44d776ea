package app.common

import android.content.Context
import android.widget.Toast
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

/** Kind 3: shows each file-transfer notice as a toast on the main thread. */
class StartupAction(private val kind: Int, private val context: Context) : FlowCollector<String> {
    override suspend fun emit(value: String) = withContext(Dispatchers.Main) {
        Toast.makeText(context, value, Toast.LENGTH_SHORT).show()
    }
}
