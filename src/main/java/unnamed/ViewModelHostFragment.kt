/*
 * Dialog fragment whose isFullScreen getter, as a side effect, obtains a ClearableEventViewModel
 * scoped to its host and marks it pendingClear. The injector caches the model, so later reads
 * reuse it instead of asking a provider again. The factory comes from the Application, which must
 * implement ViewModelFactoryProvider. The getter returns true once the model is flagged, or logs
 * an error and returns false when the host is neither a Fragment nor a FragmentActivity.
 */
package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelHostFragment : NotificationDialogFragment() {

    private val viewModelInjector = ViewModelInjector()

    // Resolves the view model from the hosting fragment or activity and flags it.
    override val isFullScreen: Boolean
        get() {
            val injector = viewModelInjector
            // The host is reassigned on every read, before the cached model is checked.
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            // Only a read that finds no cached model builds one through a ViewModelProvider.
            if (viewModel == null) {
                viewModel = when (val host = injector.delegatedFrom) {
                    is Fragment -> {
                        // A requireApplication result that is not a ViewModelFactoryProvider makes
                        // this cast throw ClassCastException.
                        val viewModelFactory = ViewModelFactoryInvoker(
                            (FragmentUtils.requireApplication(host) as ViewModelFactoryProvider)
                        )
                        val vmClazz = ClearableEventViewModel::class.java

                        // Scoped to the host fragment's store, so the provider returns the same
                        // instance while that store lives.
                        ViewModelProvider(
                            host,
                            ViewModelInjector.`_access$getValue$lambda_0`(lazy(viewModelFactory))
                        ).get(vmClazz)
                    }
                    is FragmentActivity -> {
                        val viewModelFactory = ViewModelFactoryInvoker(
                            (host.application as ViewModelFactoryProvider)
                        )

                        ViewModelProvider(
                            host,
                            ViewModelInjector.`_access$getValue$lambda_1`(lazy(viewModelFactory))
                        ).get(ClearableEventViewModel::class.java)
                    }
                    else -> {
                        ErrorLogger.logError("ViewModel can be obtained either from Fragment or FragmentActivity.")
                        // Returning here leaves the cache empty and no model flagged.
                        return false
                    }
                }
                injector.viewModel = viewModel
            }

            (viewModel as ClearableEventViewModel).pendingClear = true

            return true
        }
}
