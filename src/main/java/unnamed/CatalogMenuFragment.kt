/*
 * Fragment showing a two-column RecyclerView grid fed by OrderingLoyaltyViewModel. onViewCreated
 * builds an AsyncListDifferDelegationAdapter from four binding item delegates, then attaches a
 * span lookup, a spacing decoration and the adapter to the list. onViewStateRestored subscribes
 * renderers to the view model's items, loading and error LiveData and applies window insets to the
 * container. onResume restarts the view model's refresh coroutine, and both retry callbacks push a
 * new Event and set flag on the view model.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.catalog.loyalty.OrderingLoyaltyViewModel

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import android.annotation.SuppressLint
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.domain.loyalty.LoyaltyAward

class CatalogMenuFragment : Fragment(R.layout.feature_ordering_catalog_menu_fragment), Owner {
    val viewModel: OrderingLoyaltyViewModel by ViewModelInjector()
    /**
     * This stays null until onViewCreated runs. The span lookup reads its current list through it.
     */
    var delegate: AsyncListDifferDelegationAdapter<Any>? = null
    val binding: CatalogMenuFragmentBinding? by viewBinding(BindingFactory)
    val navigator: OrderingNavigator? by NavigatorInjector()

    override fun onErrorRetry() {
        with(viewModel) {
            // onErrorRetry and onRetry do the same thing: post a fresh Event(true) and set flag to
            // true.
            event.value = Event(true)
            flag.value = true
        }
    }

    override fun onRetry() {
        with(viewModel) {
            event.value = Event(true)
            flag.value = true
        }
    }

    override fun scrollToTop() {
        // This does nothing when the view binding is not available.
        binding?.recyclerView?.scrollToPosition(0)
    }

    override fun onResume() {
        super.onResume()

        with(viewModel) {
            // Cancelling before relaunching means each resume replaces the earlier refresh
            // coroutine instead of adding a second one.
            refreshJob?.cancel()
            refreshJob = viewModelScope.launch(block = RefreshBlock(this, null))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val requestManager = Glide.with(this)
        // Two columns: each LoyaltyAward takes one span, and every other item, or a missing one,
        // fills the whole row.
        val spanCount = 2
        val lookup = object : GridLayoutManager.SpanSizeLookup() {
            init {
                // Caching span indices speeds up getSpanIndex, which the decoration below calls
                // for each laid-out child.
                isSpanIndexCacheEnabled = true
            }

            override fun getSpanSize(position: Int): Int {
                // When delegate is null the item is null, so it falls through to the full-width
                // case.
                val item = delegate?.listDiffer?.items?.get(position)
                return when (item) {
                    is LoyaltyAward -> 1
                    else -> 2
                }
            }

        }
        delegate = AsyncListDifferDelegationAdapter(
            CatalogDiffCallback(),
            BindingItemDelegate(
                AwardBindingInflater(),
                AwardItemCheck(3),
                AwardViewBinder(0, requestManager, AwardClickAction(this, 4)),
                AwardInflaterProvider,
            ),
            BindingItemDelegate(
                AwardValueBindingInflater(),
                AwardValueItemCheck(3, 0),
                AwardValueViewBinder(0),
                AwardValueInflaterProvider,
            ),
            BindingItemDelegate(
                AwardErrorBindingInflater(),
                AwardErrorItemCheck(3),
                AwardErrorViewBinder(0),
                AwardErrorInflaterProvider,
            ),
            BindingItemDelegate(
                UnauthorizedBindingInflater(),
                UnauthorizedItemCheck(3),
                UnauthorizedViewBinder(UnauthorizedClickAction(this), 0),
                UnauthorizedInflaterProvider,
            ),
        )
        binding?.apply {
            with(recyclerView) {
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    val rightDiff = this@CatalogMenuFragment.resources.getDimensionPixelSize(R.dimen.offset_4)
                    val horizontalDiff = this@CatalogMenuFragment.resources.getDimensionPixelSize(R.dimen.offset_8)
                    val bottomDiff = this@CatalogMenuFragment.resources.getDimensionPixelSize(R.dimen.offset_16)

                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        // The Rect is reset first because the same instance is reused for every
                        // child.
                        outRect.set(0, 0, 0, 0)
                        val position = parent.getChildAdapterPosition(view)
                        // Views without an adapter position (NO_POSITION, -1) keep all-zero
                        // offsets.
                        if (position >= 0) {
                            // Span index 0 is the left column, and a full-width item also reports
                            // index 0. A left cell therefore gets offset_16 on the left and
                            // offset_4 on the right, and a right cell gets the mirror. This puts
                            // the wider gap on the outer edges.
                            val spanIndex = (recyclerView.layoutManager as? GridLayoutManager)?.spanSizeLookup?.getSpanIndex(position, spanCount)
                            spanIndex?.let { index ->
                                if (index == 0) {
                                    outRect.left = bottomDiff
                                    outRect.right = rightDiff
                                } else {
                                    outRect.left = rightDiff
                                    outRect.right = bottomDiff
                                }
                            }
                            // Each positioned item gets offset_8 below it, held in horizontalDiff.
                            outRect.bottom = horizontalDiff
                        }
                    }
                })
                // The decoration fetches the span lookup from the list's current layout manager at
                // offset time, so installing the manager after adding the decoration still works.
                layoutManager = GridLayoutManager(view.context, spanCount).also { it.spanSizeLookup = lookup }
                adapter = delegate
            }
            button.setOnClickListener(ButtonClickListener(this@CatalogMenuFragment))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        with(viewModel) {
            // The observers are bound to viewLifecycleOwner, so they are dropped with the view and
            // registered again on the next view state restore.
            itemsState.observe(viewLifecycleOwner, LiveDataObserver(ItemsStateRenderer(this@CatalogMenuFragment, 2)))
            loadingState.observe(viewLifecycleOwner, LiveDataObserver(LoadingStateRenderer(this@CatalogMenuFragment, 2)))
            errorState.observe(viewLifecycleOwner, LiveDataObserver(ErrorStateRenderer(this@CatalogMenuFragment, 4)))
        }
        binding?.let {
            WindowInsetsHelper.doOnApplyInsets(InsetsCallback(this, 4), it.container)
        }
    }

    /**
     * Returns true only when the list is visible and can still scroll toward its top (direction
     * -1). Without a binding it returns false.
     */
    override fun canScrollUp(): Boolean = binding?.recyclerView?.let { it.isVisible && it.canScrollVertically(-1) } ?: false
}
