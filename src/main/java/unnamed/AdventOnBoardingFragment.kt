/*
 * Hosts an onboarding story pager: a ViewPager2 of pages fed by the view model, with a page
 * indicator whose progress animation the fragment runs through Animatable, and edge taps and back
 * press that step between pages. onViewCreated sets up the adapter, click listeners, page-change
 * callback and touch handling. onViewStateRestored runs after it and subscribes to view-model
 * LiveData, so the adapter already exists when the list arrives. Every subscription and the back
 * interceptor are bound to viewLifecycleOwner, so they end when the view is destroyed.
 */
package unnamed

import ru.ralnotra.android.feature.advent.onboarding.databinding.FeatureAdventOnBoardingFragmentBinding

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.Link

internal class AdventOnBoardingFragment :
    Fragment(R.layout.feature_advent_on_boarding_fragment),
    Animatable {

    private val viewModel: AdventOnBoardingViewModel by ViewModelInjector()
    private val navigator: OnBoardingNavigator by NavigatorInjector()

    private var adapter: DelegatingAdapter<List<OnBoardingPage>>? = null

    private val viewBinding by viewBinding(FeatureAdventOnBoardingFragmentBinding::bind)

    /**
     * Reports false whenever the binding is gone, for example after the view has been destroyed.
     */
    override fun isRunning() = viewBinding?.pageIndicator?.isRunning() ?: false

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // For as long as the view lifecycle lasts, back press is routed to the view model's step
        // to the previous page.
        navigator.addBackPressInterceptor(viewLifecycleOwner) {
            viewModel.moveToPrevious()
        }
        // Throws IllegalStateException if the binding is not available at this point.
        val fields = checkNotNull(viewBinding)
        with(fields) {
            ivClose.setOnClickListener(CloseButtonListener(this@AdventOnBoardingFragment))
            tvRules.setOnClickListener(RulesClickListener(this@AdventOnBoardingFragment))
            btnActionMain.setOnClickListener(CallbackOnClick(this@AdventOnBoardingFragment, 0))

            adapter = DelegatingAdapter(
                BindingAdapterDelegate(
                    PageBindingInflater(0),
                    PageItemMatcher(3),
                    PageBindingInitializer(0),
                    PageLayoutInflaterProvider.INSTANCE
                )
            )
            pager.setAdapter(adapter)

            // Turns off the over-scroll effect on the RecyclerView inside the pager.
            ViewPagerExtensions.getRecyclerView(pager).overScrollMode = View.OVER_SCROLL_NEVER

            pager.registerOnPageChangeCallback(OnboardingPageChangeListener(this@AdventOnBoardingFragment, this))

            pageIndicator.setOnProgressFinished(viewModel::onProgressFinished)

            // The indicator is bound to the pager and its animation to the view lifecycle, then
            // stopped at once, so it stays still until start() is called.
            pageIndicator.setViewPager(pager)
            pageIndicator.animate(viewLifecycleOwner)
            pageIndicator.stop()

            val tapListener = EdgeTapGestureListener(
                pagerTouchView,
                LeftTapAction(this@AdventOnBoardingFragment, 0),
                RightTapAction(this@AdventOnBoardingFragment, 0)
            )
            tapListener.attach()
            val gestureDetector = GestureDetector(requireContext(), tapListener)
            val recyclerView = ViewPagerExtensions.getRecyclerView(pager)
            // Touches on the overlay view go to a listener that is given both the pager's
            // RecyclerView and the edge-tap gesture detector.
            pagerTouchView.setOnTouchListener(PagerTouchListener(this, recyclerView, gestureDetector))
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val b = checkNotNull(viewBinding)
        viewModel.stories.observe(
            viewLifecycleOwner, {
                // adapter is set in onViewCreated, which runs before this callback, so the
                // null-safe call normally reaches it.
                adapter?.items = it
            }
        )
        viewModel.currentIndex.observe(
            viewLifecycleOwner, {
                b.pageIndicator.setPosition(it)
            }
        )
        // The adapter marks the current story by its detail id.
        viewModel.currentStory.observe(
            viewLifecycleOwner, { story ->
                adapter?.currentItem = story.detail.id
            }
        )
        viewModel.throttledLinkClicks.observe(
            viewLifecycleOwner,
            EventObserver {
                navigator.goBack()
            }
        )
        viewModel.throttledClose.observe(
            viewLifecycleOwner,
            EventObserver {
                // The close event opens the link taken from string resources first and then leaves
                // the screen.
                val alfaLink = Link(getString(R.string.advent_adv_alfa_link), true)
                navigator.openLink(alfaLink)
                navigator.goBack()
            }
        )
        viewModel.linkNavigation.observe(
            viewLifecycleOwner,
            EventObserver {
                // A null link event is ignored.
                it?.let { navigator.openLink(it) }
            }
        )
    }

    override fun start() {
        viewBinding?.pageIndicator?.start()
    }

    override fun stop() {
        viewBinding?.pageIndicator?.stop()
    }
}
