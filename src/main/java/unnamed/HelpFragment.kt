/*
 * A help screen that installs its toolbar as the action bar and handles three option buttons. Each
 * tap first logs an analytics event through the view model and then navigates. The view model and
 * navigator are looked up on first use and cached in their injector objects, so later taps reuse
 * them. Both lookups need the parent fragment or activity to implement the matching provider
 * interface.
 */
package unnamed
import ru.ralnotra.android.feature.help.databinding.FragmentHelpBinding
import ru.ralnotra.android.feature.help.HelpNavigator
import ru.ralnotra.android.feature.help.HelpViewModel

import androidx.appcompat.app.AppCompatActivity

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

internal class HelpFragment : Fragment(R.layout.fragment_help) {

    private val binding by viewBinding(BindingFunction)
    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    // region View Events Block

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A binding is created here directly from the view.
        with(FragmentHelpBinding.bind(view)) {
            // The host activity must be a AppCompatActivity, or this cast throws ClassCastException.
            with(activity as AppCompatActivity) {
                setSupportActionBar(toolbar)
                supportActionBar?.m(true)
                supportActionBar?.n()
            }
            mcFaq.setOnClickListener { onHelpOptionClick(HelpOption.FAQ) }
            mcFeedback.setOnClickListener { onHelpOptionClick(HelpOption.FEEDBACK) }
            mcCall.setOnClickListener { onHelpOptionClick(HelpOption.CALL) }
        }
    }

    /**
     * The event is logged before navigating. For example, CALL logs "help_call_click" and then
     * passes the number from feature_help_phone_number to goToPhone.
     */
    private fun onHelpOptionClick(option: HelpOption) {
        val viewModel = injectViewModel<HelpViewModel>()
        when (option) {
            HelpOption.FAQ -> viewModel.analytics.trackEvent("help_faq_click", null)
            HelpOption.FEEDBACK -> viewModel.analytics.trackEvent("help_feedback_click", null)
            HelpOption.CALL -> viewModel.analytics.trackEvent("help_call_click", null)
        }
        when (option) {
            HelpOption.FAQ -> resolveNavigator().goToFaq()
            HelpOption.FEEDBACK -> resolveNavigator().goToFeedback()
            HelpOption.CALL -> resolveNavigator().goToPhone(getString(R.string.feature_help_phone_number))
        }
    }

    // endregion

    // region Dependency Injection

    private inline fun <reified VM : ViewModel> injectViewModel(): VM {
        // delegatedFrom is set to this fragment on every call, so the Fragment branch below is the
        // one taken.
        viewModelInjector.delegatedFrom = this
        var viewModel = viewModelInjector.viewModel
        // The view model is built only on the first call; later calls return the cached instance,
        // cast to VM.
        if (viewModel == null) {
            viewModel = when (val delegatedFrom = viewModelInjector.delegatedFrom) {
                is Fragment -> {
                    // The object from parentFragmentOrActivity must implement
                    // ViewModelFactoryProvider, or this cast throws ClassCastException.
                    val factoryProvider = delegatedFrom.parentFragmentOrActivity() as ViewModelFactoryProvider
                    val factory by lazy { factoryProvider.viewModelFactory }
                    // The provider is scoped to this fragment, so the same view model is returned
                    // while the fragment's store lives.
                    ViewModelProvider(delegatedFrom, factory).get(VM::class.java)
                }
                is FragmentActivity -> {
                    val factoryProvider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory by lazy { factoryProvider.viewModelFactory }
                    ViewModelProvider(delegatedFrom, factory).get(VM::class.java)
                }
                else -> error("ViewModel can be obtained either from Fragment or FragmentActivity.")
            }
            viewModelInjector.viewModel = viewModel
        }
        return viewModel as VM
    }

    /**
     * A cached navigator is returned first. Otherwise the parent fragment is checked before the
     * activity, and an error is raised if neither implements NavigatorProvider.
     */
    private fun resolveNavigator(): HelpNavigator {
        val navigator = navigatorInjector.navigator
        if (navigator != null) return navigator as HelpNavigator
        val navigatorProvider = parentFragment as? NavigatorProvider
            ?: activity as? NavigatorProvider
            ?: error("Could not find NavigatorProvider for $this")
        val provided = navigatorProvider.getNavigator(HelpNavigator::class.java)
        // A non-null result that is not a HelpNavigator fails with a message naming both classes.
        // A null result passes this check and is stored, and the final cast then throws.
        if (provided !is HelpNavigator && provided != null) {
            error("${provided.javaClass.canonicalName} does not implement ${HelpNavigator::class.java.canonicalName}")
        }
        navigatorInjector.navigator = provided
        return provided as HelpNavigator
    }

    // endregion
}
