/*
 * Shows the super-prize tab as one vertical RecyclerView of street-code items. Above them,
 * HeaderFooterAdapter holds a main header, plus prize-sticker and street-sticker header rows that
 * appear only while their lists are non-empty. Views and adapters are built in onViewCreated, and
 * view-model LiveData is observed in onViewStateRestored, which relies on those header bindings
 * already existing. The parent fragment must implement OnScrollListener: it receives every list
 * scroll and drives vertical translation through updateContentTranslationY. The sun image follows
 * both the translation and the scroll, and a nested ItemDecoration frames the non-header items
 * with a rounded border.
 */
package ru.ralnotra.android.feature.monopoly.myprizes.superprize

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.os.SystemClock
import android.util.TypedValue
import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.adapter.HeaderFooterAdapter
import ru.ralnotra.android.common.ui.widget.StartSnapOnScrollListener
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentMyPrizesSuperBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesSuperprizeHeaderBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding
import ru.ralnotra.android.feature.monopoly.myprizes.MyPrizesContent
import ru.ralnotra.android.feature.monopoly.myprizes.OnScrollListener
import ru.ralnotra.android.feature.monopoly.myprizes.StreetSticker
import ru.ralnotra.android.feature.monopoly.myprizes.streetStickerAdapterDelegate
import ru.ralnotra.android.feature.monopoly.shared.IPrize
import ru.ralnotra.android.feature.monopoly.shared.StickerVO
import ru.ralnotra.android.feature.monopoly.shared.stickerAdapterDelegate
import ru.ralnotra.android.common.ui.R as UiR

