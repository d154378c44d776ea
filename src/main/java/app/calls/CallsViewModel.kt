package app.calls

import com.example.securep2pmessenger.data.local.CallHistoryDao
import com.example.securep2pmessenger.data.local.CallHistoryEntity
import kotlinx.coroutines.flow.MutableStateFlow

/** The calls tab: the call history, newest first, as [CallsLoadTask] loads it. */
class CallsViewModel(@JvmField val dao: CallHistoryDao) : androidx.lifecycle.ViewModel() {
    @JvmField val calls = MutableStateFlow<List<CallHistoryEntity>>(emptyList())
}
