/*
 * Shows a paged onboarding carousel whose pages and current index come from the view model. A page
 * indicator advances it on its own, and the user can also tap or swipe. A touch overlay splits
 * taps into previous and next, pauses the indicator while a finger is down, and passes events to
 * the pager's inner RecyclerView so swipes still work. The page index is synced both ways: a
 * settled scroll reports the pager index to the view model, and currentPage moves the pager only
 * when it differs. The Animatable methods hand off to the indicator.
 */
package ru.ralnotra.android.feature.monopoly.onboarding

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.getRecyclerView
import ru.ralnotra.android.common.ui.widget.multitouch.AreaClickOnGestureListener
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyMainOnboardingFragmentBinding
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPage

class MonopolyMainOnBoardingFragment : AnalyticsScreenFragment(R.layout.feature_monopoly_main_onboarding_fragment), Animatable {

    val navigator: MonopolyMainOnBoardingNavigator by NavigatorInjector()

    override val viewModel: MonopolyMainOnBoardingViewModel by ViewModelInjector()

    private val binding: FeatureMonopolyMainOnboardingFragmentBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureMonopolyMainOnboardingFragmentBinding.bind(fragment.requireView())
    }
    /**
     * Created in onViewCreated and kept nullable, so the content observer writes items through a
     * safe call.
     */
    private var adapter: ListDelegationAdapter<List<OnboardingPage>>? = null

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The view model's return value decides whether the back press is consumed.
        navigator.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor() {
            override fun onBackPress(): Boolean {
                return viewModel.onBackClick()
            }
        })

        // Shared by the action button and the right-hand tap area; the view model gets a lambda
        // that closes the screen and decides when to run it.
        val listener = View.OnClickListener {
            viewModel.next {
                navigator.goBack()
            }
        }
        binding.btnAction.setOnClickListener(listener)

        // Navigates back first, then sends the close analytics event.
        binding.ivClose.setOnClickListener {
            navigator.goBack()

            viewModel.sendCloseClickAnalyticEvent()
        }

        binding.tvRules.setOnClickListener {
            viewModel.onRulesLinkClick()
        }

        adapter = ListDelegationAdapter(
            mainOnBoardingPageAdapterDelegate()
        )

        binding.pager.setAdapter(adapter)

        // Отключаем overscroll у внутреннего RecyclerView
        val child = binding.pager.getChildAt(0)
        // The safe cast leaves overscroll untouched if the first child is not a RecyclerView.
        val recyclerView = child as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)

                // Reports only once scrolling settles, so positions passed mid-swipe are never
                // sent.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.updateCurrent(binding.pager.currentItem)
                }
            }
        })

        // When the indicator's progress runs out, the screen closes.
        binding.pageIndicator.setOnProgressFinished {
            navigator.goBack()
        }
        binding.pageIndicator.setViewPager(binding.pager)
        binding.pageIndicator.animate(viewLifecycleOwner)

        val targetView = binding.pagerTouchView
        val recyclerView1 = binding.pager.getRecyclerView()
        // Тап по левой половине — назад, по правой — вперёд
        val areaClickOnGestureListener = AreaClickOnGestureListener(
            targetView,
            View.OnClickListener { viewModel.previous() },
            listener,
        )
            .apply {
                areaWidthPercent = 0.5f
            }
        val gestureDetector = GestureDetectorCompat(requireContext(), areaClickOnGestureListener)
        targetView.setOnTouchListener { view, event ->
            when (event.action) {
                // Pauses the auto progress while a finger is down, so pages do not advance during
                // a press or drag.
                MotionEvent.ACTION_DOWN -> binding.pageIndicator.stop()
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> binding.pageIndicator.start()
            }
            // The same event goes to the pager's RecyclerView first so swipes on the overlay still
            // scroll, then to the tap detector.
            recyclerView1.onTouchEvent(event)
            gestureDetector.onTouchEvent(event)
            // Once the pager is dragging, the parent is told not to intercept, so an enclosing
            // scroller cannot take over the horizontal swipe.
            if (binding.pager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            // Consuming every event keeps the overlay receiving the whole gesture, including the
            // up or cancel that restarts the indicator.
            true
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val currentBinding = requireNotNull(binding)

        viewModel.onBoardingContent.observe(viewLifecycleOwner) { pageContent ->
            adapter?.items = pageContent
        }
        viewModel.currentPage.observe(viewLifecycleOwner) {
            // Without this check, a swipe already reported through updateCurrent would set the
            // same page again.
            if (currentBinding.pager.currentItem != it) {
                currentBinding.pager.setCurrentItem(it)
            }
        }
        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            // Null links are ignored.
            it?.let { link -> navigator.goToLink(link) }
        })
    }

    override fun start() {
        // Does nothing while the fragment is not added.
        if (isAdded) {
            binding.pageIndicator.start()
        }
    }

    override fun stop() {
        if (isAdded) {
            binding.pageIndicator.stop()
        }
    }

    override fun isRunning(): Boolean {
        return binding.pageIndicator.isRunning
    }
}
