/*
 * Shows stories as horizontal pages, one child fragment per story, and pauses or resumes the
 * children's animations as the pager moves. The story names and starting story come in through the
 * arguments set by create. onCreate turns them into the list, and onViewCreated builds the
 * adapter, the scroll callback and the page transformer from it. The fragment is also the
 * navigator its children get: goToNext, goToPrevious and the other calls report to the view model,
 * then move the pager or hand off to the injected navigator. hasUnstoppedAnimatable and
 * scrollStateIdle are shared by the scroll callback and start/stop, so start() only starts an
 * animation while the pager is at rest.
 */
package ru.ralnotra.android.feature.stories

import android.graphics.drawable.Animatable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.AccessibleFragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.setCurrentItem
import kotlin.math.abs
import ru.ralnotra.android.analytics.coupling.Screen
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.DragDismissFragment
import ru.ralnotra.android.feature.stories.databinding.FeatureStoriesFragmentStoriesBinding
import ru.ralnotra.android.feature.stories.shared.Story

/**
 * Список историй.
 */
internal class StoriesFragment : DragDismissFragment(), Screen, StoryNavigator, NavigatorProvider, Animatable {

    /**
     * Filled in onCreate from ARG_STORY_NAMES. Each name must match a Story constant, because
     * valueOf throws otherwise, and a missing array gives an empty list.
     */
    private lateinit var stories: List<Story>
    /**
     * Backs isRunning. It is set when a child is created or started and cleared only by
     * stopAllAnimatables, so stop() skips walking the children while it is false.
     */
    private var hasUnstoppedAnimatable = false
    private lateinit var pagerAdapter: AccessibleFragmentStateAdapter

