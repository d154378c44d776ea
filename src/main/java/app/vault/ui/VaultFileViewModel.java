/*
 * Holds the vault file list for the UI as a StateFlow fed by the DAO's observe() flow.
 */
package app.vault.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharingStarted;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;

public final class VaultFileViewModel extends ViewModel {
    public final com.example.securep2pmessenger.data.local.VaultFileDao dao;
    public final StateFlow vaultFiles;

    public VaultFileViewModel(com.example.securep2pmessenger.data.local.VaultFileDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
        // Starts collecting eagerly in viewModelScope. Readers see an empty list until the first
        // emission, and collection ends when that scope is cancelled.
        this.vaultFiles = FlowKt.stateIn(dao.observe(), ViewModelKt.getViewModelScope(this), SharingStarted.Companion.getEagerly(), CollectionsKt.emptyList());
    }
}
