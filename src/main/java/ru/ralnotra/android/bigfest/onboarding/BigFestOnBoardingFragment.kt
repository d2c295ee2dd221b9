/*
 * Runs an onboarding pager screen. A ViewModel decides which pages, action buttons, colours and
 * current page are shown, and the fragment sends taps, swipes and back presses back to it.
 * onViewCreated wires the pager, the page indicator and a touch overlay that passes swipes to the
 * pager and turns taps into previous or next calls. onViewStateRestored then subscribes to the
 * ViewModel's LiveData, and four shared listeners report the chosen ButtonDestination. The
 * fragment also implements Animatable, so a host can start or stop the indicator's progress, and
 * the screen closes when that progress finishes.
 */
package ru.ralnotra.android.bigfest.onboarding

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import androidx.annotation.ColorRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.getRecyclerView
import ru.ralnotra.android.common.ui.widget.multitouch.AreaClickOnGestureListener
import ru.ralnotra.android.feature.bigfest.onboarding.R
import ru.ralnotra.android.feature.bigfest.onboarding.databinding.FeatureBigfestOnBoardingFragmentBinding
import ru.ralnotra.android.common.ui.R as UiR

class BigFestOnBoardingFragment :
    Fragment(R.layout.feature_bigfest_on_boarding_fragment),
    Animatable {

    /**
     * Built from requireView(), so the binding only works while the fragment has a view.
     */
    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureBigfestOnBoardingFragmentBinding.bind(fragment.requireView())
    }

    private val navigator: BigFestOnBoardingNavigator by NavigatorInjector()

    private val viewModel: BigFestOnBoardingViewModel by ViewModelInjector()

    /**
     * Set in onViewCreated; the observers registered later reach it through safe calls.
     */
    private var adapter: ListDelegationAdapter<List<OnBoardingPage>>? = null

    /**
     * Each ButtonDestination has one shared listener, so setDestination can move any destination
     * onto any of the three action buttons.
     */
    private val offersClickListener = View.OnClickListener {
        viewModel.onButtonClick(ButtonDestination.OFFER_OF_THE_DAY)
    }
    private val surpriseClickListener = View.OnClickListener {
        viewModel.onButtonClick(ButtonDestination.SURPRISE_OF_THE_DAY)
    }
    private val closeClickListener = View.OnClickListener {
        viewModel.onButtonClick(ButtonDestination.CLOSE)
    }
    private val nextClickListener = View.OnClickListener {
        viewModel.onButtonClick(ButtonDestination.NEXT_SLIDE)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Calls viewModel.next() directly, unlike nextClickListener, which goes through
        // onButtonClick(NEXT_SLIDE).
        val nextOnTouch = View.OnClickListener { viewModel.next() }

        // The value returned by onBackClick decides whether the back press is consumed here.
        navigator.addBackPressInterceptor(viewLifecycleOwner, object : BackPressInterceptor() {
            override fun onBackPress(): Boolean = viewModel.onBackClick()
        })
        binding.tvRules.setOnClickListener { viewModel.onRulesLinkClick() }
        binding.ivClose.setOnClickListener(closeClickListener)
        // setPageUiListener only registers an observer, so colours are applied once
        // selectedTypeAndPosition emits, not at this point.
        adapter = ListDelegationAdapter(bigFestOnBoardingPageAdapterDelegate())
        setPageUiListener()
        binding.pager.adapter = adapter
        (binding.pager.getChildAt(0) as? RecyclerView)?.overScrollMode = View.OVER_SCROLL_NEVER
        binding.pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The settled item is reported only when scrolling goes idle, while onPageSelected
                // reports each selection as it happens, which can be in the middle of a swipe.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    viewModel.updateCurrent(binding.pager.currentItem)
                }
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                viewModel.setPosition(position)
            }
        })
        // When the indicator's progress completes, the screen closes.
        binding.pageIndicator.setOnProgressFinished { navigator.goBack() }
        binding.pageIndicator.setViewPager(binding.pager)
        binding.pageIndicator.animate(viewLifecycleOwner)
        // Right after the animation is bound to the view lifecycle, it is stopped, so progress
        // runs only after start() or after a finger is lifted from the overlay.
        binding.pageIndicator.stop()

        val touchView = binding.pagerTouchView
        //we need viewPager recycler view to propagate next and prev events
        //we don't need handle click events in viewpager
        val recyclerView: RecyclerView = binding.pager.getRecyclerView()!!
        // Taps on the overlay become viewModel.previous() or nextOnTouch, using an area of half
        // the view's width.
        val gestureDetector = GestureDetectorCompat(
            requireContext(),
            AreaClickOnGestureListener(
                touchView,
                { viewModel.previous() },
                nextOnTouch
            ).apply {
                areaWidthPercent = 0.5f
            }
        )
        touchView.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                // Pressing down pauses the indicator, and lifting or cancelling resumes it, so
                // holding a finger on the page freezes its progress.
                MotionEvent.ACTION_DOWN -> {
                    binding.pageIndicator.stop()
                }
                MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                    binding.pageIndicator.start()
                }
            }
            // Each event first goes to the pager's RecyclerView so swipes still change pages, then
            // to the tap detector; returning true keeps the overlay receiving the rest of the
            // gesture after ACTION_DOWN.
            recyclerView.onTouchEvent(motionEvent)
            gestureDetector.onTouchEvent(motionEvent)
            // While the pager is being dragged, ancestors are asked not to intercept, so a
            // scrolling parent cannot take over the swipe.
            if (binding.pager.scrollState == ViewPager2.SCROLL_STATE_DRAGGING) {
                view.parent.requestDisallowInterceptTouchEvent(true)
            }
            true
        }
    }

    private fun setPageUiListener() {
        viewModel.selectedTypeAndPosition.observe(
            viewLifecycleOwner,
            { (type, position) ->
                val pageConfig = if (type == OnBoardingType.OFFER && position == 3) {
                    alphaPageConfig
                } else {
                    mainPageConfig
                }
                with(binding.btnActionMain) {
                    backgroundTintList = ColorStateList.valueOf(getColor(pageConfig.buttonTint))
                    setTextColor(ColorStateList.valueOf(getColor(pageConfig.buttonTextColor)))
                }
                // A null backgroundTint, as in mainPageConfig, clears the tint, so the layout's
                // own background shows again.
                binding.clOnBoardingScreen.backgroundTintList =
                    pageConfig.backgroundTint?.let { ColorStateList.valueOf(getColor(it)) }

                binding.tvRules.setTextColor(ColorStateList.valueOf(getColor(pageConfig.rulesTextColor)))
                binding.pageIndicator.setSelectedColor(getColor(pageConfig.selectedColor))
                binding.pageIndicator.setUnselectedColor(getColor(pageConfig.unselectedColor))
            }
        )
    }

    /**
     * Passing a null theme resolves the colour without theme attributes.
     */
    private fun getColor(@ColorRes color: Int) = ResourcesCompat.getColor(resources, color, null)

    @SuppressLint("NotifyDataSetChanged")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Registered after onViewCreated has run, so binding and adapter already exist. A null
        // action hides its button; otherwise the button's text and click listener are replaced.
        viewModel.currentButtonState.observe(
            viewLifecycleOwner,
            Observer { buttons ->
                buttons?.let {
                    binding.btnActionTop.isVisible = buttons.topAction != null
                    buttons.topAction?.let {
                        binding.btnActionTop.setText(it.titleId)
                        binding.btnActionTop.setDestination(it.destination)
                    }
                    binding.btnActionMain.isVisible = buttons.mainAction != null
                    buttons.mainAction?.let {
                        binding.btnActionMain.setText(it.titleId)
                        binding.btnActionMain.setDestination(it.destination)
                    }
                    binding.btnActionBottom.isVisible = buttons.bottomAction != null
                    buttons.bottomAction?.let {
                        binding.btnActionBottom.setText(it.titleId)
                        binding.btnActionBottom.setDestination(it.destination)
                    }
                    binding.tvRules.isVisible = buttons.rulesShown
                }
            }
        )

        viewModel.displayedContent.observe(
            viewLifecycleOwner,
            Observer { display: OnBoardingDisplayedContent ->
                binding.pageIndicator.stop()
                binding.pageIndicator.isVisible = display.needProgress
                // The whole page list is replaced, so the full notifyDataSetChanged refresh is
                // used instead of item-level updates.
                adapter?.setItems(display.pages)
                adapter?.notifyDataSetChanged()
                if (display.needProgress) {
                    binding.pageIndicator.reset()
                }
            }
        )

        viewModel.currentPage.observe(
            viewLifecycleOwner,
            Observer { position ->
                val current = binding.pager.currentItem
                // The pager moves only when it is not already on that item, which stops
                // setCurrentItem and the onPageSelected → setPosition path from feeding each
                // other.
                if (position != null && current != position) {
                    binding.pager.setCurrentItem(position)
                }
            }
        )

        // Link events open through the navigator, and finish events use the same goBack as a
        // completed indicator.
        viewModel.linkNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { link -> navigator.goToLink(link) }
        )

        viewModel.finishNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goBack() }
        )
    }

    private fun Button.setDestination(destination: ButtonDestination) {
        // This when is used as an expression without else, so adding a ButtonDestination value
        // will not compile until a branch is added here.
        val listener = when (destination) {
            ButtonDestination.CLOSE -> closeClickListener
            ButtonDestination.OFFER_OF_THE_DAY -> offersClickListener
            ButtonDestination.SURPRISE_OF_THE_DAY -> surpriseClickListener
            ButtonDestination.NEXT_SLIDE -> nextClickListener
        }
        setOnClickListener(listener)
    }

    override fun start() {
        // Calls from a host while the fragment is not added are ignored.
        if (isAdded) {
            binding.pageIndicator.start()
        }
    }

    // Animatable
    override fun stop() {
        if (isAdded) {
            binding.pageIndicator.stop()
        }
    }

    // Animatable
    override fun isRunning() = binding.pageIndicator.isRunning

    /**
     * Holds colour resource ids that are resolved through getColor when applied; backgroundTint
     * may be null.
     */
    private data class PageConfig(
        @ColorRes val selectedColor: Int,
        @ColorRes val unselectedColor: Int,
        @ColorRes val buttonTint: Int,
        @ColorRes val buttonTextColor: Int,
        @ColorRes val rulesTextColor: Int,
        @ColorRes val backgroundTint: Int?
    )

    /**
     * Used only for the OFFER page at index 3.
     */
    private val alphaPageConfig =
        PageConfig(
            R.color.pager_selected_alpha,
            R.color.pager_unselected_alpha,
            UiR.color.grey_silver,
            UiR.color.grey_292929,
            UiR.color.white,
            UiR.color.bg_bf_alpha
        )
    private val mainPageConfig =
        PageConfig(
            R.color.pager_selected_main,
            R.color.pager_unselected_main,
            UiR.color.bg_accent,
            UiR.color.white,
            UiR.color.text_bf_secondary,
            null
        )
}
