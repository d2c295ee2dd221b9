/*
 * Runs a paged onboarding screen: a ViewPager2 filled by an adapter built in onViewCreated, a line
 * page indicator that drives progress and backs the Animatable methods, and a touch overlay that
 * turns taps into page moves. The view model and navigator are looked up on first use and cached
 * in their injectors, so later calls reuse them. onViewCreated wires the pager, indicator, back
 * press and gestures; onViewStateRestored, which runs after it, subscribes to button, page, link
 * and close data. Both need the view to exist, since they require a non-null binding.
 */
package unnamed
import ru.ralnotra.android.bigfest.onboarding.BigFestOnBoardingViewModel
import ru.ralnotra.android.feature.bigfest.onboarding.databinding.FeatureBigfestOnBoardingFragmentBinding

import android.annotation.SuppressLint
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.GestureDetector
import android.view.View
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.viewBinding

/**
 * Animatable is satisfied by forwarding to the page indicator; while the view is gone these calls
 * do nothing or report not running.
 */
class OnBoardingFragment :
    Fragment(R.layout.feature_bigfest_on_boarding_fragment), Animatable {

    /**
     * ViewBinder builds the binding from the root view; binding below reads through this delegate
     * and is null when no view exists.
     */
    val bindingDelegate = viewBinding(ViewBinder)

    val navigatorInjector: NavigatorInjector<BigFestNavigator> = NavigatorInjector()

    val viewModelInjector: ViewModelInjector<BigFestOnBoardingViewModel> = ViewModelInjector()

    /**
     * Each listener is created once per fragment and shared; bindButtonStyle picks among them by
     * style.
     */
    val onFirstButtonClick: View.OnClickListener = FirstButtonClickListener(this, 1)

    val onSecondButtonClick: View.OnClickListener = SecondButtonClickListener(this)

    val onCloseClick: View.OnClickListener = CloseClickListener(this, 0)

    val onThirdButtonClick: View.OnClickListener = ThirdButtonClickListener(this, 0)

    val binding: FeatureBigfestOnBoardingFragmentBinding? by bindingDelegate

    var pagerAdapter: ItemAdapter<List<PageItem>>? = null

    /**
     * Colour resource set with a background tint; mainPageConfig differs mainly in leaving
     * backgroundTint null.
     */
    val darkPageConfig = PageConfig(
        selectedColor = R.color.pager_selected_alpha,
        unselectedColor = R.color.pager_unselected_alpha,
        buttonTint = R.color.grey_silver,
        buttonTextColor = R.color.grey_292929,
        rulesTextColor = R.color.white,
        backgroundTint = R.color.bg_bf_alpha
    )

    val mainPageConfig = PageConfig(
        selectedColor = R.color.pager_selected_main,
        unselectedColor = R.color.pager_unselected_main,
        buttonTint = R.color.bg_accent,
        buttonTextColor = R.color.white,
        rulesTextColor = R.color.text_bf_secondary,
        backgroundTint = null
    )

    override fun isRunning(): Boolean =
        binding?.pageIndicator?.isRunning() == true

    /**
     * The listener is chosen by enum ordinal, so it depends on ButtonStyle's declaration order:
     * ordinal 2 gives onThirdButtonClick, ordinal 3 gives onCloseClick, and any ordinal above 3
     * throws NoWhenBranchMatchedException.
     */
    fun bindButtonStyle(button: Button, style: ButtonStyle) {
        button.setOnClickListener(
            when (style.ordinal) {
                0 -> onFirstButtonClick
                1 -> onSecondButtonClick
                2 -> onThirdButtonClick
                3 -> onCloseClick
                else -> throw NoWhenBranchMatchedException()
            }
        )
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if called without a view; the views read here are captured
        // by the callbacks below.
        val localBinding = checkNotNull(binding)
        val pageIndicator = localBinding.pageIndicator
        val pager = localBinding.pager
        // Back press asks the view model to step back a page, and its Boolean result is the
        // interceptor's answer; it is registered against the view lifecycle, not the fragment's.
        resolveNavigator().addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor {
            override fun onBackPress(): Boolean = obtainViewModel().goToPreviousPage()
        })

        // Kept here so that EdgeTapListener below gets the same tap handler.
        val onClick = PagerTapListener(this, 0)
        localBinding.tvRules.setOnClickListener(RulesClickListener(this, 0))
        localBinding.ivClose.setOnClickListener(onCloseClick)

        // A new adapter is built each time the view is created, replacing any earlier one.
        pagerAdapter =
            ItemAdapter(
                DelegateAdapter(
                    PageBindingInflater(),
                    PageItemMatcher(3),
                    PageBinder(0),
                    ParentLayoutInflater.INSTANCE
                )
            )

        val binding = checkNotNull(binding)
        // LiveData delivers only once the view lifecycle is started, after this method returns, so
        // the handler sees a pager that already has its adapter.
        obtainViewModel().stageAndIndex.observe(
            viewLifecycleOwner,
            FunctionObserver(PageChangeHandler(0, this, binding))
        )
        pager.adapter = pagerAdapter
        (pager.getChildAt(0) as? RecyclerView)?.overScrollMode =
            View.OVER_SCROLL_NEVER

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Only a settled scroll reports the page, so a swipe across several pages calls
            // setPage once, with the page it ends on.
            override fun onPageScrollStateChanged(state: Int) {
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    obtainViewModel().setPage(localBinding.pager.currentItem)
                }
            }

            override fun onPageSelected(position: Int) {
                // postValue hands the position to the main thread later, so observers see it after
                // this callback returns.
                obtainViewModel().stageIndex.postValue(position)
            }
        })
        pageIndicator.setOnProgressFinished(
            ProgressFinishedListener(
                this,
                0
            )
        )
        // animate is tied to the view lifecycle, and the stop that follows leaves the indicator
        // idle until start() is called.
        pageIndicator.setViewPager(pager)
        pageIndicator.animate(viewLifecycleOwner)
        pageIndicator.stop()
        // Setup gestures
        val pagerTouchView = localBinding.pagerTouchView
        // Touches on the overlay go to PagerTouchListener, which gets the pager's RecyclerView and
        // a GestureDetector whose listener is an EdgeTapListener reset before use.
        pagerTouchView.setOnTouchListener(
            PagerTouchListener(
                localBinding,
                pager.getRecyclerView(),
                GestureDetector(
                    requireContext(),
                    EdgeTapListener(
                        pagerTouchView,
                        PagerTouchCallback(this),
                        onClick
                    ).apply { resetEdgeFraction() }
                )
            )
        )
    }

    override fun start() {
        binding?.pageIndicator?.start()
    }

    override fun stop() {
        binding?.pageIndicator?.stop()
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        // Each new view gets fresh observers bound to viewLifecycleOwner, and LiveData drops them
        // when that view is destroyed.
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(binding)
        obtainViewModel().currentButton.observe(
            viewLifecycleOwner,
            FunctionObserver(CurrentButtonHandler(this, binding))
        )
        obtainViewModel().storyPages.observe(
            viewLifecycleOwner,
            FunctionObserver(StoryPagesHandler(this, binding))
        )
        obtainViewModel().currentPage.observe(
            viewLifecycleOwner,
            FunctionObserver(CurrentPageHandler(binding, 0))
        )

        // Link and close events go straight to the navigator, which is looked up, or taken from
        // the cache, when the event arrives.
        obtainViewModel().linkEvents.observe(
            viewLifecycleOwner,
            EventObserver {
                resolveNavigator().openLink(it)
            }
        )
        obtainViewModel().closeEvents.observe(
            viewLifecycleOwner,
            EventObserver {
                resolveNavigator().goBack()
            }
        )
    }

    fun resolveNavigator(): BigFestNavigator {
        // Reuse a navigator that was already resolved
        navigatorInjector.navigator?.let { return it }

        // The parent fragment is tried before the activity, so a provider in a parent fragment
        // takes precedence over one in the activity.
        val navigatorProvider = parentFragment as? NavigatorProvider
            ?: activity as? NavigatorProvider
            ?: LogMissingNavigator.log(this, "Could not find NavigatorProvider for ")

        val navigator = navigatorProvider.getNavigator(BigFestNavigator::class.java)
        // A navigator of another type is reported with both class names before the cast below.
        if (navigator !is BigFestNavigator?) {
            ErrorReporter.fail(
                "${navigator.javaClass.canonicalName} does not implement " +
                        BigFestNavigator::class.java.canonicalName
            )
        }
        // Cached, so later calls return at the first check without searching again.
        navigatorInjector.navigator = navigator

        return navigator as BigFestNavigator
    }

    fun obtainViewModel(): BigFestOnBoardingViewModel {
        // Because delegatedFrom is this fragment, the Fragment branch is taken and the view model
        // is scoped to this fragment's ViewModelStore.
        viewModelInjector.delegatedFrom = this

        // A cached view model is returned at once; otherwise one is fetched and stored by also for
        // later calls.
        return viewModelInjector.viewModel
            ?: viewModelInjector.let {
                when (val delegateFrom = it.delegatedFrom) {
                    is Fragment -> ViewModelProvider(
                        delegateFrom,
                        lazy(FragmentViewModelFactory(AppComponents.of(delegateFrom) as ViewModelFactoryProvider)).value
                    )
                    is FragmentActivity -> ViewModelProvider(
                        delegateFrom,
                        lazy(ActivityViewModelFactory(delegateFrom.application as ViewModelFactoryProvider)).value
                    )
                    else -> {
                        error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                    }
                }.get(BigFestOnBoardingViewModel::class.java)
            }.also { viewModelInjector.viewModel = it }
    }

    /**
     * Colour resource ids for a page style; backgroundTint is the only one that may be null.
     */
    data class PageConfig(
        @ColorRes val selectedColor: Int,
        @ColorRes val unselectedColor: Int,
        @ColorRes val buttonTint: Int,
        @ColorRes val buttonTextColor: Int,
        @ColorRes val rulesTextColor: Int,
        @ColorRes val backgroundTint: Int?
    )
}
