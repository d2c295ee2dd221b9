package ru.ralnotra.android.common.coupling

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import kotlin.reflect.KProperty

/**
 * An instance of this class is responsible for providing data for ViewModels
 * which are shared by more than one different Activity of different types
 * during the lifetime of the application process.
 *
 * This class will not help if several concurrent Activities of one class
 * need an independent shared data access.
 */
class GloballySharedViewModelInjector {

    /**
     * Holds the first ViewModel resolved and is returned to every later caller, so one injector
     * must serve only one ViewModel type.
     */
    var viewModel: Any? = null

    /**
     * Throws IllegalStateException if the fragment is not attached to an activity.
     */
    inline operator fun <reified V : ViewModel> getValue(thisRef: Fragment, property: KProperty<*>): V {
        val activity = thisRef.activity ?: throw IllegalStateException()
        if (viewModel == null) {
            // The ViewModel is scoped to the first activity seen; later activities get that same
            // cached instance.
            viewModel = ViewModelProvider(
                activity,
                (thisRef.requireActivity().application as ViewModelFactoryProvider).getViewModelFactory(
                    V::class.java
                )
            ).get(V::class.java)
        }
        // Unchecked cast: a later read with a different type fails at the use site.
        return viewModel as V
    }

}
