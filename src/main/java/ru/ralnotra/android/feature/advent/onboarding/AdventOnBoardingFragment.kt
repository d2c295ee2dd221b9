/*
 * Shows the advent onboarding pages in a ViewPager2 with a progress page indicator, side-area taps
 * and swipes for paging, and buttons whose clicks go to the view model. onViewCreated wires the
 * back interceptor, click listeners, adapter, pager callbacks, indicator and touch handling;
 * onViewStateRestored then registers LiveData observers that push pages, the current index and
 * per-page styling into the views and send navigation events to the navigator. The page index
 * flows both ways: the pager reports the settled page to the view model, and the view model's
 * currentPage moves the pager.
 */
package ru.ralnotra.android.feature.advent.onboarding

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.content.res.ColorStateList

import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2

import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter

import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.getRecyclerView
import ru.ralnotra.android.common.ui.widget.multitouch.AreaClickOnGestureListener
import ru.ralnotra.android.feature.advent.onboarding.databinding.FeatureAdventOnBoardingFragmentBinding
import ru.ralnotra.android.feature.advent.onboarding.entity.OnBoardingPage
import ru.ralnotra.android.feature.advent.onboarding.entity.adventOnBoardingPageAdapterDelegate

/**
 * Implementing Animatable lets the fragment's start, stop and isRunning drive the page indicator.
 */
