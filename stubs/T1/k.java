// Stand-in for androidx.navigation.NavBackStackEntry under an obfuscated name (UI renderer stand-in): a destination on the back stack with its arguments and view models.
package T1;

import android.os.Bundle;
import androidx.lifecycle.ViewModelStore;

public class k implements androidx.lifecycle.ViewModelStoreOwner {
    /** destination. */
    public w_2 b;
    public Bundle arguments;
    private final ViewModelStore viewModelStore = new ViewModelStore();

    public k(w_2 destination, Bundle arguments) {
        this.b = destination;
        this.arguments = arguments;
    }

    public Bundle getArguments() {
        return arguments;
    }

    /** The view models of this entry, cleared when it leaves the back stack for good. */
    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }
}
