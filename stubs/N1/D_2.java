// Stand-in for androidx.activity.result.contract.ActivityResultContracts (R8-merged contract classes) under an obfuscated name (UI renderer stand-in).
package N1;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Kind 5 is RequestMultiplePermissions (String[] in, a map of permission to granted out), kind 6 is RequestPermission
 * (a permission in, granted out); any other kind starts an activity for a content Uri (an Intent, or a MIME type for
 * ACTION_GET_CONTENT) and gives back the returned Uri, or null when cancelled.
 */
public class D_2 {
    public final int kind;

    public D_2(int kind) {
        this.kind = kind;
    }

    public D_2(boolean flag, int kind) {
        this(kind);
    }

    public boolean asksPermissions() {
        return kind == 5 || kind == 6;
    }

    public String[] permissions(Object input) {
        return kind == 5 ? (String[]) input : new String[] {(String) input};
    }

    public Object permissionsResult(String[] permissions, int[] grants) {
        Map<String, Boolean> granted = new LinkedHashMap<>();
        for (int i = 0; i < permissions.length; i++) {
            granted.put(permissions[i], i < grants.length && grants[i] == PackageManager.PERMISSION_GRANTED);
        }
        // A request made while another is pending is answered with no permissions: nothing granted.
        return kind == 5 ? granted : (Object) (permissions.length > 0 && Boolean.TRUE.equals(granted.get(permissions[0])));
    }

    public Intent createIntent(Object input) {
        if (input instanceof Intent) {
            return (Intent) input;
        }
        return new Intent(Intent.ACTION_GET_CONTENT).addCategory(Intent.CATEGORY_OPENABLE).setType((String) input);
    }

    public Object parseResult(int resultCode, Intent data) {
        return resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
    }
}
