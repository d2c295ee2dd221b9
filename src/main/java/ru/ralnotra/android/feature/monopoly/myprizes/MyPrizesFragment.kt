/*
 * Hosts a tabbed prize screen: a tab header above a swipe-to-refresh area whose child fragment
 * follows the selected tab. create() stores the requested Tab by name, onCreate hands its view id
 * to the view model, and the view model's prizesSelectionId then decides the child fragment and
 * which tab view is selected. Vertical nested scrolls first slide the header between fully shown
 * and fully hidden through applyOffset, which also clips it and passes the visible height to the
 * child. Listeners added in onViewCreated are removed in onDestroyView.
 */
package ru.ralnotra.android.feature.monopoly.myprizes

import android.graphics.Rect
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.annotation.IdRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.Fragment
import androidx.core.view.ViewCompat

import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.appbar.AppBarLayout

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentMyPrizesBinding
import ru.ralnotra.android.feature.monopoly.myprizes.instant.InstantPrizesFragment
import ru.ralnotra.android.feature.monopoly.myprizes.street.StreetPrizesFragment
import ru.ralnotra.android.feature.monopoly.myprizes.superprize.SuperPrizesFragment
import ru.ralnotra.android.feature.monopoly.prize_list.MonopolyPrizesFragment

import androidx.appcompat.app.AppCompatActivity

import kotlin.math.max
import kotlin.math.min

