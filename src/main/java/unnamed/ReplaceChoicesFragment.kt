/*
 * Shows the replacement candidates for a cart product: a list, a select button and a progress bar,
 * all driven by a ReplaceCartProductChoicesViewModel. onCreate builds the list adapter and seeds
 * the view model from the Args in the "arguments" bundle entry. onViewCreated attaches the
 * adapter, the button click and the layout listeners. onViewStateRestored observes the view
 * model's LiveData and events for the life of the view. The view model and the navigator are
 * resolved on first access and cached in their injectors, and every navigation call does nothing
 * when no navigator is found.
 */
package unnamed

import ru.ralnotra.android.feature.ordering.orders.toDetails

import ru.ralnotra.android.feature.ordering.cart.unavailable.replace.ReplaceCartProductChoicesViewModel as OrderingReplaceCartProductChoicesViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import android.app.Application
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.cart.unavailable.replace.Args
import ru.ralnotra.android.feature.cart.unavailable.replace.ReplaceCartProductChoicesViewModel

class ReplaceChoicesFragment : Fragment(R.layout.feature_cart_replace_choices_fragment),
    ChildFragmentCallbacks {

    /**
     * This is read with ?. or checkNotNull below, so no code may assume it has a value outside the
     * view's lifetime.
     */
    private val binding by viewBinding(ReplaceChoicesBinder)
    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()
    /**
     * Assigned in onCreate, and read later by onViewCreated and the replacementItems observer. It
     * lives as long as the fragment, not the view.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<ReplaceableChoice>

    /**
     * These ChildFragmentCallbacks answers are fixed: no cart summary, no progress or swipe
     * refresh, the toolbar shown and back navigation disabled. onFragmentShown and
     * onRefreshRequested do nothing.
     */
    override val isCartSummaryVisible: Boolean
        get() = false

    /**
     * Returns the cached navigator if the injector holds one. Otherwise it asks the parent
     * fragment, then the activity, for a NavigatorProvider and caches the result. It throws if
     * neither one is a NavigatorProvider. A null result is stored as null, so the next access asks
     * the provider again.
     */
    private val navigator: ReplaceChoicesNavigator?
        get() {
            val injector = navigatorInjector
            val current = injector.navigator
            if (current != null) {
                return current as ReplaceChoicesNavigator
            }
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: error("Could not find NavigatorProvider for $this")
            val found = provider.getNavigator(ReplaceChoicesNavigator::class.java)
            // Only a non-null result of the wrong type is rejected. A null result passes through,
            // which makes the callers' ?. navigation calls do nothing.
            if (found !is ReplaceChoicesNavigator && found != null) {
                throw ClassCastException(
                    "${found.javaClass.canonicalName} does not implement ${ReplaceChoicesNavigator::class.java.canonicalName}"
                )
            }
            injector.navigator = found
            return found as ReplaceChoicesNavigator?
        }

    override fun onFragmentShown() {
        //noop
    }

    /**
     * Resolves the view model once and caches it in viewModelInjector. Because delegatedFrom is
     * set to this fragment just before the read, the Fragment branch builds the factory from
     * findViewModelFactoryProvider. The instance is then scoped to this fragment through
     * ViewModelProvider.
     */
    private val replaceViewModel: ReplaceCartProductChoicesViewModel
        get() {
            val injector = viewModelInjector
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            if (viewModel == null) {
                val owner = injector.delegatedFrom
                if (owner is Fragment) {
                    val provider = findViewModelFactoryProvider(owner) as ViewModelFactoryProvider
                    val factory by lazy(FragmentViewModelFactory(provider))
                    viewModel = ViewModelProvider(owner, factory)
                        .get(ReplaceCartProductChoicesViewModel::class.java)
                } else {
                    // Any owner that is neither a Fragment nor a FragmentActivity ends here with
                    // IllegalStateException.
                    if (owner !is FragmentActivity) {
                        error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val application: Application = owner.application
                    val provider = application as ViewModelFactoryProvider
                    val factory by lazy(ApplicationViewModelFactory(provider))
                    viewModel = ViewModelProvider(owner, factory)
                        .get(ReplaceCartProductChoicesViewModel::class.java)
                }
                // Caching the instance means later reads skip the ViewModelProvider lookup.
                injector.viewModel = viewModel
            }
            return viewModel as ReplaceCartProductChoicesViewModel
        }

    override val isProgressEnabled: Boolean
        get() = false

    override val isSwipeEnabled: Boolean
        get() = false

    override fun onRefreshRequested() {
        //noop
    }

    override val isToolbarVisible: Boolean
        get() = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val glideRequestManager = Glide.with(this)
        // The adapter is built once per fragment instance and attached again to each new view. Its
        // only delegate accepts ReplaceableChoice items. A product selection goes to the view
        // model, and a modifier-group tap goes to the navigator with its product and group ids.
        adapter = AsyncListDifferDelegationAdapter(
            ItemDiffCallback(),
            BindingAdapterDelegate(
                ReplaceItemInflater(),
                { item: Any, _: List<Any>, _: Int -> item is ReplaceableChoice },
                ReplaceItemBinding(
                    { replaceViewModel.onProductSelected(it) },
                    { productId, modifierGroupId ->
                        navigator?.toModifiersGroup(
                            productId = productId,
                            modifierGroupId = modifierGroupId
                        )
                    },
                    glideRequestManager
                ),
                { parent: ViewGroup -> LayoutInflater.from(parent.context) }
            )
        )
        val bundle = requireArguments()
        // On API 33 and later, Args is read with the typed getParcelable. Below that, the untyped
        // getter is used with a safe cast. Either way, a missing or wrongly typed entry gives
        // null.
        val parcelable = if (Build.VERSION.SDK_INT >= 33) {
            bundle.getParcelable("arguments", Args::class.java)
        } else {
            bundle.getParcelable<Parcelable>("arguments") as? Args
        }
        // Without Args, this falls back to empty strings, the RESTAURANT channel and no item ids,
        // so no product is excluded.
        val args = parcelable
            ?: Args("", DistributionChannel.RESTAURANT, "", LongArray(0))
        val replaceViewModel = replaceViewModel
        // Every item id passed in becomes an excluded product id.
        replaceViewModel.excludedProductIds = args.itemIds.toList()
        replaceViewModel.distributionChannel.value = BoundData(
            BoundData.BindType.RESTAURANT,
            args.productName,
            args.distributionChannel,
            false
        )
        // isProcessing becomes true only when the view model already holds a job that is still
        // active. A null job gives false.
        replaceViewModel.isProcessing.value = replaceViewModel.job?.isActive == true
        replaceViewModel.selectedIdLiveData.value = args.label
    }

    override fun onDestroyView() {
        // The adapter outlives the view, so it is detached here to stop it from keeping the
        // destroyed RecyclerView.
        binding?.recyclerView?.adapter = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must exist once onViewCreated runs; otherwise checkNotNull throws
        // IllegalStateException.
        val binding = checkNotNull(binding)
        val layout = binding.layout
        val recyclerView = binding.recyclerView

        binding.button.setOnClickListener {
            replaceViewModel.onReplaceSelected()
        }

        recyclerView.setHasFixedSize(true)
        recyclerView.adapter = adapter
        layout.addOnLayoutChangeListener(ReplaceChoicesLayoutListener(binding))

        // If the layout has not been laid out yet, or a layout pass is pending, measuredHeight may
        // not be final. In that case the offset is applied after the next layout through a
        // one-time listener. Otherwise it is applied at once.
        if (!layout.isLaidOut || layout.isLayoutRequested) {
            layout.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    // The listener removes itself first, so it acts on only the first layout
                    // change.
                    view.removeOnLayoutChangeListener(this)
                    // While loading and not visible, the layout is pushed down by its own height.
                    // For example, a measuredHeight of 480 gives a translationY of 480f, which
                    // puts the layout just below its laid-out position.
                    if (replaceViewModel.isLoading.value == true && view.visibility != View.VISIBLE) {
                        view.translationY = view.measuredHeight.toFloat()
                    }
                }
            })

        } else if (replaceViewModel.isLoading.value == true && layout.visibility != View.VISIBLE) {
            layout.translationY = layout.measuredHeight.toFloat()
        }
    }

    /**
     * The observers are tied to viewLifecycleOwner, so they are dropped when the view is destroyed
     * and registered again for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val binding = checkNotNull(binding)

        replaceViewModel.isLoading.observe(viewLifecycleOwner, Observer {
            binding.progressBar.visibility = if (it) View.VISIBLE else View.GONE
        })
        replaceViewModel.replacementItems.observe(viewLifecycleOwner, Observer {
            // The adapter diffs each new list against the old one with ItemDiffCallback before it
            // updates the rows.
            adapter.items = it
        })
        replaceViewModel.hasReplacements.observe(viewLifecycleOwner, Observer {
            binding.recyclerView.visibility = if (it) View.VISIBLE else View.GONE
        })
        replaceViewModel.isProcessing.observe(viewLifecycleOwner, Observer {
            binding.button.progress = it
        })
        // Each event handler below does nothing when navigator is null.
        replaceViewModel.productIdEvent.observe(viewLifecycleOwner, EventObserver {
            navigator?.toDetails(it.id)
        })
        replaceViewModel.pickProductEvent.observe(viewLifecycleOwner, EventObserver {
            navigator?.setProduct(it)
        })
        replaceViewModel.completion.observe(viewLifecycleOwner, EventObserver {
            // The parent fragment's exit transition is cleared before going back, so no exit
            // transition runs for this step.
            parentFragment?.exitTransition = null
            navigator?.back()
        })
    }

    override val isBackNavigationEnabled: Boolean
        get() = false

    companion object
}