internal class SuperPrizesFragment : Fragment(R.layout.feature_monopoly_fragment_my_prizes_super),
    MyPrizesContent {

    /**
     * Set from the parent fragment in onAttach and cleared in onDetach; every scroll of the outer
     * list is forwarded to it.
     */
    private var onScrollListener: OnScrollListener? = null

    private val viewModel: SuperPrizesViewModel by ViewModelInjector()
    private val navigator: SuperPrizesNavigator by NavigatorInjector()

    private val binding: FeatureMonopolyFragmentMyPrizesSuperBinding by fragmentViewBinding { fragment ->
        FeatureMonopolyFragmentMyPrizesSuperBinding.bind(fragment.requireView())
    }

    /**
     * Translation recorded the first time a non-zero value arrives while the list is at its top;
     * the sun offset is measured from it. Example: first call 300 gives a sun offset of 0, and a
     * later 200 gives -100. While it is still 0, the next at-top call records a new value.
     */
    private var initialContentTranslationY = 0f
    /**
     * Last value passed to updateContentTranslationY, even without a view, so onViewCreated can
     * reapply it to a recreated view.
     */
    private var contentTranslationY = 0f

    /**
     * All adapters are assigned in onViewCreated and must exist before the observers in
     * onViewStateRestored call setItems on them.
     */
    private lateinit var prizeStickerAdapter: AsyncListDifferDelegationAdapter<IPrize>
    private lateinit var tooltipAdapter: AsyncListDifferDelegationAdapter<Tooltip>
    private lateinit var streetStickerAdapter: AsyncListDifferDelegationAdapter<StreetSticker>
    private lateinit var streetCodeAdapter: AsyncListDifferDelegationAdapter<StreetCode>
    private lateinit var streetCodeAdapterWrapper: HeaderFooterAdapter

    /**
     * Nullable header bindings are created in onViewCreated and dropped in onDestroyView, so they
     * never outlive the view they belong to.
     */
    private var headerBinding: FeatureMonopolyMyPrizesSuperprizeHeaderBinding? = null

    private var prizesHeaderBinding: FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding? = null
    private var streetsHeaderBinding: FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding? = null

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if there is no parent fragment or it does not implement
        // OnScrollListener.
        onScrollListener = parentFragment as OnScrollListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        headerBinding = FeatureMonopolyMyPrizesSuperprizeHeaderBinding
            .inflate(layoutInflater, binding.recyclerView, false).apply {
                root.setTag(UiR.id.item_id, root.id)

                tooltipAdapter = AsyncListDifferDelegationAdapter(
                    ListItemDiffUtilCallback(), tooltipAdapterDelegate(null)
                )
                recyclerViewTooltips.adapter = tooltipAdapter
                // Stops the inner tooltip list from dispatching nested-scroll events to the outer
                // list.
                recyclerViewTooltips.isNestedScrollingEnabled = false

                btAction.setOnClickListener {
                    // Navigation happens only if the view model invokes the callback with a link.
                    viewModel.onActionClick { link -> navigator.goToLink(link) }
                }
            }

        prizesHeaderBinding = FeatureMonopolyMyPrizesSuperprizeHeaderPrizesBinding
            .inflate(layoutInflater, binding.recyclerView, false).apply {
                root.setTag(UiR.id.item_id, root.id)

                prizeStickerAdapter = AsyncListDifferDelegationAdapter(
                    ListItemDiffUtilCallback(), stickerAdapterDelegate<StickerVO>(
                        requestManager = Glide.with(this@SuperPrizesFragment),
                        onClicked = {
                            viewModel.sendPrizeClickAnalyticEvent()
                            navigator.goToPrize(it.id)
                        }
                    )
                )
                recyclerViewPrizes.adapter = prizeStickerAdapter
                recyclerViewPrizes.isNestedScrollingEnabled = false
                recyclerViewPrizes.addOnScrollListener(StartSnapOnScrollListener())
            }

        streetsHeaderBinding = FeatureMonopolyMyPrizesSuperprizeHeaderStreetsBinding
            .inflate(layoutInflater, binding.recyclerView, false).apply {
                root.setTag(UiR.id.item_id, root.id)

                streetStickerAdapter = AsyncListDifferDelegationAdapter(
                    ListItemDiffUtilCallback(), streetStickerAdapterDelegate()
                )
                recyclerViewStreets.adapter = streetStickerAdapter
                recyclerViewStreets.isNestedScrollingEnabled = false
            }

        streetCodeAdapter = AsyncListDifferDelegationAdapter(
            ListItemDiffUtilCallback(), streetCodeAdapterDelegate(null)
        )
        streetCodeAdapterWrapper = HeaderFooterAdapter(streetCodeAdapter)
        // Only the main header is added here; the prizes and streets headers are inserted later by
        // their observers.
        streetCodeAdapterWrapper.addHeaderView(headerBinding!!.root)

        // Paging touch slop needs a longer finger movement than the default before the list starts
        // scrolling.
        binding.recyclerView.setScrollingTouchSlop(RecyclerView.TOUCH_SLOP_PAGING)
        binding.recyclerView.adapter = streetCodeAdapterWrapper
        binding.recyclerView.addItemDecoration(
            BorderItemDecoration(requireContext(), streetCodeAdapterWrapper)
        )
        binding.recyclerView.addOnScrollListener(recyclerOnScrollListener)
        // Restores the translation from before the view was recreated, computing the sun offset
        // the same way updateContentTranslationY does.
        binding.recyclerView.translationY = contentTranslationY
        binding.ivSun.translationY = contentTranslationY - initialContentTranslationY
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val headerBinding = requireNotNull(headerBinding)
        val prizesHeaderBinding = requireNotNull(prizesHeaderBinding)
        val streetsHeaderBinding = requireNotNull(streetsHeaderBinding)

        // isInvisible keeps the list's layout space while the progress bar is shown;
        // canContentScrollUp also reports false during loading.
        viewModel.loading.observe(viewLifecycleOwner) { loading ->
            binding.recyclerView.isInvisible = loading
            binding.progressBar.isVisible = loading
        }

        viewModel.startTimeText.observe(viewLifecycleOwner) { startTimeText ->
            if (startTimeText.isNotBlank()) {
                headerBinding.tvDate.apply {
                    isVisible = true
                    text = startTimeText
                }
            } else {
                headerBinding.tvDate.isVisible = false
            }
        }
        viewModel.leftToStartTimeMillis.observe(viewLifecycleOwner) {
            // Subtracts the time elapsed since the value was captured. Example: data 60000
            // captured at elapsedRealtime 1000, and now 21000, gives 40000 ms left, so a
            // redelivered value does not restart the full countdown.
            val leftToStartTime = it.data - (SystemClock.elapsedRealtime() - it.elapsedRealtime)
            headerBinding.monopolyTimerView.apply {
                if (leftToStartTime > 0) {
                    visibility = View.VISIBLE
                    startCountDown(leftToStartTime)
                } else {
                    stopCountDown()
                    visibility = View.GONE
                }
            }
        }
        viewModel.isStreamAvailable.observe(viewLifecycleOwner) { stream ->
            headerBinding.btAction.isVisible = stream
        }

        viewModel.descriptionText.observe(viewLifecycleOwner) { description ->
            headerBinding.tvDescription.apply {
                // A null description hides the view; the text is assigned either way.
                isVisible = description != null
                text = description
            }
        }

        viewModel.prizeStickers.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // The hasHeaderView check keeps repeated emissions from inserting the row twice;
                // index 1 places it right after the main header.
                if (!streetCodeAdapterWrapper.hasHeaderView(prizesHeaderBinding.root)) {
                    streetCodeAdapterWrapper.addHeaderView(prizesHeaderBinding.root, 1)
                }
            } else {
                streetCodeAdapterWrapper.removeHeaderView(prizesHeaderBinding.root)
            }
            prizeStickerAdapter.setItems(it)
        }

        viewModel.streetStickers.observe(viewLifecycleOwner) {
            if (it.isNotEmpty()) {
                // Sums each sticker's count rather than taking the list size. Example: stickers
                // with counts 3 and 2 give 5, and 5 selects the plural form.
                val count = it.fold(0) { sum, item -> sum + item.count }
                streetsHeaderBinding.tvTitleCount.text = resources.getQuantityString(
                    R.plurals.feature_monopoly_my_prizes_superprize_stickers_title,
                    count,
                    count
                )
                if (!streetCodeAdapterWrapper.hasHeaderView(streetsHeaderBinding.root)) {
                    // Requests index 2, the position after the main header and the prizes header.
                    streetCodeAdapterWrapper.addHeaderView(streetsHeaderBinding.root, 2)
                }
            } else {
                streetCodeAdapterWrapper.removeHeaderView(streetsHeaderBinding.root)
            }
            streetStickerAdapter.setItems(it)
        }

        viewModel.streetCodes.observe(viewLifecycleOwner) {
            streetCodeAdapter.setItems(it)
        }

        viewModel.tooltips.observe(viewLifecycleOwner) {
            tooltipAdapter.setItems(it)
        }
    }

    override fun onDestroyView() {
        // Clearing the bindings releases their views once the fragment view is gone.
        headerBinding = null
        prizesHeaderBinding = null
        streetsHeaderBinding = null

        // Removed before super so the scroll listener, which touches binding, cannot fire after
        // the view is destroyed.
        binding.recyclerView.removeOnScrollListener(recyclerOnScrollListener)
        super.onDestroyView()
    }

    override fun onDetach() {
        onScrollListener = null
        super.onDetach()
    }

    /**
     * Direction -1 asks whether the list can scroll toward its top. Without a view, or with the
     * list invisible (as while loading), the result is false.
     */
    override fun canContentScrollUp(): Boolean =
        isAdded && view != null && binding.recyclerView.isVisible && binding.recyclerView.canScrollVertically(-1)

    override fun updateContentTranslationY(translationY: Float) {
        contentTranslationY = translationY
        if (isAdded && view != null) binding.recyclerView.translationY = translationY
        // The sun image only follows the translation while the list is scrolled to its top;
        // otherwise the scroll listener moves it.
        if (!canContentScrollUp()) {
            if (initialContentTranslationY == 0f) initialContentTranslationY = translationY
            if (view != null) binding.ivSun.translationY = translationY - initialContentTranslationY
        }
    }

    private val recyclerOnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            onScrollListener?.onScrolled(recyclerView, dx, dy)
            // Moves the sun opposite to the scroll delta, so it travels with the list content.
            binding.ivSun.translationY -= dy
        }
    }

    // Draws a rounded border around the block of non-header items.
    private class BorderItemDecoration(
        private val context: Context, private val headerFooterAdapter: HeaderFooterAdapter
    ) : RecyclerView.ItemDecoration() {

        /**
         * Corner radius; diameter is the size of the square each corner arc is drawn in.
         */
        private val radius =
            context.resources.getDimension(UiR.dimen.corner_8)
        private val diameter = radius * 2
        /**
         * 22dp horizontal inset applied to non-header items so the border sits inside the list
         * edges.
         */
        private val offset = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, 22f, context.resources.displayMetrics
        ).toInt()

        private val bounds = RectF()
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            strokeWidth = context.resources.getDimension(UiR.dimen.divider)
            color =
                ContextCompat.getColor(
                    context,
                    R.color.feature_monopoly_divider_superprize
                )
        }

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            // Header rows get no inset and span the full width; every other item is inset on the
            // left and right.
            val childPosition = parent.getChildAdapterPosition(view)
            if (headerFooterAdapter.isHeaderOrFooterItem(childPosition)) {
                outRect.set(0, 0, 0, 0)
            } else {
                outRect.set(offset, 0, offset, 0)
            }
        }

        /**
         * Draws per visible child, choosing the border piece from the item's adapter position. The
         * first item after the headers has position headerCount, and the last has itemCount - 1.
         * Example: 3 headers and 4 codes give a first item at 3 and a last item at 6.
         */
        override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
            val count = parent.childCount
            val headerCount = headerFooterAdapter.headersCount
            val lastPosition = headerFooterAdapter.itemCount - 1

            for (i in 0 until count) {
                val child = parent.getChildAt(i)
                val childPosition = parent.getChildAdapterPosition(child)
                if (headerFooterAdapter.isHeaderOrFooterItem(childPosition)) {
                    continue
                }

                bounds.set(
                    child.left.toFloat(),
                    child.top.toFloat(),
                    child.right.toFloat(),
                    child.bottom.toFloat()
                )

                when (childPosition) {
                    // The first item gets the rounded top; if it is also the last, a full rounded
                    // rectangle is drawn instead.
                    headerCount -> when (lastPosition) {
                        headerCount -> {
                            c.drawRoundRect(bounds, radius, radius, paint)
                        }
                        else -> {
                            // The sides stop at radius below the top so the arcs can join them;
                            // the bottom line also separates it from the next item.
                            c.drawLine(bounds.left, bounds.bottom, bounds.left, bounds.top + radius, paint)
                            c.drawLine(bounds.right, bounds.bottom, bounds.right, bounds.top + radius, paint)
                            c.drawLine(bounds.left + radius, bounds.top, bounds.right - radius, bounds.top, paint)
                            c.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, paint)

                            // Android arc angles run clockwise from 3 o'clock, so 180–270 is the
                            // top-left corner and 270–360 the top-right.
                            c.drawArc(bounds.left, bounds.top, bounds.left + diameter, bounds.top + diameter, 180f, 90f, false, paint)
                            c.drawArc(bounds.right - diameter, bounds.top, bounds.right, bounds.top + diameter, 270f, 90f, false, paint)
                        }
                    }
                    else -> when (childPosition) {
                        lastPosition -> {
                            // The last item gets straight sides up to its top and a rounded
                            // bottom, with arcs covering 90–180 for bottom-left and 0–90 for
                            // bottom-right.
                            c.drawLine(bounds.left, bounds.bottom - radius, bounds.left, bounds.top, paint)
                            c.drawLine(bounds.right, bounds.bottom - radius, bounds.right, bounds.top, paint)
                            c.drawLine(bounds.left + radius, bounds.bottom, bounds.right - radius, bounds.bottom, paint)

                            c.drawArc(bounds.left, bounds.bottom - diameter, bounds.left + diameter, bounds.bottom, 90f, 90f, false, paint)
                            c.drawArc(bounds.right - diameter, bounds.bottom - diameter, bounds.right, bounds.bottom, 0f, 90f, false, paint)
                        }
                        else -> {
                            // Middle items draw both sides and a bottom line, which acts as the
                            // separator from the next item.
                            c.drawLine(bounds.left, bounds.bottom, bounds.left, bounds.top, paint)
                            c.drawLine(bounds.right, bounds.bottom, bounds.right, bounds.top, paint)
                            c.drawLine(bounds.left, bounds.bottom, bounds.right, bounds.bottom, paint)
                        }
                    }
                }
            }
        }
    }
}
