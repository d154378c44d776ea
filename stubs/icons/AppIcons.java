// Stand-in for androidx.compose.material.icons getters (Close, QrCode) (UI renderer stand-in): named placeholders.
package icons;

import vector.VectorImage;

public final class AppIcons {
    public static VectorImage close() {
        return new VectorImage("Filled.Close", null);
    }

    public static VectorImage qrCode() {
        return new VectorImage("Filled.QrCode", null);
    }
}
