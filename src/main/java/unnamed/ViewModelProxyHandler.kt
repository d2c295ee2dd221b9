/*
 * Invocation handler for a dynamic proxy. Every call, whatever its method and arguments, obtains a
 * BuildTypeViewModel once, caches it in the holder's injector and reports a missing-navigator
 * exception to it. It returns Unit, or null when no view model could be obtained.
 */
package unnamed
import ru.ralnotra.android.app.core.activity.buildtype.BuildTypeViewModel

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import java.lang.reflect.InvocationHandler
import java.lang.reflect.Method
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

/**
 * Obtains the [BuildTypeViewModel] for [viewModelHolder] from the fragment or activity it is
 * delegated from, caches it in the holder's injector and reports to it that no navigator
 * exists for [viewModelClass].
 */
class ViewModelProxyHandler(
    private val viewModelHolder: BaseNavigatorActivity,
    private val viewModelClass: Class<*>
) : InvocationHandler {

    override fun invoke(proxy: Any?, method: Method?, args: Array<out Any>?): Any? {
        val viewModelInjector = viewModelHolder.viewModelInjector
        // delegatedFrom is reset to the holder on every call, so the branch below depends only on
        // the holder's own type.
        viewModelInjector.delegatedFrom = viewModelHolder
        var viewModel = viewModelInjector.viewModel
        // Only the first call creates a view model; later calls reuse the one cached in the
        // injector.
        if (viewModel == null) {
            viewModel = when (val delegatedFrom = viewModelInjector.delegatedFrom) {
                is Fragment -> {
                    val factoryProvider = delegatedFrom.provideFactory() as ViewModelFactoryProvider
                    val factory by lazy(LazyViewModelFactory(factoryProvider))
                    // ViewModelProvider returns the instance already in the owner's store when
                    // there is one, so the factory is used only on first creation.
                    ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)[BuildTypeViewModel::class.java]
                }

                is FragmentActivity -> {
                    // The activity's application must implement ViewModelFactoryProvider, or this
                    // cast throws.
                    val factoryProvider = (delegatedFrom.application as ViewModelFactoryProvider)
                    val factory by lazy(ApplicationViewModelFactory(factoryProvider))
                    ViewModelProvider(delegatedFrom as ViewModelStoreOwner, factory)[BuildTypeViewModel::class.java]
                }

                else -> {
                    CoroutineErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    return null
                }
            }
            viewModelInjector.viewModel = viewModel
        }
        val buildTypeViewModel = viewModel as BuildTypeViewModel
        // A null canonicalName, as for anonymous classes, shows up as "null" in the message.
        buildTypeViewModel.holder.report(Exception("No navigator found for " + viewModelClass.canonicalName))
        return Unit
    }
}
