// Stand-in for androidx.lifecycle.ViewModelProvider.Factory under an obfuscated name (UI renderer stand-in): create(modelClass) is written a.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public interface f0_2 extends ViewModelProvider.Factory {
    ViewModel a(Class modelClass);

    @Override
    default <T extends ViewModel> T create(KClass<T> modelClass, CreationExtras extras) {
        return (T) a(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
