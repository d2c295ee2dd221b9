package ru.ralnotra.android.common.coupling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Property delegate that obtains a [ViewModel] for a nested [Fragment].
 * The instance is kept in the injector after the first access.
 */
class SharedViewModelInjector {
    var viewModel: Any? = null

    inline operator fun <reified V : ViewModel> getValue(thisRef: Fragment, property: KProperty<*>): V {
        // Only nested fragments are supported; a fragment without a parent throws
        // IllegalStateException.
        val parentFragment = thisRef.parentFragment ?: throw IllegalStateException()

        // get instance that was saved in injector before, otherwise create it
        val sharedViewModel = viewModel ?: run {
            val factoryProvider = thisRef.requireActivity().application as ViewModelFactoryProvider

            // The view model is scoped to the parent fragment, so children of the same parent
            // share one instance, while the factory is looked up from the child.
            ViewModelProvider(parentFragment, factoryProvider.getViewModelFactory(V::class.java))[V::class.java]
                .also {
                    viewModel = it
                }
        }

        return sharedViewModel as V
    }
}
