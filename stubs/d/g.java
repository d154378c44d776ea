// Stand-in for androidx.activity.compose.ManagedActivityResultLauncher under an obfuscated name (UI renderer stand-in).
package d;

import android.content.Intent;
import android.content.pm.PackageManager;
import androidx.activity.ComponentActivity;
import androidx.compose.runtime.RememberObserver;
import kotlin.jvm.functions.Function1;

/** Launches its contract from the hosting activity, which hands the result back by request code. */
public class g implements RememberObserver {
    public N1.D_2 contract;
    public Function1 onResult;
    private final ComponentActivity activity;
    private final int requestCode;

    public g(N1.D_2 contract, Function1 onResult, ComponentActivity activity) {
        this.contract = contract;
        this.onResult = onResult;
        this.activity = activity;
        this.requestCode = activity.registerLauncher(this);
    }

    /** Permissions already granted give their result at once; others are asked for, as is any other contract's activity. */
    public void launch(Object input) {
        if (!contract.asksPermissions()) {
            activity.startActivityForResult(contract.createIntent(input), requestCode);
            return;
        }
        String[] permissions = contract.permissions(input);
        int[] grants = new int[permissions.length];
        boolean all = true;
        for (int i = 0; i < permissions.length; i++) {
            grants[i] = activity.checkSelfPermission(permissions[i]);
            all &= grants[i] == PackageManager.PERMISSION_GRANTED;
        }
        if (all) {
            onResult.invoke(contract.permissionsResult(permissions, grants));
        } else {
            activity.requestPermissions(permissions, requestCode);
        }
    }

    public void onActivityResult(int resultCode, Intent data) {
        onResult.invoke(contract.parseResult(resultCode, data));
    }

    public void onPermissionsResult(String[] permissions, int[] grants) {
        onResult.invoke(contract.permissionsResult(permissions, grants));
    }

    @Override
    public void onForgotten() {
        activity.unregisterLauncher(requestCode);
    }
}
