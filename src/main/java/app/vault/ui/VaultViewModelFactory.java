/*
 * Creates the vault view model. For any requested class, a opens AppDatabase through Companion.get
 * with the stored context and returns a new VaultFileViewModel on its vault file DAO.
 */
package app.vault.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.f0_2;

import com.example.securep2pmessenger.data.local.AppDatabase;

public final class VaultViewModelFactory implements f0_2 {
    public final android.content.Context context;

    public VaultViewModelFactory(android.content.Context context) {
        this.context = context;
    }

    @Override public ViewModel a(Class modelClass) {
        AppDatabase database = AppDatabase.Companion.get(this.context);
        return new VaultFileViewModel(database.vaultFileDao());
    }
}
