// Project class: app.settings.SettingsStore under the name the mesh screen and the ATAK listener build.
package e3;

import android.content.Context;

public class SettingsStore extends app.settings.SettingsStore {
    public SettingsStore(Context context) {
        super(context);
    }
}
