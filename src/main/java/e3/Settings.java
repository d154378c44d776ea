// Project class: the settings under the names the mesh screen and the ATAK listener read; app.settings.Settings extends it.
package e3;

public abstract class Settings {
    public final boolean featureEnabled;
    public final boolean atakEnabled;

    protected Settings(boolean featureEnabled, boolean atakEnabled) {
        this.featureEnabled = featureEnabled;
        this.atakEnabled = atakEnabled;
    }
}
