package app.calls

import android.content.Context
import com.example.securep2pmessenger.data.local.AppDatabase

/** Makes the calls tab's view model over the database's call history. */
class CallsViewModelFactory(private val context: Context) : androidx.lifecycle.f0_2 {
    override fun a(modelClass: Class<*>?): androidx.lifecycle.ViewModel = CallsViewModel(AppDatabase.Companion.get(context).callHistoryDao())
}
