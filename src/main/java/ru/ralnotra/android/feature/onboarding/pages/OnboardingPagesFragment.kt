/*
 * Base fragment that shows onboarding pages in a ViewPager2 with a line indicator and one action
 * button labelled next or done. Subclasses supply the pages and view model, and may override the
 * layout, text sizes, back arrow, allowed swipe direction and button labels. onCreateView looks up
 * the views and onViewCreated wires the adapter, page callback, swipe filter and tap areas, so
 * onViewCreated depends on onCreateView having run. The action button and right-side taps go
 * through onActionClick, which lets the view model handle the page first and otherwise advances,
 * or on the last page sends finish analytics and navigates back.
 */
package ru.ralnotra.android.feature.onboarding.pages

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import androidx.annotation.CallSuper
import androidx.annotation.DimenRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.core.view.GestureDetectorCompat
import androidx.core.view.ViewCompat
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.ui.getLastAdapterPosition
import ru.ralnotra.android.common.ui.getRecyclerView
import ru.ralnotra.android.common.ui.fragments.BottomSlideContent
import ru.ralnotra.android.common.ui.fragments.BottomSlideParent
import ru.ralnotra.android.common.ui.widget.LinePageIndicator
import ru.ralnotra.android.common.ui.widget.SwipeControlTouchListener
import ru.ralnotra.android.common.ui.widget.SwipeControlTouchListener.SwipeDirection
import ru.ralnotra.android.common.ui.widget.multitouch.AreaClickOnGestureListener

/**
 * [OnboardingPagesFragment] for displaying  a list of onboarding pages.
 *
 */
abstract class OnboardingPagesFragment : AnalyticsScreenFragment(), BottomSlideContent {

    /**
     * Argument key for the page index to open on, read by currentPage.
     */
    companion object {
        const val ARG_CURRENT_PAGE = "current_page"
    }

    /**
     * The layout must contain pager, pageIndicator and btnAction, while ivBack, ivClose and handle
     * may be absent.
     */
    @LayoutRes
    protected open val layoutRes: Int = R.layout.feature_onboarding_pages_fragment
    @DimenRes
    protected open val titleSizeRes: Int = 0
    @DimenRes
    protected open val descriptionSizeRes: Int = 0
    /**
     * The back arrow is shown only when this is true and the parent is a BottomSlideParent.
     */
    protected open val isBackAllowed: Boolean = true
    /**
     * Passed to SwipeControlTouchListener and also decides which side taps may move the pager.
     */
    protected open val swipeDirection: SwipeDirection = SwipeDirection.ALL
    @StringRes
    protected open val actionNextRes = R.string.feature_onboarding_pages_action_next
    @StringRes
    protected open val actionDoneRes = R.string.feature_onboarding_pages_action_done

    protected abstract override val viewModel: OnboardingPagesViewModel
    protected abstract val pages: List<OnboardingPage>

    protected var ivClose: ImageView? = null
    protected var ivBack: ImageView? = null
    protected var handle: View? = null
    /**
     * Assigned in onCreateView; reading these before that throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var pager: ViewPager2
    protected lateinit var pageIndicator: LinePageIndicator
    protected lateinit var btnAction: Button
    private val navigatorInjector = NavigatorInjector()

    final override val canScroll: Boolean = false
    final override val hasNavigationControls: Boolean = true

    /**
     * Override to change the page layout; the default applies titleSizeRes and descriptionSizeRes.
     */
    protected open fun getPageAdapterDelegate(): AdapterDelegate<List<OnboardingPage>> =
        onboardingPageAdapterDelegate(titleSizeRes, descriptionSizeRes)

    // Resolved once from the parent fragment or the activity, then cached in the injector.
    private val navigator: OnboardingPagesNavigator
        get() {
            // The parent fragment is checked before the activity, and the lookup throws when
            // neither is a NavigatorProvider.
            val resolved = navigatorInjector.navigator ?: run {
                val provider = (parentFragment as? NavigatorProvider)
                    ?: (activity as? NavigatorProvider)
                    ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
                val found: Any? = provider.getNavigator(OnboardingPagesNavigator::class.java)
                // A non-null result of another type is rejected, naming its class in the message.
                if (found !is OnboardingPagesNavigator && found != null) {
                    throw RuntimeException(
                        "${found.javaClass.canonicalName} does not implement " +
                            OnboardingPagesNavigator::class.java.canonicalName
                    )
                }
                navigatorInjector.navigator = found
                found
            }
            return resolved as OnboardingPagesNavigator
        }

