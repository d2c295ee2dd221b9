/*
 * Sets up the onboarding pager screen. It fills the pager's RecyclerView from the view model's
 * pages and sends touches through a GestureDetector so taps can move between pages. It also links
 * the page indicator and the Next button, and reports each selected page to analytics. On every
 * page selection, the pager callback writes pageNumber into the view model before the screen-view
 * event is tracked.
 */
package unnamed
import ru.ralnotra.android.feature.onboarding.databinding.FeatureOnboardingFragmentBinding
import ru.ralnotra.android.feature.onboarding.StartOnBoardingViewModel

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector

class OnboardingFragment : BaseLayoutFragment(R.layout.feature_onboarding_fragment) {
    override val viewModel: BaseViewModel
        get() = onboardingViewModel

    val onboardingViewModel: StartOnBoardingViewModel by ViewModelInjector()
    val navigatorInjector = NavigatorInjector()

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = FeatureOnboardingFragmentBinding.bind(view)
        val pager = binding.pager

        // Adapter and touch setup target the pager's inner RecyclerView, not the ViewPager2
        // itself.
        with(pager.recyclerView) {
            overScrollMode = View.OVER_SCROLL_NEVER
            adapter = ItemAdapter(
                BindingItemDelegate(
                    PageBindingFactory(2),
                    PageItemCheck(3, 1),
                    PageBinder(1),
                    PageLayoutInflater.instance
                )
            ).also { adapter ->
                adapter.item = onboardingViewModel.pages
            }

            // canGetNextItem compares against the item count: at currentItem 2 with 3 items,
            // direction 1 gives 3 < 3, which is false.
            val edgeTapListener = EdgeTapListener(
                view = this,
                canGetNextItem = { direction -> pager.currentItem + direction < (pager.adapter?.itemCount ?: 0) },
                onNextContentRequest = { direction -> pager.currentItem += direction }
            ).apply { resetEdgeFraction() }

            val gestureDetector = GestureDetector(requireContext(), edgeTapListener)
            this.setOnTouchListener(PagerTouchListener(gestureDetector, pager))
        }

        // This callback keeps pageNumber and the screen-view events in step with page changes,
        // whether they come from swipes or from code setting currentItem.
        pager.registerOnPageChangeCallback(PageChangeListener())
        binding.vPageIndicator.attachTo(pager)

        binding.btnNext.setOnClickListener(NextClickListener(this))

        // On an auth failure event, postValue queues false for the authentication holder's
        // LiveData, which is delivered on the main thread.
        onboardingViewModel.onCheckInAuthFailed.observe(viewLifecycleOwner, EventObserver {
            onboardingViewModel.authenticationDataHolder.liveData().postValue(false)
        })
    }

    inner class PageChangeListener : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            with(onboardingViewModel) {
                // pageNumber is 1-based, so position 0 becomes page 1, and it is set before the
                // event properties are built.
                pageNumber = position + 1

                amplitudeAnalytics.trackEvent(
                    eventName = "onboard_screen_view",
                    properties = mapOf(
                        "screen_name" to screenName(),
                        "onboarding_name" to "start",
                        "previous_screen_name" to "",
                    )
                )
            }
        }
    }
}
