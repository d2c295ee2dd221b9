/*
 * Exposes the binding's static bind as a View-to-binding function object, which the fragment hands
 * to its viewBinding delegate.
 */
package unnamed

import android.view.View

object MonopolySettingsBindingFunction : FunctionReferenceAdapter(
        1,
        MonopolySettingsBinding::class.java,
        "bind",
        "bind(Landroid/view/View;)Lru/ralnotra/android/feature/more/databinding/FeatureMoreMonopolySettingsFragmentBinding;",
        0
), Function1<View, MonopolySettingsBinding> {
    override fun invoke(view: View): MonopolySettingsBinding {
        // Viewbinding generated class
        return MonopolySettingsBinding.bind(view)
    }
}
