/*
 * Shows one story as a ViewPager2 of StoryPage items that the user cannot swipe, driven by taps
 * and a progress indicator. A tap on the left area goes back one page, and a tap on the right area
 * goes forward one page. At either end it asks StoryNavigator to move to another story. Pressing
 * down pauses the indicator through the Animatable stop, and lifting or cancelling resumes it. The
 * current page index comes from saved state, or else from the arguments, is updated on each page
 * change, and is saved again in onSaveInstanceState.
 */
package ru.ralnotra.android.feature.stories

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.core.view.GestureDetectorCompat
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import com.hannesdorfmann.adapterdelegates4.ListDelegationAdapter
import android.graphics.drawable.Animatable
import kotlin.math.abs
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.widget.multitouch.AreaClickOnGestureListener
import ru.ralnotra.android.feature.stories.databinding.FeatureStoriesFragmentStoryBinding

internal class StoryFragment : Fragment(R.layout.feature_stories_fragment_story), Animatable {

    private val navigatorInjector = NavigatorInjector()
    private lateinit var pagesAdapter: ListDelegationAdapter<List<StoryPage>>
    private var pagerCurrentPage: Int = 0

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureStoriesFragmentStoryBinding.bind(fragment.requireView())
    }

    // Looks the navigator up in the parent fragment or the activity and caches it.
    private fun getNavigator(): StoryNavigator {
        // A cached navigator skips the lookup. The parent fragment is tried before the activity.
        navigatorInjector.navigator?.let { return it as StoryNavigator }
        val provider = parentFragment as? NavigatorProvider
            ?: activity as? NavigatorProvider
            ?: throw RuntimeException("Could not find NavigatorProvider for $this.")
        val navigator: Any? = provider.getNavigator(StoryNavigator::class.java)
        if (navigator !is StoryNavigator && navigator != null) {
            throw RuntimeException(
                navigator.javaClass.canonicalName + " does not implement " +
                    StoryNavigator::class.java.canonicalName
            )
        }
        navigatorInjector.navigator = navigator
        return navigator as StoryNavigator
    }

    private val pages: List<StoryPage>
        get() = requireArguments().getParcelableArrayList(KEY_PAGES) ?: emptyList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Saved state wins over the arguments, and both default to page 0.
        pagerCurrentPage = savedInstanceState?.getInt(KEY_CURRENT_PAGE, 0) ?: requireArguments().getInt(
            KEY_CURRENT_PAGE, 0)
        pagesAdapter = ListDelegationAdapter(
            storyPageAdapterDelegate(
                { page ->
                    if (page.titleRes == R.string.feature_stories_questions_title) {
                        getNavigator().goToFaq()
                    }
                },
                { page ->
                    if (page.titleRes == R.string.feature_stories_newsletter_title) {
                        getNavigator().goToEmailChange()
                    }
                }
            )
        )
        pagesAdapter.setItems(pages)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireNotNull(binding).run {
            // Swiping is off, so pages change only through the tap handlers below or the
            // indicator.
            pager.isUserInputEnabled = false
            // The translation cancels the pager's slide, so pages stay in place and crossfade
            // instead. For example, position 0.25 gives alpha 0.75, and at ±1 or beyond a page is
            // fully hidden.
            pager.setPageTransformer { page, position ->
                page.translationX = -position * page.width
                if (position <= -1 || position >= 1) {
                    page.alpha = 0f
                } else if (position == 0f) {
                    page.alpha = 1f
                } else {
                    page.alpha = 1f - abs(position)
                }
            }

            with(pager) {
                adapter = pagesAdapter
                // Passing false restores the page without a scroll animation.
                setCurrentItem(pagerCurrentPage, false)
                registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {

                    override fun onPageSelected(position: Int) =
                        run { pagerCurrentPage = position }
                })
            }

            pageIndicator.apply {
                animate(viewLifecycleOwner)
                setViewPager(pager)
                setOnProgressFinished {
                    // When the indicator's progress finishes, the fragment moves on to the next
                    // story.
                    getNavigator().goToNext()
                }
            }

            val controller = AreaClickOnGestureListener(
                pager,
                { _ ->
                    if (pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                        when {
                            pager.currentItem > 0 -> pager.currentItem--
                            !getNavigator().goToPrevious() -> pageIndicator.setCurrentItem(pager.currentItem)
                        }
                    }
                },
                {
                    if (pager.scrollState != ViewPager2.SCROLL_STATE_SETTLING) {
                        // The last index is itemCount - 1. With 3 pages, a tap on index 2 goes to
                        // the next story instead of moving the pager.
                        if (pager.currentItem < pagesAdapter.itemCount - 1) {
                            pager.currentItem++
                        } else {
                            getNavigator().goToNext()
                        }
                    }
                }
            ).apply {
                areaWidthPercent = 0.5f
            }

            val controllerWrapper = GestureDetectorCompat(requireContext(), controller)
            pager.setOnTouchListener(View.OnTouchListener { _, event ->
                val handled = when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        stop()
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        start()
                        false
                    }
                    else -> false
                }

                // The detector runs first on every event, so it still sees DOWN even though that
                // event is already marked handled.
                controllerWrapper.onTouchEvent(event) || handled
            })
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_CURRENT_PAGE, pagerCurrentPage)
        // From now on the page index is carried only by the saved state, not by the initial
        // argument.
        requireArguments().remove(KEY_CURRENT_PAGE)
    }

    override fun onDestroyView() {
        // The adapter is created in onCreate and outlives the view, so it is detached here to let
        // the old pager be released.
        binding?.pager?.adapter = null
        super.onDestroyView()
    }

    /**
     * start and stop are forwarded to the indicator and do nothing while there is no view binding.
     */
    override fun start() {
        binding?.pageIndicator?.start()
    }

    override fun stop() {
        binding?.pageIndicator?.stop()
    }

    override fun isRunning(): Boolean =
        binding?.pageIndicator?.isRunning ?: false

    companion object {

        private const val KEY_PAGES = "pages"
        private const val KEY_CURRENT_PAGE = "current_page"

        /**
         * The pages and the starting index are stored in the arguments so that they survive
         * fragment recreation.
         */
        fun create(pages: List<StoryPage>, currentPage: Int = 0) = StoryFragment().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(KEY_PAGES, ArrayList(pages))
                putInt(KEY_CURRENT_PAGE, currentPage)
            }
        }
    }
}
