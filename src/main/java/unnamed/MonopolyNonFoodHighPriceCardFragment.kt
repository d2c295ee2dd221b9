/*
 * Shows a card screen for one sticker id passed in the arguments. The factory stores the id,
 * onViewCreated copies it into the view model, and onViewStateRestored binds the view and
 * subscribes to three view model streams for state, content and navigation. The navigator and the
 * view model are resolved on first use and cached in injector objects, so later calls reuse them.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyNonfoodhighpriceCardBinding
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardNavigator
import ru.ralnotra.android.feature.monopoly.prize.nonfood.card.NonFoodHighPriceCardViewModel

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class MonopolyNonFoodHighPriceCardFragment : Fragment(R.layout.feature_monopoly_nonfoodhighprice_card) {

    private val viewModelInjector = ViewModelInjector()

    private val navigatorInjector = NavigatorInjector()

    private val binding: FeatureMonopolyNonfoodhighpriceCardBinding? by viewBinding {
        FeatureMonopolyNonfoodhighpriceCardBinding.bind(it)
    }

    /**
     * Returns the cached navigator if one is set. Otherwise it asks the parent fragment, then the
     * activity, for a provider, and returns null after logging or reporting when no provider or a
     * wrong type is found.
     */
    fun findNavigator(): NonFoodHighPriceCardNavigator? {
        val navigator = navigatorInjector.navigator
        if (navigator != null) {
            return navigator as NonFoodHighPriceCardNavigator
        }

        val navigatorProvider = parentFragment as? NavigatorProvider
            ?: activity as? NavigatorProvider

        if (navigatorProvider == null) {
            LogMissingNavigator(this, "Could not find NavigatorProvider for ")
            return null
        }

        val navigatorInstance = navigatorProvider.getNavigator(NonFoodHighPriceCardNavigator::class.java)

        if (navigatorInstance != null && navigatorInstance !is NonFoodHighPriceCardNavigator) {
            ErrorReporter.fail(
                "${navigatorInstance.javaClass.canonicalName} does not implement ${NonFoodHighPriceCardNavigator::class.java.canonicalName}"
            )
            return null
        }

        // A null result is cached too, but since the cache is checked for non-null, the next call
        // searches again.
        navigatorInjector.navigator = navigatorInstance

        return navigatorInstance as NonFoodHighPriceCardNavigator?

    }

    /**
     * Sets this fragment as the owner, then builds the view model through a factory from the
     * resolved provider. ViewModelProvider keys it by class in the owner's store, so it outlives
     * configuration changes.
     */
    fun obtainViewModel(): NonFoodHighPriceCardViewModel {

        viewModelInjector.delegatedFrom = this
        return (viewModelInjector.viewModel ?: run {

            val viewModel = when (val delegatedFrom = viewModelInjector.delegatedFrom) {

                is Fragment -> {
                    // Throws ClassCastException if the found provider is not a
                    // ViewModelFactoryProvider.
                    val viewModelFactoryProvider =
                        findProvider(delegatedFrom) as ViewModelFactoryProvider
                    val viewModelFactory by
                        lazy { viewModelFactoryProvider.getViewModelFactory(NonFoodHighPriceCardViewModel::class.java) }
                    ViewModelProvider(
                        delegatedFrom,
                        viewModelFactory
                    ).get(NonFoodHighPriceCardViewModel::class.java)

                }
                is FragmentActivity -> {
                    val viewModelFactoryProvider =
                        delegatedFrom.application as ViewModelFactoryProvider
                    val viewModelFactory by
                        lazy { viewModelFactoryProvider.getViewModelFactory(NonFoodHighPriceCardViewModel::class.java) }
                    ViewModelProvider(
                        delegatedFrom,
                        viewModelFactory
                    ).get(NonFoodHighPriceCardViewModel::class.java)

                }
                else -> error(
                    "ViewModel can be obtained either from Fragment or FragmentActivity."
                )
            }
            // Cached so the repeated calls in onViewStateRestored skip the lookup.
            viewModelInjector.viewModel = viewModel

            viewModel

        }) as NonFoodHighPriceCardViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val stickerId = obtainViewModel()
        // The tracker is left as it is when the arguments or the id are missing.
        arguments?.getString("stickerId")?.run{
            stickerId.tracker.value = this
        }
    }
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Throws IllegalStateException if the view is not bound.
        val value = checkNotNull(binding)
        // The observers are tied to the view lifecycle, so they are dropped when the view is
        // destroyed and added again when it is recreated.
        obtainViewModel().liveData.observe(viewLifecycleOwner, Observer(BindingCallback(value, 3)))
        obtainViewModel().observer.observe(viewLifecycleOwner, Observer(CardContentRenderer(value, this)))
        obtainViewModel().navigationEvents.observe(viewLifecycleOwner, EventObserver(FragmentCallback(this, 1)))

    }

    companion object {
        /**
         * The id goes into the arguments bundle under the key read in onViewCreated, so it
         * survives fragment recreation.
         */
        fun newInstance(stickerId: String): MonopolyNonFoodHighPriceCardFragment {
            val intent = MonopolyNonFoodHighPriceCardFragment()

            intent.arguments = Bundle().apply {
                putString("stickerId", stickerId)
            }

            return intent
        }
    }
}
