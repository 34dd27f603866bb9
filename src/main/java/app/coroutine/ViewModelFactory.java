/*
 * Builds view models for the lifecycle library from a Kotlin class by turning it into its Java
 * class and handing that to the library's JVM creator; one shared instance is exposed for callers.
 */
package app.coroutine;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.internal.JvmViewModelProviders;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

public final class ViewModelFactory implements ViewModelProvider.Factory {

    public static final ViewModelFactory instance = new ViewModelFactory();

    @Override
    public final ViewModel create(KClass kClass, CreationExtras creationExtras) {
        // creationExtras is not passed on, so the class alone decides what is created.
        return JvmViewModelProviders.INSTANCE.createViewModel(JvmClassMappingKt.getJavaClass(kClass));
    }
}
