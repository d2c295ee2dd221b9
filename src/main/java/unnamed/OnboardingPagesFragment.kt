/*
 * Base fragment for a paged onboarding flow: subclasses supply the pages and a PageStore, and
 * onCreateView and onViewCreated bind them to a ViewPager2 with a line indicator and one action
 * button. The action button moves one page forward and, on the last page, leaves through the up
 * navigator; back and close buttons leave the same way. Every button press logs an analytics event
 * carrying the store's screen name. The lateinit views are assigned in onCreateView, so they must
 * not be read before it runs.
 */
package unnamed

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView

import androidx.viewpager2.widget.ViewPager2

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.ui.widget.LinePageIndicator

abstract class OnboardingPagesFragment : DelegatingStateHolder(), ChildFragmentCallbacks {

    /**
     * A replacement layout must still contain pager, pageIndicator and btnAction, which fill
     * lateinit fields; ivClose, ivBack and handle may be absent because they are nullable and used
     * with ?.
     */
    open val layoutRes: Int get() = R.layout.feature_onboarding_pages_fragment
    /**
     * Even when true, the back button shows only if the parent fragment is a BackNavigationHost.
     */
    open val showBackButton: Boolean = true
    open val nextLabelRes: Int get() = R.string.feature_onboarding_pages_action_next
    open val doneLabelRes: Int get() = R.string.feature_onboarding_pages_action_done
    /**
     * Passed as the mode of the TouchInterceptListener added to the pager's RecyclerView in
     * onViewCreated.
     */
    val touchDirection: TouchInterceptListener.Direction = TouchInterceptListener.Direction.ALL

    abstract val pages: List<OnboardingPage>
    abstract val pageStore: PageStore

    var closeButton: ImageView? = null
    var backButton: ImageView? = null
    var handleView: View? = null
    lateinit var pager: ViewPager2
    lateinit var pageIndicator: LinePageIndicator
    lateinit var actionButton: Button
    /**
     * Caches the resolved navigator so the lookup in navigator runs only while nothing is cached.
     */
    val navigatorInjector = NavigatorInjector()

    /**
     * A cached navigator is returned as is; otherwise a NavigatorProvider is looked up, the result
     * is type-checked, cached and returned. A missing provider or a result of the wrong type is
     * reported and gives null.
     */
    val navigator: UpNavigationHandler?
        get() {
            val injector = navigatorInjector
            val current = injector.navigator
            val resolved: Any?
            if (current != null) {
                resolved = current as UpNavigationHandler
            } else {
                // The parent fragment takes precedence over the activity.
                val provider = parentFragment as? NavigatorProvider
                    ?: activity as? NavigatorProvider
                if (provider == null) {
                    NavigatorErrors.fail(this, "Could not find NavigatorProvider for ")
                    return null
                }
                resolved = provider.getNavigator(UpNavigationHandler::class.java)
                // A null from the provider passes this check, is stored and returned as null, so
                // the lookup repeats on the next access.
                if (resolved !is UpNavigationHandler && resolved != null) {
                    StateErrors.fail(
                        Strings.concat(
                            resolved.javaClass.canonicalName,
                            " does not implement ",
                            UpNavigationHandler::class.java.canonicalName,
                        )
                    )
                    return null
                }
                injector.navigator = resolved
            }
            return resolved as UpNavigationHandler?
        }
    val pagerView: ViewPager2
        get() = pager

    final override fun hasParentBar(): Boolean = true
    final override fun hasStatusBar(): Boolean = false
    final override fun isBottomNavVisible(): Boolean = false
    final override fun isToolbarHidden(): Boolean = false
    final override fun showsSystemBars(): Boolean = true

