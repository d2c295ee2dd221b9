/*
 * Shows the super-prize screen as one vertical list. The RecyclerView's adapter is a
 * StreetCodeAdapterWrapper around a delegation adapter, and separately inflated header views hold
 * nested lists for tooltips, prizes and streets. onViewCreated builds the views, bindings and
 * adapters. onViewStateRestored, which runs after it, subscribes renderers and handlers to
 * SuperPrizesViewModel LiveData under the view lifecycle. The navigator and view model are
 * resolved on first access and then cached. The parent drives the list's vertical offset through
 * ScrollTranslationListener.
 */
package unnamed

import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesNavigator

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.feature.monopoly.shared.MonopolyTimerView

class SuperPrizesFragment : Fragment(R.layout.feature_monopoly_fragment_my_prizes_super),
    ScrollTranslationListener {

    var parentListener: PrizesHostListener? = null
    /**
     * Last value from onTranslationChanged. onViewCreated applies it to a new view, so the offset
     * carries over when this fragment instance rebuilds its view.
     */
    var translationY = 0f
    /**
     * Holds the first translation seen while the list cannot scroll up. After it is non-zero it is
     * not overwritten here, so -120 is kept and a later -80 is ignored.
     */
    var savedTranslationY = 0f

    val viewModelInjector = ViewModelInjector()
    val navigatorInjector = NavigatorInjector()
    /**
     * Nullable, so each use either checks it with checkNotNull or goes through safe calls.
     */
    val binding: SuperPrizesBinding? by viewBinding(SuperPrizesBindingFunction)

    /**
     * These three are created in onViewCreated and set back to null in onDestroyView, so they do
     * not keep views from a destroyed hierarchy.
     */
    var headerBinding: HeaderBinding? = null
    var prizesHeaderBinding: PrizesHeaderBinding? = null
    var streetsHeaderBinding: StreetsHeaderBinding? = null

    /**
     * Assigned in onViewCreated; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var streetCodeAdapterWrapper: StreetCodeAdapterWrapper

    var mainAdapter: AsyncListDifferDelegationAdapter<ListItem>? = null
    var tooltipsAdapter: AsyncListDifferDelegationAdapter<ListItem>? = null

    var streetsAdapter: AsyncListDifferDelegationAdapter<StreetSticker>? = null
    var prizesAdapter: AsyncListDifferDelegationAdapter<StickerVo>? = null

    /**
     * Resolves the navigator once and caches it in navigatorInjector. A null result is stored as
     * null, so the lookup runs again on the next read.
     */
    val navigator: SuperPrizesNavigator?
        get() {
            val injector = navigatorInjector
            val current = injector.navigator
            val result: Any?
            if (current != null) {
                result = current as SuperPrizesNavigator
            } else {
                // the parent fragment is asked first, then the hosting activity
                val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                    ?: error("Could not find NavigatorProvider for $this")
                result = provider.getNavigator(SuperPrizesNavigator::class.java)
                // A non-null result that is not a SuperPrizesNavigator fails with its class name;
                // a null result passes through.
                if (result !is SuperPrizesNavigator && result != null) {
                    error(
                        result.javaClass.canonicalName + " does not implement " +
                            SuperPrizesNavigator::class.java.canonicalName
                    )
                }
                injector.navigator = result
            }
            return result as SuperPrizesNavigator?
        }

    /**
     * Creates the view model on the first read and caches it in viewModelInjector; later reads
     * return the cached instance without going back to ViewModelProvider.
     */
    val viewModel: SuperPrizesViewModel
        get() {
            val injector = viewModelInjector
            // delegatedFrom is set to this fragment on every read, before the type check below
            // chooses between the Fragment and FragmentActivity branches.
            injector.delegatedFrom = this
            var instance = injector.viewModel
            if (instance == null) {
                val delegatedFrom = injector.delegatedFrom
                instance = if (delegatedFrom is Fragment) {
                    val provider = ViewModelFactoryLookup.find(delegatedFrom) as ViewModelFactoryProvider
                    // lazy(...).value calls the factory supplier at once. ViewModelProvider then
                    // returns the instance already held in the fragment's ViewModelStore if there
                    // is one, or creates it through that factory.
                    val factory = lazy(FragmentViewModelFactory(provider))
                    ViewModelProvider(delegatedFrom, factory.value).get(SuperPrizesViewModel::class.java)
                } else if (delegatedFrom is FragmentActivity) {
                    val provider = delegatedFrom.application as ViewModelFactoryProvider
                    val factory = lazy(ActivityViewModelFactory(provider))
                    ViewModelProvider(delegatedFrom, factory.value).get(SuperPrizesViewModel::class.java)
                } else {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                injector.viewModel = instance
            }
            return instance as SuperPrizesViewModel
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws if there is no parent fragment or the parent is not a PrizesHostListener, so this
        // fragment only works nested inside such a parent.
        parentListener = parentFragment as PrizesHostListener
    }

    override fun onDestroyView() {
        headerBinding = null
        prizesHeaderBinding = null
        streetsHeaderBinding = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The bindings built here are read by onViewStateRestored, which the fragment lifecycle
        // calls after this method.
        val mainBinding = checkNotNull(binding)
        val viewPrizes = mainBinding.viewPrizes

        // Each header is inflated with viewPrizes as parent only to get layout params. It is not
        // attached here; attachToRoot is false.
        val headerView = layoutInflater.inflate(
            R.layout.feature_monopoly_my_prizes_superprize_header,
            viewPrizes,
            false
        )
        val btAction = ViewBindings.findChildViewById<Button>(headerView, R.id.btAction)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.btAction)
            )
        // ivHeadImage and tvHeadText are only checked for presence and are not kept. If either is
        // absent, the method throws with that resource name.
        ViewBindings.findChildViewById<ImageView>(headerView, R.id.ivHeadImage)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.ivHeadImage)
            )
        val monopolyTimerView = ViewBindings.findChildViewById<MonopolyTimerView>(headerView, R.id.monopolyTimerView)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.monopolyTimerView)
            )
        val recyclerViewTooltips = ViewBindings.findChildViewById<RecyclerView>(headerView, R.id.recyclerViewTooltips)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.recyclerViewTooltips)
            )
        val tvDate = ViewBindings.findChildViewById<TextView>(headerView, R.id.tvDate)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.tvDate)
            )
        ViewBindings.findChildViewById<AppCompatTextView>(headerView, R.id.tvHeadText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.tvHeadText)
            )
        val tvStreamDescription = ViewBindings.findChildViewById<TextView>(headerView, R.id.tvStreamDescription)
            ?: throw NullPointerException(
                "Missing required view with ID: " + headerView.resources.getResourceName(R.id.tvStreamDescription)
            )
        val headerRoot = headerView as LinearLayout
        headerBinding = HeaderBinding(
            headerRoot,
            btAction,
            monopolyTimerView,
            recyclerViewTooltips,
            tvDate,
            tvStreamDescription
        )
        headerRoot.setTag(R.id.item_id, headerRoot.id)
        with(recyclerViewTooltips) {
            // The tooltip list has two view-binding delegates, one for each tooltip item kind.
            // AsyncListDiffer compares old and new lists with ListItemDiffUtilCallback off the
            // main thread.
            tooltipsAdapter = AsyncListDifferDelegationAdapter(
                ListItemDiffUtilCallback(),
                arrayOf(
                    ViewBindingDelegate(
                        TooltipBindingFactory(),
                        TooltipTypeCheck(3),
                        TooltipBinder(2),
                        TooltipInflater.INSTANCE
                    ),
                    ViewBindingDelegate(
                        TooltipNoteBindingFactory(),
                        TooltipNoteTypeCheck(3),
                        TooltipNoteBinder(1),
                        TooltipNoteInflater.INSTANCE
                    )
                )
            )
            adapter = tooltipsAdapter
            // Nested scrolling is switched off on each inner list, so that list does not take part
            // in nested scroll handling with the outer list.
            isNestedScrollingEnabled = false
            // The guard keeps a second SpacingItemDecoration off the list, which would double the
            // gap between tooltips.
            if (itemDecorationCount == 0) {
                addItemDecoration(
                    SpacingItemDecoration(
                        requireContext(),
                        R.dimen.offset_8,
                        SpacingItemDecoration.Orientation.VERTICAL
                    )
                )
            }
        }
        btAction.setOnClickListener(BtActionClickListener(this))

        val prizesView = layoutInflater.inflate(
            R.layout.feature_monopoly_my_prizes_superprize_header_prizes,
            viewPrizes,
            false
        )
        val recyclerViewPrizes = ViewBindings.findChildViewById<RecyclerView>(prizesView, R.id.recyclerViewPrizes)
            ?: throw NullPointerException(
                "Missing required view with ID: " + prizesView.resources.getResourceName(R.id.recyclerViewPrizes)
            )
        ViewBindings.findChildViewById<TextView>(prizesView, R.id.tvHeadText)
            ?: throw NullPointerException(
                "Missing required view with ID: " + prizesView.resources.getResourceName(R.id.tvHeadText)
            )
        val prizesRoot = prizesView as LinearLayout
        prizesHeaderBinding = PrizesHeaderBinding(prizesRoot, recyclerViewPrizes)
        prizesRoot.setTag(R.id.item_id, prizesRoot.id)
        // One Glide RequestManager, tied to this fragment's lifecycle, is shared by every prize
        // item, so image loads follow the fragment's start and stop.
        val requestManager = Glide.with(this)
        with(recyclerViewPrizes) {
            prizesAdapter = AsyncListDifferDelegationAdapter(
                ListItemDiffUtilCallback(),
                arrayOf(
                    PrizeDelegateFactory.create(PrizeClickCallback(this@SuperPrizesFragment, 4), requestManager)
                )
            )
            adapter = prizesAdapter
            isNestedScrollingEnabled = false
            j(SnapScrollListener())
        }

        val streetsView = layoutInflater.inflate(
            R.layout.feature_monopoly_my_prizes_superprize_header_streets,
            viewPrizes,
            false
        )
        val recyclerViewStreets = ViewBindings.findChildViewById<RecyclerView>(streetsView, R.id.recyclerViewStreets)
            ?: throw NullPointerException(
                "Missing required view with ID: " + streetsView.resources.getResourceName(R.id.recyclerViewStreets)
            )
        ViewBindings.findChildViewById<TextView>(streetsView, R.id.tvSubtitle)
            ?: throw NullPointerException(
                "Missing required view with ID: " + streetsView.resources.getResourceName(R.id.tvSubtitle)
            )
        val tvTitleCount = ViewBindings.findChildViewById<TextView>(streetsView, R.id.tvTitleCount)
            ?: throw NullPointerException(
                "Missing required view with ID: " + streetsView.resources.getResourceName(R.id.tvTitleCount)
            )
        val streetsRoot = streetsView as LinearLayout
        streetsHeaderBinding = StreetsHeaderBinding(streetsRoot, recyclerViewStreets, tvTitleCount)
        streetsRoot.setTag(R.id.item_id, streetsRoot.id)
        with(recyclerViewStreets) {
            streetsAdapter = AsyncListDifferDelegationAdapter(
                ListItemDiffUtilCallback(),
                arrayOf(
                    ViewBindingDelegate(
                        StreetBindingFactory(1),
                        StreetTypeCheck(3, 1),
                        StreetBinder(1),
                        StreetInflater.INSTANCE
                    )
                )
            )
            adapter = streetsAdapter
            isNestedScrollingEnabled = false
        }

        // Main adapter with one delegate for main items and one for street-code items. The
        // RecyclerView gets the StreetCodeAdapterWrapper built around it, not this adapter
        // directly.
        val listAdapter = AsyncListDifferDelegationAdapter<ListItem>(
            ListItemDiffUtilCallback(),
            arrayOf(
                ViewBindingDelegate(
                    MainItemBindingFactory(1),
                    MainItemTypeCheck(3, 1),
                    MainItemBinder(),
                    MainItemInflater.INSTANCE
                ),
                ViewBindingDelegate(
                    StreetCodeBindingFactory(),
                    StreetCodeTypeCheck(3),
                    StreetCodeBinder(1),
                    StreetCodeInflater.INSTANCE
                )
            )
        )
        mainAdapter = listAdapter
        // A new wrapper is made for each view and replaces any wrapper from an earlier view.
        streetCodeAdapterWrapper = StreetCodeAdapterWrapper(listAdapter)
        // Only the main header is registered with the wrapper here. The prizes and streets header
        // bindings go to their renderers in onViewStateRestored.
        streetCodeAdapterWrapper.addViewHolder(headerRoot, -1)
        with(viewPrizes) {
            // Paging touch slop is larger than the default, so the list needs a longer drag before
            // it starts scrolling.
            setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
            adapter = streetCodeAdapterWrapper
            // Applies the stored offset to the new view; for example, a list last moved to -120
            // starts again at -120.
            translationY = this@SuperPrizesFragment.translationY
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // All four bindings must exist. checkNotNull throws IllegalStateException if onViewCreated
        // has not built them for this view.
        val mainBinding = checkNotNull(binding)
        val header = checkNotNull(headerBinding)
        val prizesHeader = checkNotNull(prizesHeaderBinding)
        val streetsHeader = checkNotNull(streetsHeaderBinding)

        // Every subscription uses viewLifecycleOwner, so LiveData drops it when the view is
        // destroyed. This method then subscribes again for the next view without observers piling
        // up.
        viewModel.loading.observe(
            viewLifecycleOwner,
            ObserverWrapper(LoadingRenderer(mainBinding, 1))
        )
        viewModel.timerTime.observe(
            viewLifecycleOwner,
            ObserverWrapper(TimerRenderer(header, 2))
        )
        viewModel.date.observe(
            viewLifecycleOwner,
            ObserverWrapper(DateRenderer(header, 1))
        )
        viewModel.streamDescription.observe(
            viewLifecycleOwner,
            ObserverWrapper(StreamDescriptionRenderer(header, 2))
        )
        // The prizes and streets renderers get this fragment along with their header bindings.
        viewModel.prizes.observe(
            viewLifecycleOwner,
            ObserverWrapper(PrizesRenderer(1, this, prizesHeader))
        )
        viewModel.streets.observe(
            viewLifecycleOwner,
            ObserverWrapper(StreetsRenderer(streetsHeader, this, 2))
        )
        viewModel.messageEvent.observe(
            viewLifecycleOwner,
            ObserverWrapper(MessageEventHandler(this, 2))
        )
        viewModel.dialogEvent.observe(
            viewLifecycleOwner,
            ObserverWrapper(DialogEventHandler(this, 3))
        )
    }

    // region ScrollTranslationListener
    override fun canScrollUp(): Boolean =
        binding?.viewPrizes?.run {
            // True only when a view is bound, viewPrizes is visible and there is content above to
            // scroll back to (direction -1). A destroyed or hidden list gives false, which
            // onTranslationChanged treats as being at the top.
            takeIf { it.isVisible }?.canScrollVertically(-1) == true
        } ?: false

    /**
     * Stores the offset even when no view exists, so onViewCreated can apply it later; it moves
     * the list only when one is bound.
     */
    override fun onTranslationChanged(translation: Float) {
        translationY = translation
        binding?.viewPrizes?.translationY = translation
        // Only the first translation at the top is kept. 0f counts as unset, so if that first
        // value is 0f, the next value at the top is saved instead.
        if (!canScrollUp() && savedTranslationY == 0f) {
            savedTranslationY = translation
        }
    }
    // endregion
}
