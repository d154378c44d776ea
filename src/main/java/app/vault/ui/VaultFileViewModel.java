package app.vault.ui;

import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModel;

import u5.B_2;
import u5.E_2;
import kotlin.jvm.internal.Intrinsics;

public final class VaultFileViewModel extends ViewModel {
    public final com.example.securep2pmessenger.data.local.VaultFileDao dao;
    public final u5.w_2 vaultFiles;

    /**
     * dao is checked for null first. vaultFiles is set up once here, from dao.observe().
     */
    public VaultFileViewModel(com.example.securep2pmessenger.data.local.VaultFileDao dao) {
        Intrinsics.checkNotNullParameter(dao, "dao");
        this.dao = dao;
        this.vaultFiles = B_2.l(dao.observe(), ViewModelKt.getViewModelScope(this), E_2.a, T4.y_2.a_2);
    }
}
