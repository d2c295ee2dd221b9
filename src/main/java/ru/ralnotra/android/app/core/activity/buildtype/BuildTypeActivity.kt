/*
 * Base activity that answers every navigator request with a dynamic proxy and reports the
 * requested interface through its injected BuildTypeViewModel.
 */
package ru.ralnotra.android.app.core.activity.buildtype

import androidx.appcompat.app.AppCompatActivity

import java.lang.reflect.Proxy

import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector

abstract class BuildTypeActivity : AppCompatActivity(), NavigatorProvider {

    private val viewModel: BuildTypeViewModel by ViewModelInjector()

    // Any call on the returned proxy only reports the missing navigator.
    @Suppress("UNCHECKED_CAST")
    override fun <T> getNavigator(clazz: Class<T>): T {
        // The proxy implements only the requested interface. viewModel is read when a proxied
        // method is called, not when the proxy is created.
        return Proxy.newProxyInstance(clazz.classLoader, arrayOf(clazz)) { _, _, _ ->
            viewModel.onNoNavigatorFound(clazz)
        } as T
    }
}