internal class AdventOnBoardingFragment :
    Fragment(R.layout.feature_advent_on_boarding_fragment),
    Animatable {

    private val viewBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureAdventOnBoardingFragmentBinding.bind(fragment.requireView())
    }

    /**
     * Set in setup, which onViewCreated runs before onViewStateRestored registers the pages
     * observer, so that observer finds it assigned.
     */
    private var adapter: ListDelegationAdapter<List<OnBoardingPage>>? = null

    private val viewModel: AdventOnBoardingViewModel by ViewModelInjector()

    private val navigator: AdventOnBoardingNavigator by NavigatorInjector()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view lifecycle; the view model's boolean decides whether the back press is
        // consumed.
        navigator.addBackPressInterceptor(
            viewLifecycleOwner,
            object : BackPressInterceptor() {
                override fun onBackPress(): Boolean = viewModel.onBackPressed()
            }
        )
        setup()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // The indicator is stopped before the items are swapped and reset afterwards, so it starts
        // clean for the new list; the whole list is refreshed at once.
        viewModel.pages.observe(viewLifecycleOwner) { pages ->
            viewBinding.pageIndicator.stop()
            adapter?.setItems(pages)
            adapter?.notifyDataSetChanged()
            viewBinding.pageIndicator.reset()
        }
        // The inequality check skips the assignment when the pager already shows that index, for
        // example after the idle callback has just reported it.
        viewModel.currentPage.observe(viewLifecycleOwner) { currentPage ->
            if (
                currentPage != null &&
                viewBinding.pager.currentItem != currentPage
            ) {
                viewBinding.pager.currentItem = currentPage!!
            }
        }
        // A null page changes nothing; otherwise the button text, screen background, button tint
        // and button and rules text colours all come from the page's resource ids.
        viewModel.onBoardingPage.observe(
            viewLifecycleOwner
        ) { onBoardingPage ->

            onBoardingPage?.let {
                viewBinding.btnActionMain.setText(onBoardingPage.actionTitleRes)

                viewBinding.clOnBoardingScreen.background =
                    ResourcesCompat.getDrawable(resources, onBoardingPage.backgroundRes, null)

                viewBinding.btnActionMain.backgroundTintList =
                    ColorStateList.valueOf(
                        ResourcesCompat.getColor(
                            viewBinding.btnActionMain.resources,
                            onBoardingPage.actionBackgroundColorRes,
                            null
                        )
                    )

                viewBinding.btnActionMain.setTextColor(
                    ResourcesCompat.getColor(
                        viewBinding.btnActionMain.resources,
                        onBoardingPage.actionTitleColorRes,
                        null
                    )
                )

                viewBinding.tvRules.setTextColor(
                    ResourcesCompat.getColor(
                        resources,
                        onBoardingPage.rulesColorRes,
                        null
                    )
                )
            }
        }
        viewModel.finishNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                navigator.goBack()
            }
        )
        viewModel.linkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // A null link payload is ignored, so goToLink is only called with a value.
                it?.apply {
                    navigator.goToLink(it)
                }
            }
        )
    }

    override fun start() {
        viewBinding.pageIndicator.start()
    }

    override fun stop() {
        viewBinding.pageIndicator.stop()
    }

    override fun isRunning(): Boolean = viewBinding.pageIndicator.isRunning

    @SuppressLint("ClickableViewAccessibility")
    private fun setup() {

        viewBinding.ivClose.setOnClickListener {
            viewModel.sendEvent("close_button")
            viewModel.onCloseCLick()
        }

        viewBinding.tvRules.setOnClickListener {
            viewModel.onRulesLinkClick()
        }

        viewBinding.btnActionMain.setOnClickListener {
            viewModel.onActionClick()
        }

        // One delegate renders every OnBoardingPage; the same instance is handed to the pager
        // below.
        adapter = ListDelegationAdapter(
            adventOnBoardingPageAdapterDelegate()
        )
        with(viewBinding.pager) {
            adapter = this@AdventOnBoardingFragment.adapter
            // Turns off the overscroll effect on the pager's inner RecyclerView.
            getRecyclerView().overScrollMode = View.OVER_SCROLL_NEVER
        }

        viewBinding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // Reports the page only when scrolling comes to rest, not while dragging or
                // settling, so a swipe or programmatic scroll gives one report.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.onCurrentPageChange(viewBinding.pager.currentItem)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Positions 1 and 2, the second and third pages, send their own analytics event;
                // other positions send none.
                when (position) {
                    PAGE_TWO -> viewModel.sendEvent("advent_see_onbording_partner_day")
                    PAGE_THREE -> viewModel.sendEvent("advent_see_onbording_partner_cashback")
                }
            }
        })

        // The indicator follows the pager, runs against the view lifecycle and is stopped straight
        // away; it resumes through start or when a touch ends, and finished progress calls
        // onProgressFinished.
        viewBinding.pageIndicator.also { tabLayout ->
            tabLayout.setOnProgressFinished(viewModel::onProgressFinished)
            tabLayout.setViewPager(viewBinding.pager)
            tabLayout.animate(viewLifecycleOwner)
            tabLayout.stop()
        }

        // Taps in the left area go to the previous page and in the right area to the next, with
        // the area width set from SIDE_AREA_WIDTH_PERCENT.
        val gestureListener = AreaClickOnGestureListener(
            viewBinding.pagerTouchView,
            onLeftClickListener = {
                viewModel.onPrevPageClick()
            },
            onRightClickListener = {
                viewModel.onNextPageClick()
            }
        ).apply {
            areaWidthPercent = SIDE_AREA_WIDTH_PERCENT
        }
        val gestureDetectorCompat = GestureDetectorCompat(requireContext(), gestureListener)
        val recyclerView = viewBinding.pager.getRecyclerView()
        // Touches go both to the pager (swipes) and to the gesture detector (side-area taps)
        viewBinding.pagerTouchView.setOnTouchListener { v, event ->

            when (event.action) {
                // Pressing pauses the indicator; release or cancel resumes it, so progress is held
                // while the finger is down.
                MotionEvent.ACTION_DOWN -> {
                    viewBinding.pageIndicator.stop()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    viewBinding.pageIndicator.start()
                }
            }

            // Each event goes to both the pager's RecyclerView for swipes and the detector for
            // taps; returning true keeps the whole gesture on this view.
            recyclerView.onTouchEvent(event)
            gestureDetectorCompat.onTouchEvent(event)

            // Once the pager is dragging, ancestors are told not to intercept, so an enclosing
            // scroll container cannot take over the swipe.
            if (viewBinding.pager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                v.parent.requestDisallowInterceptTouchEvent(true)
            }

            true
        }
    }

    companion object {
        /**
         * 0.5f is the width share passed to the gesture listener; PAGE_TWO and PAGE_THREE are
         * zero-based pager positions.
         */
        private const val SIDE_AREA_WIDTH_PERCENT = 0.5f
        private const val PAGE_TWO = 1
        private const val PAGE_THREE = 2
    }
}