    /**
     * Falls back to 0 when there are no arguments or the key is missing.
     */
    private val currentPage: Int
        get() = arguments?.getInt(ARG_CURRENT_PAGE, 0) ?: 0

    @CallSuper
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // requireViewById throws if a required view is missing, while findViewById leaves the
        // optional ones null.
        val view = inflater.inflate(layoutRes, container, false)
        ivBack = view.findViewById(R.id.ivBack)
        ivClose = view.findViewById(R.id.ivClose)
        handle = view.findViewById(R.id.handle)
        pager = ViewCompat.requireViewById(view, R.id.pager)
        pageIndicator = ViewCompat.requireViewById(view, R.id.pageIndicator)
        btnAction = ViewCompat.requireViewById(view, R.id.btnAction)
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    @CallSuper
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back arrow, close button and handle appear only when hosted in a BottomSlideParent.
        ivBack?.visibility =
            if (isBackAllowed && parentFragment is BottomSlideParent)
                View.VISIBLE else View.GONE
        ivClose?.visibility =
            if (parentFragment is BottomSlideParent) View.VISIBLE else View.GONE
        handle?.visibility = if (parentFragment is BottomSlideParent) View.VISIBLE else View.GONE
        ivBack?.run {
            setOnClickListener {
                navigator.goBack()
            }
        }
        ivClose?.run {
            setOnClickListener {
                navigator.goUp()
            }
        }

        btnAction.setOnClickListener { onActionClick() }

        val delegate = getPageAdapterDelegate()
        // The adapter gets the pages before setViewPager and setCurrentItem, since ViewPager2
        // ignores setCurrentItem while it has no items.
        pager.adapter = ListDelegationAdapter(delegate).apply {
            items = pages
        }

        // Registered before the initial setCurrentItem so that jumping to a saved page also
        // updates the label. For example, if getLastAdapterPosition gives 2, positions 0 and 1
        // show next and position 2 shows done.
        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                btnAction.text = getString(
                    if (position >= pager.getLastAdapterPosition()) actionDoneRes else actionNextRes
                )
            }
        })

        pageIndicator.setViewPager(pager)
        // Passing false jumps to the page from the arguments without animation.
        pager.setCurrentItem(currentPage, false)

        pager.getRecyclerView().addOnItemTouchListener(
            SwipeControlTouchListener(swipeDirection)
        )

        // Left-area taps go back a page and right-area taps act like the action button. With ALL,
        // both are ignored while the pager is settling. With LEFT only left taps work, and with
        // RIGHT only right taps, settling or not.
        val gestureListener = AreaClickOnGestureListener(pager.getRecyclerView(),
            onLeftClickListener = {
                if ((pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING
                            && swipeDirection == SwipeDirection.ALL)
                    || swipeDirection == SwipeDirection.LEFT
                ) {
                    pager.currentItem--
                }
            },
            onRightClickListener = {
                if ((pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING
                            && swipeDirection == SwipeDirection.ALL)
                    || swipeDirection == SwipeDirection.RIGHT
                ) {
                    onActionClick()
                }
            }
        )
        gestureListener.areaWidthPercent = 0.5f
        val gesture = GestureDetectorCompat(requireContext(), gestureListener)
        pager.getRecyclerView().setOnTouchListener { _, e ->
            val touched = gesture.onTouchEvent(e)
            // Returns true, consuming the event, only when the detector handled it and it is not
            // an ACTION_DOWN on page 0 or on getLastAdapterPosition. On those pages the down event
            // goes on to the RecyclerView's own touch handling.
            !((e.action == MotionEvent.ACTION_DOWN)
                    && (pager.currentItem == 0
                    || pager.currentItem == pager.getLastAdapterPosition())) &&
                    touched
        }
    }

    /**
     * Logs first, then lets the view model handle the current page; a false result means
     * unhandled, so the pager advances. If no page exists at the current index, nothing follows
     * the log.
     */
    protected fun onActionClick() {
        viewModel.logOnActionClick()
        pages.getOrNull(pager.currentItem)?.let { page ->
            if (!viewModel.onActionClick(page)) {
                showNextPage()
            }
        }
    }

    private fun showNextPage() {
        // On the last page the flow ends: finish analytics are sent and the navigator goes back
        // instead of moving past the end.
        if (pager.currentItem >= pager.getLastAdapterPosition()) {
            viewModel.sendPagesFinishedAnalyticsEvents()
            navigator.goBack()
        } else {
            pager.currentItem++
        }
    }
}
