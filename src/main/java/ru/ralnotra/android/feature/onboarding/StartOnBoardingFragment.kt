/*
 * Shows the onboarding pages in a ViewPager2, whose inner RecyclerView gets a delegation adapter
 * filled from the view model's page list. A gesture detector on that RecyclerView turns taps on
 * the left or right area into stepping the pager back or forward. Page changes are reported to the
 * view model. The phone login button reports its click and navigates to auth, and an authorization
 * event from the view model closes onboarding. All wiring happens in onViewCreated, once the view
 * and binding exist.
 */
package ru.ralnotra.android.feature.onboarding

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.getLastAdapterPosition
import ru.ralnotra.android.common.ui.getRecyclerView
import ru.ralnotra.android.common.ui.toInvisible
import ru.ralnotra.android.common.ui.widget.multitouch.AreaClickOnGestureListener
import ru.ralnotra.android.feature.onboarding.databinding.FeatureOnboardingFragmentBinding

class StartOnBoardingFragment :
    ScreenFragment(R.layout.feature_onboarding_fragment) {

    private val viewModel: StartOnBoardingViewModel by ViewModelInjector()
    private val navigator: StartOnBoardingNavigator by NavigatorInjector()
    /**
     * The binding is built from requireView, so it can only be read after the view exists, as
     * onViewCreated does.
     */
    private val binding: FeatureOnboardingFragmentBinding by fragmentViewBinding { fragment ->
        FeatureOnboardingFragmentBinding.bind(fragment.requireView())
    }

    override val screenModel: StartOnBoardingViewModel get() = viewModel

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pager = binding.pager
        val recyclerView = binding.pager.getRecyclerView().apply {
            overScrollMode = View.OVER_SCROLL_NEVER
        }
        val adapter = ListDelegationAdapter(
            onboardingPageAdapterDelegate()
        )
        // Items are set before the adapter is attached, so the first layout already has every
        // page.
        adapter.items = viewModel.pages
        recyclerView.adapter = adapter

        // отлавливать клики по half экрана для переключения screen
        val areaClickListener = AreaClickOnGestureListener(
            recyclerView,
            onLeftClickListener = {
                if (pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                    pager.currentItem = pager.currentItem - 1
                }
            },
            onRightClickListener = {
                if (pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                    pager.currentItem = pager.currentItem + 1
                }
            }
        ).apply {
            areaWidthPercent = 0.5f
        }
        val touchDetector = GestureDetectorCompat(requireContext(), areaClickListener)

        // The detector sees every event, and the returned value decides whether the RecyclerView's
        // own touch handling is skipped: true consumes the event before that handling runs.
        recyclerView.setOnTouchListener { view, event ->
            val result = touchDetector.onTouchEvent(event)

            // On a down event at the first or last page, false is returned whatever the detector
            // reported, so the RecyclerView's own handling still receives that down event there.
            if (event.action == MotionEvent.ACTION_DOWN &&
                (pager.currentItem == 0 || pager.currentItem == pager.getLastAdapterPosition())
            ) false else result
        }

        pager.registerOnPageChangeCallback(PageChangeListener())
        binding.vPageIndicator.attachToPager(pager)

        // The click is reported to the view model before navigating to auth.
        binding.tvLoginPhoneBtn.setOnClickListener {
            viewModel.onLoginPhoneBtnClick()
            navigator.goToAuth()
        }

        binding.tvLoginSkipBtn.toInvisible()

        // The event is observed with viewLifecycleOwner, so the observer is removed along with the
        // fragment's view.
        viewModel.userAuthorizedEvent.observe(viewLifecycleOwner, EventObserver {
            viewModel.closeOnboarding()
        })
    }

    private inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            viewModel.onPageSelected(position)
        }
    }
}
