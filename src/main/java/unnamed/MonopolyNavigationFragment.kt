/*
 * Slide-up screen that lists four Monopoly sections as cards and has a rules link. onViewCreated
 * finds the required views in the content view, fills a diffing adapter with fixed items and wires
 * the rules click. Each card opens its screen through the contracts API. onViewStateRestored
 * forwards link events from the view model to the navigator. getViewModel and getNavigator look
 * their targets up on first use and cache them in the two injectors, so later calls skip the
 * lookup.
 */
package unnamed

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.ListItem

class MonopolyNavigationFragment : SlideUpFragment() {

    /**
     * Holds the navigator once getNavigator finds it; getNavigator reads this first.
     */
    val navigatorInjector: NavigatorInjector = NavigatorInjector()
    /**
     * Holds the view model once getViewModel creates it; getViewModel reads this first.
     */
    val viewModelInjector: ViewModelInjector = ViewModelInjector()

    /**
     * Assigned only in onViewCreated, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var rvAdapter: AsyncListDifferDelegationAdapter<ListItem>

    override fun createContentView(inflater: LayoutInflater, parent: SwipeToHideLayout): View =
        inflater.inflate(R.layout.feature_monopoly_navigation_fragment, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val root = contentView
        if (root == null) {
            // Nothing else can be set up without the content view, so the method reports the
            // failure and stops here.
            CoroutineErrors.fail("Required value was null.")
            return
        }

        // The views are found by ID; each cast throws ClassCastException if a view exists but has
        // another type.
        val dragView = ViewFinder.findChildView(root, R.id.dragView)
        val title = ViewFinder.findChildView(root, R.id.title) as TextView?
        val mainRecyclerView = ViewFinder.findChildView(root, R.id.recyclerView) as RecyclerView?
        val rulesMonopoly = ViewFinder.findChildView(root, R.id.tvRulesMonopoly) as TextView?
        if (dragView != null && title != null && mainRecyclerView != null &&
            rulesMonopoly != null
        ) {

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            root as ConstraintLayout
            // The ids 0 to 3 fix the card order. Each Action0 calls the matching private navigate
            // method when its card is clicked.
            val items = listOf(
                MonopolyNavItem(0, R.string.feature_monopoly_how_to_compete, R.drawable.feature_monopoly_sticker_how_to_compete, Action0 { navigateToCompete() }),
                MonopolyNavItem(1, R.string.feature_monopoly_prizes, R.drawable.feature_monopoly_sticker_prizes, Action0 { navigateToPrizes() }),
                MonopolyNavItem(2, R.string.feature_monopoly_products_in_monopoly, R.drawable.feature_monopoly_sticker_products, Action0 { navigateToProducts() }),
                MonopolyNavItem(3, R.string.feature_monopoly_addition_stickers, R.drawable.feature_monopoly_sticker_stickers, Action0 { navigateToStickers() })
            )

            // IdentifiableListCallback drives the async diffing. The single delegate inflates the
            // item binding and claims only MonopolyNavItem entries.
            mainRecyclerView.adapter = AsyncListDifferDelegationAdapter(
                IdentifiableListCallback(),
                BindingAdapterDelegate<MonopolyNavItem, ListItem, FeatureMonopolyNavigationItemBinding>(
                    { inflater, parent -> FeatureMonopolyNavigationItemBinding.inflate(inflater, parent, false) },
                    { item, _, _ -> item is MonopolyNavItem },
                    {
                        // Casts the item root to MonopolyNavigationItemView and passes it the
                        // item's title, icon and click listener.
                        bind {
                            (itemView as MonopolyNavigationItemView).setItems(item.title, item.icon, item.listener)
                        }
                    },
                    { parent -> LayoutInflater.from(parent.context) }
                )
            ).apply {
                // The adapter is stored before setItems, so the field is already set when the
                // async diff starts.
                rvAdapter = this
                setItems(items)
            }
            // Adds the decoration only when none is present, so running this again on the same
            // RecyclerView does not stack spacing.
            if (mainRecyclerView.itemDecorationCount == 0) {
                mainRecyclerView.addItemDecoration(RecyclerItemDecoration(this, mainRecyclerView))
            }
            rulesMonopoly.setOnClickListener { navigateToRules() }
        } else {
            // Report the first required view that is missing, in layout binding order
            val missingId = when {
                // If both title and recyclerView are missing, recyclerView is reported, because it
                // is checked first.
                dragView == null -> R.id.dragView
                mainRecyclerView == null -> R.id.recyclerView
                title == null -> R.id.title
                else -> R.id.tvRulesMonopoly
            }
            // getResourceName gives the full package:type/entry name, which makes the missing ID
            // readable in the failure.
            ErrorReporter.fail("Missing required view with ID: ${root.resources.getResourceName(missingId)}")
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observing through viewLifecycleOwner removes the observer when the view is destroyed. If
        // getViewModel returns null, nothing is observed. A link is dropped when no navigator is
        // found.
        getViewModel()?.links?.observe(viewLifecycleOwner, EventObserver {
            it?.let { link -> getNavigator()?.onLinkClick(link) }
        })
    }

    private fun navigateToCompete() {
        // The Link carries the target fragment's class name and a config holding the screen title
        // string.
        FeatureApi.getContractsApi(this).navigateToMonopolyHowTakePartFragment(Link(MonopolyHowTakePartFragment::class.java.name, MonopolyHowTakePartConfig(R.string.feature_monopoly_how_to_compete)))
    }

    private fun navigateToPrizes() {
        FeatureApi.getContractsApi(this).navigateToMonopolyPrizeFragment()
    }

    private fun navigateToProducts() {
        FeatureApi.getContractsApi(this).navigateToMonopolyProductCategoriesFragment()
    }

    private fun navigateToStickers() {
        FeatureApi.getContractsApi(this).navigateToMonopolyAddingStickersFragment()
    }

    private fun navigateToRules() {
        // The rules screen needs a navigator; without one this returns with no navigation, after
        // getNavigator has logged the problem.
        val navigator = getNavigator() ?: return
        FeatureApi.getContractsApi(this).navigateToMonopolyRules(navigator)
    }

    fun getViewModel(): MonopolyNavigationViewModel? {
        // Registers this fragment as the delegate on every call, before the cache is checked.
        viewModelInjector.setDelegatedFrom(this)
        var vm: Any? = viewModelInjector.getViewModel()
        if (vm == null) {
            val delegatedFrom = viewModelInjector.getDelegatedFrom()
            if (delegatedFrom is Fragment) {
                val provider = FragmentUtils.findViewModelFactoryProvider(
                    delegatedFrom
                ) as ViewModelFactoryProvider

                // lazy calls FragmentViewModelFactory.invoke on first read, which happens in the
                // next statement, so the provider is asked for a factory once per creation.
                val factory by lazy(FragmentViewModelFactory(provider))
                // ViewModelProvider returns the instance already in the fragment's ViewModelStore
                // if one exists, so the instance survives configuration changes.
                vm = ViewModelProvider(delegatedFrom, factory)
                    .get(MonopolyNavigationViewModel::class.java)
            } else {
                if (delegatedFrom is FragmentActivity) {
                    val application: Application = delegatedFrom.application
                    // Throws ClassCastException if the Application does not implement
                    // ViewModelFactoryProvider.
                    val provider = application as ViewModelFactoryProvider

                    val factory by lazy(ActivityViewModelFactory(provider))
                    vm = ViewModelProvider(delegatedFrom, factory)
                        .get(MonopolyNavigationViewModel::class.java)
                } else {
                    // A delegate that is neither a Fragment nor a FragmentActivity is reported as
                    // a failure, and null is returned without caching.
                    CoroutineErrors.fail("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    return null
                }
            }
            viewModelInjector.setViewModel(vm)
        }
        // Non-null cast: a cached value of another type throws ClassCastException here.
        return vm as MonopolyNavigationViewModel
    }

    fun getNavigator(): LinkClickListener? {
        var novigator: Any? = navigatorInjector.getNavigator()
        if (novigator != null) {
            return novigator as LinkClickListener
        }
        // The parent fragment is preferred, and the host activity is used only when the parent
        // does not provide navigators.
        var provider = parentFragment as? NavigatorProvider
        val activity = activity
        if (provider == null && activity is NavigatorProvider) {
            provider = activity
        }
        if (provider == null) {
            LogMissingNavigator.log(this, "Could not find NavigatorProvider for ")
            return null
        }
        novigator = provider.getNavigator(LinkClickListener::class.java)
        // A null result is not an error, so it falls through, is stored and is returned as null.
        if (novigator !is LinkClickListener && novigator != null) {
            // A navigator of the wrong type is reported with both class names and is not cached.
            Errors.fail(novigator.javaClass.canonicalName + " does not implement " + LinkClickListener::class.java.canonicalName)
            return null
        }
        navigatorInjector.setNavigator(novigator)
        return novigator as LinkClickListener?
    }
}
