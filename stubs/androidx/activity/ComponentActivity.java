// Stand-in for androidx.activity.ComponentActivity (UI renderer stand-in): an Activity with a lifecycle and a view-model store.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStore;
import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.functions.Function0;

public class ComponentActivity extends Activity implements androidx.lifecycle.w_2, androidx.lifecycle.ViewModelStoreOwner {
    private final LifecycleRegistry lifecycle = LifecycleRegistry.Companion.createUnsafe(this);
    private final ViewModelStore viewModelStore = new ViewModelStore();
    private final ArrayList<Function0<Boolean>> backHandlers = new ArrayList<>();

    /** OnBackPressedDispatcher: the handler added last is asked first; true when it took the back press. */
    public void addBackHandler(Function0<Boolean> handler) {
        backHandlers.add(handler);
    }

    public void removeBackHandler(Function0<Boolean> handler) {
        backHandlers.remove(handler);
    }

    private final HashMap<Integer, d.g> launchers = new HashMap<>();
    private int nextRequestCode = 1;

    /** ActivityResultRegistry: a launcher's request code, under which its result comes back. */
    public int registerLauncher(d.g launcher) {
        launchers.put(nextRequestCode, launcher);
        return nextRequestCode++;
    }

    public void unregisterLauncher(int requestCode) {
        launchers.remove(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        d.g launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onActivityResult(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        d.g launcher = launchers.get(requestCode);
        if (launcher != null) {
            launcher.onPermissionsResult(permissions, grantResults);
        }
    }

    @Override
    public void onBackPressed() {
        for (int i = backHandlers.size() - 1; i >= 0; i--) {
            if (backHandlers.get(i).invoke()) {
                return;
            }
        }
        super.onBackPressed();
    }

    @Override
    public Lifecycle getLifecycle() {
        return lifecycle;
    }

    @Override
    public ViewModelStore getViewModelStore() {
        return viewModelStore;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override
    protected void onStart() {
        super.onStart();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override
    protected void onResume() {
        super.onResume();
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override
    protected void onPause() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override
    protected void onStop() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        lifecycle.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        if (!isChangingConfigurations()) {
            viewModelStore.clear();
        }
        super.onDestroy();
    }
}
