/*
 * Shows a notification dialog whose view model is resolved once and then cached in a
 * ViewModelInjector. The view model comes from a ViewModelProvider built on the owner, using the
 * factory from the application cast to ViewModelFactoryProvider. onCreate forces this lookup
 * early.
 */
package unnamed
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.ExtensionAddCardAlertViewModel

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ExtensionAddCardAlertFragment : NotificationDialogFragment() {

    private val injector = ViewModelInjector()

    /**
     * Besides answering true, this marks the view model full screen, which also creates it if it
     * is not yet cached.
     */
    override fun isFullScreen(): Boolean {
        viewModel.fullScreen = true
        return true
    }

    val viewModel: ExtensionAddCardAlertViewModel
        get() {
            val injector = this.injector
            // The owner is reset on each access, and the branches below choose the provider source
            // by its type.
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            // Only the first access builds the view model; later accesses return the cached
            // instance.
            if (viewModel == null) {
                val delegatedFrom = injector.delegatedFrom
                viewModel = if (delegatedFrom is Fragment) {
                    val provider =
                        FragmentExtensions.requireApplication(delegatedFrom) as ViewModelFactoryProvider
                    val factory = lazy(ViewModelFactoryFromFragment(provider))
                    ViewModelProvider(delegatedFrom, factory.value as ViewModelProvider.Factory)
                        .get(ExtensionAddCardAlertViewModel::class.java)
                } else if (delegatedFrom is FragmentActivity) {
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(ViewModelFactoryFromActivity(provider))
                    ViewModelProvider(delegatedFrom, factory.value as ViewModelProvider.Factory)
                        .get(ExtensionAddCardAlertViewModel::class.java)
                } else {
                    // Any other owner type fails with IllegalStateException.
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                injector.viewModel = viewModel
            }
            return viewModel as ExtensionAddCardAlertViewModel
        }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        viewModel
    }

    companion object {
        const val INITIAL_FLAG = 0
    }
}
