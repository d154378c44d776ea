// Stand-in for androidx.lifecycle.viewmodel.CreationExtras.Empty under an obfuscated name (UI renderer stand-in).
package Q1;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class a extends b_2 {
    /** INSTANCE. */
    public static final a b = new a();

    @Override
    public <T> T get(CreationExtras.Key<T> key) {
        return null;
    }
}
