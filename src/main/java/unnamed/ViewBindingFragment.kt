/*
 * Fragment that lists street prizes in a RecyclerView, with its binding produced by
 * BindingInflater. The adapter is built once in onCreate, attached to the recycler in
 * onViewCreated and detached, with the scroll listener, in onDestroyView. Observers on the view
 * model's prizes and events are registered in onViewStateRestored against the view lifecycle. The
 * parent fragment, as PrizesHostListener, is told of every scroll. A vertical offset set through
 * applyTranslation is kept in a field, so a recreated view starts at the same offset.
 */
package unnamed
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentMyPrizesStreetBinding
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

class ViewBindingFragment :
    Fragment(R.layout.feature_monopoly_fragment_my_prizes_street),
    ContentTranslationListener {

    /**
     * Caches the view model after the first access of viewModel.
     */
    private val viewModelInjector = ViewModelInjector()
    /**
     * Caches the navigator after the first successful lookup.
     */
    private val navigatorInjector = NavigatorInjector()
    /**
     * Typed nullable, so code that may run without a view uses safe calls, and view callbacks use
     * requireNotNull.
     */
    val binding: FeatureMonopolyFragmentMyPrizesStreetBinding? by viewBinding(BindingInflater)

    // Looks the navigator up once (parent fragment first, then activity) and caches it.
    val navigator: StickerClaimListener?
        get() {
            val injector = navigatorInjector
            var navigator = injector.navigator
            if (navigator == null) {
                // The parent fragment takes priority over the activity. If neither is a
                // NavigatorProvider, the failure is reported and null is returned without caching,
                // so the next access searches again.
                val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                if (provider == null) {
                    ProviderErrors.fail(this, "Could not find NavigatorProvider for ")
                    return null
                }
                navigator = provider.getNavigator(StickerClaimListener::class.java)
                // A navigator of the wrong type is reported and not cached. A null from the
                // provider is stored, which leaves the cache empty, so the lookup repeats on the
                // next access.
                if (navigator !is StickerClaimListener && navigator != null) {
                    NavigatorErrors.fail(
                        navigator.javaClass.canonicalName + " does not implement " +
                            StickerClaimListener::class.java.canonicalName
                    )
                    return null
                }
                injector.navigator = navigator
            }
            return navigator as StickerClaimListener?
        }

    // Creates the view model on first access and caches it in the injector.
    val viewModel: StreetPrizesViewModel
        get() {
            val injector = viewModelInjector
            // delegatedFrom is set to this fragment on every access, so the Fragment branch below
            // is the one that applies here.
            injector.delegatedFrom = this
            var viewModel = injector.viewModel
            if (viewModel == null) {
                val delegatedFrom = injector.delegatedFrom
                if (delegatedFrom is Fragment) {
                    // The cast throws ClassCastException if the object found is not a
                    // ViewModelFactoryProvider.
                    val provider = FactoryProviders.find(delegatedFrom) as ViewModelFactoryProvider
                    // The lazy is read straight away through value, so the factory is resolved
                    // right here.
                    val factory = lazy(ViewModelFactoryGetter(provider))
                    // A ViewModelProvider scoped to the fragment returns the existing instance
                    // while the fragment's ViewModelStore lives; the factory is used only when
                    // none exists yet.
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(StreetPrizesViewModel::class.java)
                } else {
                    if (delegatedFrom !is FragmentActivity) {
                        throw IllegalArgumentException("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(ViewModelFactoryGetter2(provider))
                    viewModel = ViewModelProvider(delegatedFrom, factory.value).get(StreetPrizesViewModel::class.java)
                }
                // Caching here lets later accesses skip the provider lookup entirely.
                injector.viewModel = viewModel
            }
            return viewModel as StreetPrizesViewModel
        }

    /**
     * Set in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: AsyncListDifferDelegationAdapter<IdentifiableListItem>
    /**
     * Non-null only between onAttach and onDetach; the scroll listener uses a safe call, so
     * scrolls outside that window are dropped.
     */
    private var parentCallback: PrizesHostListener? = null
    /**
     * Last offset from applyTranslation, kept in the fragment so it survives view recreation.
     */
    private var translationY: Float = 0f

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // Attaching requires a parent fragment that implements PrizesHostListener; otherwise !!
        // throws NullPointerException or the cast throws ClassCastException.
        parentCallback = parentFragment!! as PrizesHostListener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Glide.with(this) ties image requests to this fragment's lifecycle.
        val glideAdapter = Glide.with(this)
        val diffCallback = ListItemDiffUtilCallback()
        // Built once per fragment, not per view, so it survives view recreation. It combines the
        // diff callback with one delegate assembled here and those returned by
        // ListDelegates.create, and AsyncListDiffer computes list diffs off the main thread.
        adapter = AsyncListDifferDelegationAdapter(
            diffCallback,
            DelegateAdapter(
                ItemInflater(),
                ItemTypeMatcher(3),
                ItemBinder(),
                ViewHolderCreator
            ),
            ListDelegates.create(
                glideAdapter,
                false,
                OrderingEventHandler(this, 2),
                null,
                PrizeStreetHandler(this, 2)
            )
        )
    }

    override fun onDestroyView() {
        binding?.let {
            with(it.recyclerView) {
                // Clearing the adapter releases the RecyclerView's holders, so the fragment-lived
                // adapter does not keep the destroyed view reachable.
                this.adapter = null
                // Removes the same listener instance added in onViewCreated, so repeated view
                // creation never stacks listeners.
                removeOnScrollListener(scrollListener)
            }
        }
        super.onDestroyView()
    }

    override fun onDetach() {
        // Cleared so the listener and applyTranslation paths stop reaching the parent after
        // detach.
        parentCallback = null
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(binding).let {
            with(it.recyclerView) {
                adapter = this@ViewBindingFragment.adapter
                addOnScrollListener(scrollListener)
                // Inside with, translationY is the RecyclerView's property; it is set from the
                // fragment's stored field, so a new view starts at the last applied offset, for
                // example 120f after a prior applyTranslation(120f).
                translationY = this@ViewBindingFragment.translationY
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        requireNotNull(binding).let {
            // viewLifecycleOwner removes both observers when the view is destroyed, so each new
            // view registers a fresh pair. BindingUpdater receives this view's binding.
            viewModel.prizes.observe(viewLifecycleOwner, ObserverAdapter(BindingUpdater(it, 1)))
            viewModel.events.observe(viewLifecycleOwner, ObserverAdapter(OrderingCallback(this, 4)))
        }
    }

    override fun applyTranslation(translation: Float) {
        // Stored first, so the offset is kept even when no view exists, and applied to the
        // recycler only if the binding is present.
        translationY = translation
        binding?.recyclerView?.translationY = translation
    }

    override fun canScrollUp(): Boolean {
        return binding?.let {
            if (it.recyclerView.isVisible) {
                // A direction of -1 asks whether the list can still scroll toward its top.
                it.recyclerView.canScrollVertically(-1)
            } else {
                // A hidden recycler, or no binding at all, reports that it cannot scroll up.
                false
            }
        } ?: false
    }

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            // Each scroll callback is forwarded to the parent while it is attached.
            parentCallback?.onRecyclerScrolled(recyclerView)
        }
    }
}
