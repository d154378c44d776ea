package app.calls

import com.example.securep2pmessenger.data.local.CallHistoryEntity
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn

/** Keeps the view model's call list in step with the stored call history, and marks missed calls seen. */
class CallsLoadTask(private val viewModel: CallsViewModel, completion: Any? = null) : Function2<Any?, Any?, Any?> {
    override fun invoke(scope: Any?, completion: Any?): Any? =
        suspend { run() }.startCoroutineUninterceptedOrReturn(completion as Continuation<Unit>)

    suspend fun run() {
        viewModel.dao.markAllMissedSeen()
        @Suppress("UNCHECKED_CAST")
        (viewModel.dao.observeCalls() as Flow<List<CallHistoryEntity>>).collect { viewModel.calls.value = it }
    }
}
