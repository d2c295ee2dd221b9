/*
 * Resolves a ViewModel for a Fragment or FragmentActivity through ViewModelProvider, using a
 * factory from the application cast to ViewModelFactoryProvider, and caches the result in the
 * injector. Both getValue forms run the same steps: remember a non-null thisRef in delegatedFrom,
 * return the cached instance if one exists, otherwise look one up and store it. The owner must be
 * set, by the secondary constructor or by a non-null thisRef, before the first lookup; later calls
 * return the cached instance even if thisRef changes.
 */
package ru.ralnotra.android.common.coupling

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.reflect.KProperty
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelInjector() {
    /**
     * Reading it before the constructor or a non-null thisRef sets it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var delegatedFrom: Any
    var viewModel: Any? = null

    constructor(thisRef: Any) : this() {
        delegatedFrom = thisRef
    }

    inline operator fun <reified V : ViewModel> getValue(thisRef: Any?, property: KProperty<*>): V {
        thisRef?.let {
            delegatedFrom = thisRef
        }

        // get instance that was saved in injector before
        viewModel?.let { return it as V }

        // otherwise lookup proper instance that was injected elsewhere
        val currentObject = delegatedFrom
        // A Fragment is checked first; any other object that is not a FragmentActivity is rejected
        // before any application lookup happens.
        return when {
            currentObject is Fragment -> {
                // Throws ClassCastException if the application does not implement
                // ViewModelFactoryProvider.
                val factoryProvider = currentObject.requireActivity().application as ViewModelFactoryProvider
                val factory by lazy { factoryProvider.getViewModelFactory(V::class.java) }

                ViewModelProvider(currentObject, factory)[V::class.java]
            }
            currentObject !is FragmentActivity -> throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
            else -> {
                val factoryProvider = currentObject.application as ViewModelFactoryProvider
                val factory by lazy { factoryProvider.getViewModelFactory(V::class.java) }

                ViewModelProvider(currentObject, factory)[V::class.java]
            }
        }.also {
            viewModel = it
        }
    }

    /**
     * Same lookup without a KProperty, for direct calls rather than property delegation.
     */
    inline fun <reified V : ViewModel> getValue(thisRef: Any?): V {
        thisRef?.let {
            delegatedFrom = thisRef
        }

        // get instance that was saved in injector before
        viewModel?.let { return it as V }

        // otherwise lookup proper instance that was injected elsewhere
        val currentObject = delegatedFrom
        return when {
            currentObject is Fragment -> {
                val factoryProvider = currentObject.requireActivity().application as ViewModelFactoryProvider
                val factory by lazy { factoryProvider.getViewModelFactory(V::class.java) }

                ViewModelProvider(currentObject, factory)[V::class.java]
            }
            currentObject !is FragmentActivity -> throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
            else -> {
                val factoryProvider = currentObject.application as ViewModelFactoryProvider
                val factory by lazy { factoryProvider.getViewModelFactory(V::class.java) }

                ViewModelProvider(currentObject, factory)[V::class.java]
            }
        }.also {
            viewModel = it
        }
    }
}
