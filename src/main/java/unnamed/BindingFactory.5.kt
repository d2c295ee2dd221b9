/*
 * Wraps the binding class's static bind method as a View-to-binding function object, which
 * CatalogMenuFragment passes to its viewBinding delegate.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import android.view.View

object BindingFactory : FunctionReferenceImpl(1, CatalogMenuFragmentBinding::class.java, "bind", "bind(Landroid/view/View;)Lru/ralnotra/android/feature/ordering/databinding/FeatureOrderingCatalogMenuFragmentBinding;", 0),
    Function1<View, CatalogMenuFragmentBinding> {
    override fun invoke(p0: View): CatalogMenuFragmentBinding = CatalogMenuFragmentBinding.bind(p0)
}