    final override fun onResumeContent() {}
    final override fun onSystemBackPressed() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        val view = inflater.inflate(layoutRes, container, false)
        closeButton = view.findViewById(R.id.ivClose)
        backButton = view.findViewById(R.id.ivBack)
        handleView = view.findViewById(R.id.handle)
        pager = view.findViewById(R.id.pager)
        pageIndicator = view.findViewById(R.id.pageIndicator)
        actionButton = view.findViewById(R.id.btnAction)
        return view
    }

    @SuppressLint("ClickableViewAccessibility")
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back button, close button and handle are shown only when the parent is a
        // BackNavigationHost; otherwise they are GONE.
        backButton?.let { it.visibility = if (showBackButton && parentFragment is BackNavigationHost) View.VISIBLE else View.GONE }
        closeButton?.let { it.visibility = if (parentFragment is BackNavigationHost) View.VISIBLE else View.GONE }
        handleView?.let { it.visibility = if (parentFragment is BackNavigationHost) View.VISIBLE else View.GONE }

        backButton?.setOnClickListener { onBackButtonPressed() }
        closeButton?.setOnClickListener { onCloseButtonPressed() }
        actionButton.setOnClickListener { onNextClick() }

        // The adapter's items are the subclass's pages, in order.
        val adapter = ListDelegatingAdapter(
            PagesItemAdapter(
                PageItemMatcher(0),
                PageItemBinder(3),
                ItemViewInflater(1),
                PageItemMapper.INSTANCE,
            ),
        ).apply { item = pages }
        pager.adapter = adapter

        pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            // Positions below pager.lastPageIndex show the next label; that index and beyond show
            // the done label.
            override fun onPageSelected(position: Int) {
                actionButton.text = getString(
                    if (position < pager.lastPageIndex) nextLabelRes else doneLabelRes
                )
            }
        })

        pageIndicator.setViewPager(pager)
        // Opens at the current_page argument, or 0 without arguments; false jumps there without
        // animation.
        pager.setCurrentItem(arguments?.getInt("current_page", 0) ?: 0, false)

        pager.recyclerView.addOnItemTouchListener(
            TouchInterceptListener().apply { mode = touchDirection }
        )

        // Touches on the pager's RecyclerView go to a GestureDetector driven by EdgeTapListener,
        // which is given this fragment through EdgePrevListener and EdgeSwipeListener.
        val touchTarget = pager.recyclerView
        val tapListener = EdgeTapListener(
            touchTarget,
            EdgePrevListener(this),
            EdgeSwipeListener(this),
        ).apply { enable() }
        val detector = GestureDetector(requireContext(), tapListener)
        touchTarget.setOnTouchListener(EdgeTouchListener(detector, this))
    }

    fun onNextClick() {
        pageStore.analytics.trackEvent(
            "next_page", mapOf(
            "screen_name" to pageStore.screenName,
            "view_clicked" to true,
        )
        )
        // The next_page event is logged even when the current position has no page, for example
        // with an empty list; then nothing else happens.
        pages.getOrNull(pager.currentItem) ?: return

        // On the last page, or beyond it, close_button is logged as well as next_page and the flow
        // is left.
        if (pager.currentItem >= pager.lastPageIndex) {
            pageStore.analytics.trackEvent(
                "close_button", mapOf(
                "view_clicked" to true,
                "screen_name" to pageStore.screenName,
            )
            )
            // Unlike the back and close handlers, which skip navigation when the navigator is
            // null, this uses !! and throws if none was found.
            navigator!!.goBack()
        } else {
            // Otherwise advance one page; the page change callback then updates the button label.
            pager.currentItem = pager.currentItem + 1
        }
    }

    /**
     * Logs back_button and navigates up; close does the same with a different event name.
     */
    private fun onBackButtonPressed() {
        val trackEvent = pageStore.analytics::trackEvent

        trackEvent(
            "back_button",
            mapOf(
                "view_clicked" to true,
                "screen_name" to pageStore.screenName,
            )
        )
        navigator?.goBack()
    }

    private fun onCloseButtonPressed() {
        val trackEvent = pageStore.analytics::trackEvent

        trackEvent(
            "close_button",
            mapOf(
                "view_clicked" to true,
                "screen_name" to pageStore.screenName,
            )
        )
        navigator?.goBack()
    }
}