class MyPrizesFragment :
    Fragment(R.layout.feature_monopoly_fragment_my_prizes), OnScrollListener {

    private val viewModel: MyPrizesViewModel by ViewModelInjector()
    private val binding by viewBinding(FeatureMonopolyFragmentMyPrizesBinding::bind)
    /**
     * One Rect is reused for every clip update in applyOffset.
     */
    private val clipRect = Rect()
    /**
     * Re-applies the current header offset on any app bar offset change; requireView() throws once
     * the view is gone, so onDestroyView removes this listener.
     */
    private val scrollListener = AppBarLayout.OnOffsetChangedListener { _, _ -> onScrolled(requireView(), 0, 0) }
    /**
     * Re-runs the offset when the header's layout changes, so the clip and the child's translation
     * track a new height.
     */
    private val layoutChangeListener = View.OnLayoutChangeListener { v, _, _, _, _, _, _, _, _ -> onScrolled(v, 0, 0) }

    override fun onScrolled(view: View, dx: Int, dy: Int) {
        binding?.apply {
            // Skipped until the header is laid out, since a zero height leaves nothing to clip or
            // report.
            if (tabHeader.height != 0) {
                applyOffset(tabHeader.translationY.toInt())
            }
        }
    }

    // Shifts the tab header, clips its hidden part and tells the child list the visible header height
    private fun applyOffset(tabHeaderOffset: Int) {
        binding?.apply {
            val heightPx = tabHeader.height
            tabHeader.translationY = tabHeaderOffset.toFloat()

            val w = tabHeader.width
            // The clip is in the header's own coordinates: with height 120 and offset -50 it keeps
            // rows 50 to 120, the part still showing below the header's untranslated top, and the
            // child is told 70.
            clipRect.set(0, -tabHeaderOffset, w, heightPx)
            tabHeader.clipBounds = clipRect

            val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
            // A child that is not MyPrizesContent gets no translation update.
            val listener = fragment as? MyPrizesContent
            listener?.updateContentTranslationY((heightPx + tabHeaderOffset).toFloat())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Tab.valueOf throws IllegalArgumentException for a name that is no Tab constant.
        val tab = arguments?.getString(KEY_TAB)?.let { Tab.valueOf(it) }
        // Removing the key makes the requested tab apply once; a later onCreate of this instance
        // finds no key and passes the instant prizes id.
        arguments?.remove(KEY_TAB)
        viewModel.start(tab?.viewId ?: R.id.tvInstantPrizes)
    }

    override fun onDestroyView() {
        binding?.apply {
            tabHeader.removeOnLayoutChangeListener(layoutChangeListener)
            appBarLayout.removeOnOffsetChangedListener(scrollListener)
        }
        childFragmentManager.clearFragmentResultListener("prizes_key")
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireNotNull(binding).apply {
            val ctx = requireContext()

            (activity!! as AppCompatActivity).setSupportActionBar(toolbar)
            (activity!! as AppCompatActivity).supportActionBar?.apply {
                setDisplayHomeAsUpEnabled(true)
                setDisplayShowTitleEnabled(false)
            }

            swipeRefreshLayout.setColorSchemeColors(ctx.fetchColorAttribute(R.attr.colorAccent))
            // Pull-to-refresh asks the view model to reload; its loading LiveData then drives the
            // spinner.
            swipeRefreshLayout.setOnRefreshListener(::loadPoints)

            // Reports the child as scrollable while the header is partly hidden, so a refresh can
            // start only with the header fully shown.
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                tabHeader.translationY < 0
            }

            appBarLayout.addOnOffsetChangedListener(scrollListener)

            // All three tabs share one handler that passes the clicked view's id on as the
            // selection.
            val onPointsHandler = View.OnClickListener { onChangePointsSelection(it) }

            tvInstantPrizes.setOnClickListener(onPointsHandler)
            tvStreetPrizes.setOnClickListener(onPointsHandler)
            tvSuperPrizes.setOnClickListener(onPointsHandler)
            toolbarTitle.text = getString(R.string.feature_monopoly_my_prizes_title)

            tabHeader.addOnLayoutChangeListener(layoutChangeListener)
            (swipeRefreshLayout.layoutParams as CoordinatorLayout.LayoutParams)
                .behavior = object : AppBarLayout.ScrollingViewBehavior() {
                // Joins only nested scrolls with a vertical axis.
                override fun onStartNestedScroll(
                    coordinatorLayout: CoordinatorLayout,
                    child: View,
                    directTargetChild: View,
                    target: View,
                    axes: Int,
                    type: Int
                ): Boolean {
                    return when {
                        (axes and ViewCompat.SCROLL_AXIS_VERTICAL) == 0 -> false
                        else -> true
                    }
                }

                // Hides or reveals the tab header before the list consumes the scroll
                override fun onNestedPreScroll(
                    coordinatorLayout: CoordinatorLayout,
                    child: View,
                    target: View,
                    dx: Int,
                    dy: Int,
                    consumed: IntArray,
                    type: Int
                ) {
                    val view = tabHeader

                    if (dy > 0 || dy < 0) {
                        val fragment = childFragmentManager.findFragmentById(R.id.fragmentContainer)
                        val listener = fragment as? MyPrizesContent

                        // Scrolling up (dy > 0) always hides the header first; scrolling down
                        // reveals it only when the child cannot scroll further up or is not a
                        // MyPrizesContent.
                        if (dy > 0 || listener?.canContentScrollUp() != true) {
                            val curTranslationY = view.translationY.toInt()
                            val tabHeaderHeight = view.height

                            // With height 120: from 0, dy 50 gives -50; from -50, dy 100 gives
                            // max(-150, -120) = -120; from -120, dy -30 gives min(-90, 0) = -90.
                            val newTranslationY = when {
                                dy > 0 && curTranslationY > -tabHeaderHeight ->
                                    max(curTranslationY - dy, -tabHeaderHeight)

                                dy < 0 && curTranslationY < 0 ->
                                    min(curTranslationY - dy, 0)

                                else -> curTranslationY
                            }
                            if (curTranslationY != newTranslationY) {
                                applyOffset(newTranslationY)
                                // Reports the header's share of the scroll, 70 for the step from
                                // -50 to -120, so the list scrolls only the remainder.
                                consumed[1] = curTranslationY - newTranslationY
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        requireNotNull(binding).apply {
            // LiveData delivers its current value to this new observer, so a recreated view gets
            // its child fragment and tab selection back.
            viewModel.prizesSelectionId.observe(viewLifecycleOwner) { pointsId ->
                onShowPoints(pointsId)
                tvInstantPrizes.isSelected = pointsId == tvInstantPrizes.id
                tvStreetPrizes.isSelected = pointsId == tvStreetPrizes.id
                tvSuperPrizes.isSelected = pointsId == tvSuperPrizes.id
            }
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                swipeRefreshLayout.isRefreshing = isLoading
            }
            viewModel.error.observe(viewLifecycleOwner, EventObserver<ErrorMessage> { })
            // A child fragment that sets a result under this key triggers a reload, but only while
            // the instant prizes tab is selected.
            childFragmentManager.setFragmentResultListener(
                "prizes_key",
                viewLifecycleOwner
            ) { _, _ ->
                if (viewModel.prizesSelectionId.value == R.id.tvInstantPrizes) {
                    loadPoints()
                }
            }
        }
    }

    private fun loadPoints() {
        viewModel.onRefresh()
    }

    private fun changeSelection(@IdRes pointsId: Int) {
        viewModel.onPrizesSelectionChanged(pointsId)
    }

    /** Switches an open screen to the superprize tab (the navigators' route back to it). */
    fun showSuperprize() {
        changeSelection(R.id.tvSuperPrizes)
    }

    /** Switches an open screen to the instant prizes tab. */
    fun showMyPrizes() {
        changeSelection(R.id.tvInstantPrizes)
    }

    private fun onShowPoints(@IdRes pointsId: Int) {
        // Each selection builds a fresh child fragment; an id outside these four leaves the
        // current child in place.
        val fragment = when (pointsId) {
            R.id.tvInstantPrizes -> InstantPrizesFragment()
            R.id.tvStreetPrizes -> StreetPrizesFragment()
            R.id.tvSuperPrizes -> SuperPrizesFragment()
            // tvPrizes gets no click listener in this class, so this child appears when the view
            // model selects that id, as with Tab.PRIZES from create().
            R.id.tvPrizes -> MonopolyPrizesFragment()
            else -> null
        }
        fragment?.let {
            childFragmentManager.beginTransaction()
                .setCustomAnimations(R.anim.fade_in, R.anim.fade_out)
                .replace(R.id.fragmentContainer, fragment)
                .commit()
        }
    }

    private fun onChangePointsSelection(view: View) {
        changeSelection(view.id)
    }

    companion object Factory {
        private const val KEY_TAB = "tab"

        fun create(tab: Tab = Tab.INSTANT) = MyPrizesFragment().apply {
            arguments = Bundle().apply { putString(KEY_TAB, tab.name) }
        }
    }

    /**
     * Each Tab carries the id of its tab view, the value onCreate passes to the view model's
     * start.
     */
    enum class Tab(val viewId: Int) {
        INSTANT(R.id.tvInstantPrizes),
        STREETS(R.id.tvStreetPrizes),
        SUPERPRIZE(R.id.tvSuperPrizes),
        PRIZES(R.id.tvPrizes)
    }
}