    /**
     * Binds to contentView rather than to the view passed to onViewCreated, so contentView must be
     * non-null the first time binding is read.
     */
    private val binding: FeatureStoriesFragmentStoriesBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureStoriesFragmentStoriesBinding.bind(requireNotNull(contentView))
    }

    override val screenModel: ScreenModel
        get() = viewModel

    private val viewModel: StoriesViewModel by ViewModelInjector()

    private val navigator: StoriesNavigator by NavigatorInjector()

    /**
     * False while the pager is dragging or settling. This blocks start() and makes onPageScrolled
     * stop animations.
     */
    private var scrollStateIdle = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        stories = requireArguments()
            .getStringArray(ARG_STORY_NAMES)
            ?.map { Story.valueOf(it) }
            ?: emptyList()
    }

    override fun createContentView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = inflater.inflate(R.layout.feature_stories_fragment_stories, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        pagerAdapter = object : AccessibleFragmentStateAdapter(this) {
            // The adapter keeps the list it saw at creation, and all of its lookups use that list.
            private val localStories = stories

            /**
             * Количество историй.
             */
            override fun getItemCount() = localStories.size

            /**
             * Идентификатор истории локально.
             */
            override fun getItemId(position: Int): Long = localStories[position].ordinal.toLong()

            /**
             * Существует ли история в локальном списке историй.
             */
            override fun containsItem(itemId: Long): Boolean =
                Story.values().getOrNull(itemId.toInt()) in localStories

            /**
             * Создание фрагмента. Этот фрагмент отображает полученную коллекцию.
             */
            override fun createFragment(position: Int): Fragment {
                // Flags an animation as possibly running as soon as a child exists, so the next
                // stop() really walks the children instead of skipping them.
                hasUnstoppedAnimatable = true
                // Each story is expanded into its pages by toPages, and the child shows those
                // pages.
                return StoryFragment.create(localStories[position].toPages())
            }
        }
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                /**
                 * Обработчик скрола внутри пейджера. Пока скрол не в покое, останавливаем анимацию.
                 */
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    // onPageScrolled can also fire while the pager is at rest, and this check
                    // ignores those calls.
                    if (!scrollStateIdle) {
                        stop()
                    }
                }

                /**
                 * Изменение состояния скрола.
                 * SCROLL_STATE_IDLE - состояние, при котором пользователь больше не взаимодействует с экраном.
                 * SCROLL_STATE_DRAGGING - пользователь взаимодействует с экраном.
                 * SCROLL_STATE_SETTLING - дрейфуем.
                 */
                override fun onPageScrollStateChanged(state: Int) {
                    // Once the pager settles, the visible page's animation is restarted and its
                    // story is reported. Any other state pauses all animations.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        scrollStateIdle = true
                        start()
                        // Item ids are Story ordinals, so indexing Story.values() recovers the
                        // story. For example, position 2 in the list [A, C, F] gives F's ordinal
                        // and so F.
                        val story =
                            Story.values()[pagerAdapter.getItemId(binding.pager.currentItem).toInt()]
                        viewModel.onStoryDisplayed(story)
                    } else {
                        scrollStateIdle = false
                        stop()
                    }
                }
            }
        )
        with(binding.pager) {
            adapter = pagerAdapter
        }
        // The saved state takes priority over the arguments, and APP_FEATURES is the last
        // fallback. If the chosen story is not in the list, the first story of the list is shown
        // and reported.
        val story = (savedInstanceState?.getSerializable(ARG_CURRENT_STORY) as? Story)
            ?: (requireArguments().getSerializable(ARG_CURRENT_STORY) as? Story)
            ?: Story.APP_FEATURES

        // indexOf returns -1 for a story not in the list, and the coercion turns that into the
        // first page.
        val currentIndex = stories.indexOf(story).coerceAtLeast(0)
        // false jumps straight to the page without a scroll animation.
        binding.pager.setCurrentItem(currentIndex, false)
        // getOrElse falls back to the chosen story only when the list is empty and index 0 does
        // not exist.
        viewModel.onStoryDisplayed(stories.getOrElse(currentIndex) { story })

        // Keeps one page on each side attached, so neighbours are already laid out when the
        // transformer rotates them into view.
        binding.pager.offscreenPageLimit = 1

        binding.pager.setPageTransformer { page, position ->
            page.pivotX = if (position < 0) page.width.toFloat() else 0f
            page.pivotY = page.height * 0.50f
            // Reset first because pages are reused and would otherwise keep an earlier angle.
            page.rotationY = 0f

            when {
                // Pages a whole width or more away are hidden.
                position <= -1 || position >= 1 -> page.alpha = 0f
                position == 0f -> page.alpha = 1f
                else -> {
                    page.rotationY = 38f * position
                    // Alpha falls off with the square of the offset and has a floor of 0.25. At
                    // 0.5 the page rotates 19 degrees with alpha 0.75, and at 0.9 alpha would be
                    // 0.19, so it is clamped to 0.25.
                    page.alpha = (1 - abs(position * position)).coerceAtLeast(0.25f)
                }
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Tied to viewLifecycleOwner, so the observer ends with the view. Each event opens email
        // change through the navigator.
        viewModel.emailChangeNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver { navigator.goToEmailChangeFromStories() }
        )
    }

    override fun onResume() {
        super.onResume()

        // Waits until the view is about to draw before reporting the screen as resumed.
        view?.doOnPreDraw { screenModel.onScreenResumed() }
    }

    override fun start() {
        // Starts only when nothing is flagged as running and the pager is at rest.
        if (!isRunning && scrollStateIdle) {
            startCurrentAnimatable()
        }
    }

    override fun stop() {
        if (isRunning) {
            stopAllAnimatables()
        }
    }

    /**
     * Reflects the flag, not the children's actual state.
     */
    override fun isRunning(): Boolean = hasUnstoppedAnimatable

    /**
     * Переключение на следующую страницу с историей.
     */
    override fun goToNext() {
        // The event is sent before the isAdded check, so it goes out even when the fragment is
        // detached.
        viewModel.sendNextStoryEvent(true)

        if (isAdded) {
            val pager = binding.pager
            val adapter = pager.adapter ?: return
            val currentItem = pager.currentItem
            val nextItem = currentItem + 1
            // Moving past the last story closes the screen through navigator.goBack, which sends
            // no close event. For example, with 3 stories at item 2, nextItem 3 >= 3.
            when (nextItem >= adapter.itemCount) {
                true -> navigator.goBack()
                else -> pager.setCurrentItem(nextItem, resources.getInteger(android.R.integer.config_longAnimTime))
            }
        }
    }

    /**
     * Переход к предыдущей истории.
     */
    override fun goToPrevious(): Boolean {
        viewModel.sendNextStoryEvent(false)

        // A detached fragment reports the move as handled.
        if (!isAdded) {
            return true
        }

        val pager = binding.pager
        val currentItem = pager.currentItem
        val previousItem = currentItem - 1
        var hasPrevious = false

        // At the first story nothing moves and false is returned, leaving the caller to react.
        if (previousItem >= 0) {
            pager.setCurrentItem(previousItem, resources.getInteger(android.R.integer.config_longAnimTime))
            hasPrevious = true
        }

        return hasPrevious
    }

    /**
     * Закрытие истории.
     */
    override fun goBack() {
        // The close event is sent before leaving the screen.
        viewModel.sendCloseStoryEvent()
        navigator.goBack()
    }

    /**
     * Переход к часто задаваемым вопросам.
     */
    override fun goToFaq() {
        navigator.goToFaqFromStories()
    }

    /**
     * Переход к смене email.
     */
    override fun goToEmailChange() {
        // The view model decides whether and when the lambda runs. The lambda opens auth with the
        // snackbar flag.
        viewModel.onGoToEmailChange {
            navigator.goToAuth(true)
        }
    }

    /**
     * Остановка всех анимаций у коллекции.
     */
    private fun stopAllAnimatables() {
        // Only children that implement Animatable are stopped. The flag is then cleared
        // regardless.
        pagerAdapter.fragments.forEach { (it as? Animatable)?.stop() }
        hasUnstoppedAnimatable = false
    }

    /**
     * Запуск текущего анимированного объекта.
     */
    private fun startCurrentAnimatable() {
        // Guards against reading binding and the adapter's fragments after the fragment is
        // detached.
        if (!isAdded) {
            return
        }
        hasUnstoppedAnimatable = true
        // The page position is mapped to its Story ordinal, which getFragment takes as the key.
        val itemId = pagerAdapter.getItemId(binding.pager.currentItem)
        (pagerAdapter.getFragment(itemId) as? Animatable)?.start()
    }

    /**
     * Returns this fragment for whatever class is asked for, so children looking up a navigator
     * get this fragment's StoryNavigator methods.
     */
    override fun <T> getNavigator(clazz: Class<T>): T = this as T

    companion object {
        private const val ARG_STORY_NAMES = "story_names"
        private const val ARG_CURRENT_STORY = "current_story"

        /**
         * Stories are stored as names and the current story as a Serializable, which are the forms
         * onCreate and onViewCreated read back.
         */
        fun create(stories: List<Story>, currentStory: Story = Story.APP_FEATURES) = StoriesFragment().apply {
            arguments = bundleOf(
                ARG_STORY_NAMES to stories.map { it.name }.toTypedArray(),
                ARG_CURRENT_STORY to currentStory,
            )
        }
    }
}
