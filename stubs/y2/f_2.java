// Stand-in for androidx.lifecycle.viewmodel.compose.ViewModelKt (viewModel()) under an obfuscated name (UI renderer stand-in).
package y2;

import androidx.lifecycle.ViewModelProvider;
import kotlin.jvm.JvmClassMappingKt;

public final class f_2 {
    /** viewModel(modelClass, owner, key, factory, extras): the owner's model of that class, made by factory the first time. */
    public static androidx.lifecycle.ViewModel G(Class modelClass, androidx.lifecycle.ViewModelStoreOwner owner, String key,
            ViewModelProvider.Factory factory, Q1.b_2 extras, Object composer) {
        ViewModelProvider provider = ViewModelProvider.create(owner.getViewModelStore(), factory, extras);
        return (androidx.lifecycle.ViewModel) (key == null ? provider.get(JvmClassMappingKt.getKotlinClass(modelClass))
                : provider.get(key, JvmClassMappingKt.getKotlinClass(modelClass)));
    }
}
