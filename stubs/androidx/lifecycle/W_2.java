// Stand-in for androidx.lifecycle.ViewModelKt under an obfuscated name (UI renderer stand-in): hands on to the real viewModelScope.
package androidx.lifecycle;

import kotlinx.coroutines.CoroutineScope;

public final class W_2 {
    /** viewModelScope: cancelled when the view model is cleared. */
    public static CoroutineScope h(ViewModel viewModel) {
        return ViewModelKt.getViewModelScope(viewModel);
    }
}
