/*
 * Shows an agreement screen whose text comes from an AgreementViewModel and whose two clickable
 * views hand off to an AgreementNavigator. onCreate must run first: it reads the required "type"
 * argument and pushes the matching FeatureAgreementType into the view model's currentState.
 * onViewStateRestored then observes the view model's state and writes each value into tvAgreement.
 * The navigator and view model are both found lazily and cached in per-fragment injectors, so
 * later calls reuse the first result.
 */
package unnamed
import ru.ralnotra.android.feature.agreement.AgreementNavigator
import ru.ralnotra.android.feature.agreement.AgreementViewModel
import ru.ralnotra.android.feature.agreement.databinding.FeatureAgreementBinding

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

public class AgreementFragment : DelegatingStateHolder<AgreementViewModel>(R.layout.feature_agreement), ChildFragmentCallbacks {
    override fun isAnalyticsScreen(): Boolean = true

    override fun isRetainInstance(): Boolean {
        return true;
    }

    companion object {

    }

    /**
     * Nullable while no view is bound; the view callbacks wrap it in checkNotNull, which throws
     * IllegalStateException if it is missing.
     */
    private val binding: FeatureAgreementBinding? by viewBinding(FeatureAgreementBinding::bind)

    private val navigatorInjector: NavigatorInjector<AgreementNavigator> = NavigatorInjector()
    private val viewModelInjector: ViewModelInjector<AgreementViewModel> = ViewModelInjector()

    override fun onCloseRequested() {
    }

    override fun onNavigateBack() {
    }

    // Uses the cached navigator, otherwise asks the parent fragment or the activity for one.
    fun getNavigator(): AgreementNavigator? {
        val injector = navigatorInjector
        val cached = injector.navigator
        if (cached != null) {
            return cached
        }
        // The parent fragment is tried before the activity; if neither implements
        // NavigatorProvider this throws IllegalStateException.
        val provider = parentFragment as? NavigatorProvider
            ?: activity as? NavigatorProvider
            ?: error("Could not find NavigatorProvider for $this")
        val found = provider.getNavigator(AgreementNavigator::class.java)
        // A non-null result of the wrong type throws, but null passes and is cached as null, so
        // the next call searches the providers again.
        if (found !is AgreementNavigator && found != null) {
            error("${found.javaClass.canonicalName} does not implement ${AgreementNavigator::class.java.canonicalName}")
        }
        val navigator = found as AgreementNavigator?
        injector.navigator = navigator
        return navigator
    }

    // Uses the cached view model, otherwise creates it with the factory of the fragment's or activity's provider.
    override fun createDelegate(): AgreementViewModel {
        val injector = viewModelInjector
        // The fragment registers itself as the owner, so the Fragment branch below is the one that
        // applies to it.
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            if (delegatedFrom is Fragment) {
                // Throws ClassCastException if the object found does not implement
                // ViewModelFactoryProvider.
                val provider = ViewModelFactoryProviders.find(delegatedFrom) as ViewModelFactoryProvider
                // The lazy is read at once through value, so a factory is requested on every cache
                // miss.
                val factory = lazy { provider.getViewModelFactory(AgreementViewModel::class.java) }
                // ViewModelProvider returns the same instance for this owner while it lives, even
                // if the injector cache were empty.
                viewModel = ViewModelProvider(delegatedFrom, factory.value).get(AgreementViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory = lazy { provider.getViewModelFactory(AgreementViewModel::class.java) }
                viewModel = ViewModelProvider(delegatedFrom, factory.value).get(AgreementViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        if (viewModel != null) {
            return viewModel
        }
        throw NullPointerException("null cannot be cast to non-null type ru.ralnotra.android.feature.agreement.AgreementViewModel")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing "type" argument throws; a string that is not a FeatureAgreementType constant
        // name makes valueOf throw IllegalArgumentException.
        val type = arguments?.getString("type") ?: throw NullPointerException("Must provide agreement type.")
        val viewModel: AgreementViewModel = createDelegate()
        viewModel.currentState.value = FeatureAgreementType.valueOf(type)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).apply {
            // When no navigator is found the click does nothing.
            btnBack.setOnClickListener { getNavigator()?.onCloseRequested() }
            tvLink.setOnClickListener { getNavigator()?.onAgreementLinkClicked() }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        checkNotNull(binding).apply {
            // Bound to viewLifecycleOwner, so updates stop when the view is destroyed and a new
            // observer is added for each new view.
            createDelegate().state.observe(viewLifecycleOwner) { agreement ->
                tvAgreement.text = agreement
            }
        }
    }

    override fun isToolbarHidden(): Boolean = false

    override fun isSwipeEnabled(): Boolean = false

    override fun isKeyboardAdjusted(): Boolean = false
}
