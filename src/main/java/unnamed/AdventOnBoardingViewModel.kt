/*
 * Builds the state of an onboarding story screen: the list of pages, the page at the current
 * index, and throttled navigation events. The advent state goes through ActiveAdventFilter and is
 * then mapped two ways, to pages and, through StoryLinkMapper, to a link. Two MediatorLiveData
 * objects each join a pair of sources and emit only after both sources have emitted once. Left and
 * right taps move storyIndex, and a right tap on the last page sends a close event instead. On
 * creation, the AdventRepository behind the serializer holder is cleared in viewModelScope.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link

class AdventOnBoardingViewModel(
    sourceHolder: SourceHolder4,
    serializer: AdventRepositoryHolder,
    val analytics: AnalyticsTracker
) : AnalyticsBase() {

    val startEvent = MutableLiveData<Event<Unit>>()
    val linkClickEvent = MutableLiveData<Event<Unit>>()
    val closeEvent = MutableLiveData<Event<Unit>>()

    val stories: LiveData<List<OnBoardingPage>>
    val storyIndex = MutableLiveData(0)
    val currentIndex: MutableLiveData<Int>
    val currentStory: LiveData<OnBoardingPage?>

    val throttledLinkClicks: LiveData<Event<Unit>>
    val throttledClose: LiveData<Event<Unit>>
    val linkNavigation: MediatorLiveData<Event<Link?>>

    init {
        // Источник стейта онбординга
        val rawStories: LiveData<List<SplashScreenChild>?> =
            sourceHolder.source
                .getAdventState(withImages = false)
                .map(ActiveAdventFilter())

        val storyLink: LiveData<Link?> = rawStories.map(StoryLinkMapper(0))

        // Список страниц онбординга
        stories = rawStories.map(AdventPageMapper(this))

        currentIndex = storyIndex

        // Страница онбординга, соответствующая текущему индексу
        // Значение выдаётся, только когда оба источника уже прислали данные
        val storyMediator = MediatorLiveData<OnBoardingPage?>()
        // The counters start at -1, so a value of 0 or more means that source has emitted at least
        // once; until both have emitted, the mediator stays empty.
        var indexEmissions = -1
        var storiesEmissions = -1
        storyMediator.addSource(currentIndex) { index ->
            indexEmissions++
            if (storiesEmissions >= 0) {
                // getOrNull gives null for an index outside the list, e.g. index 3 when there are
                // three pages.
                storyMediator.value = stories.value!!.getOrNull(index)
            }
        }
        storyMediator.addSource(stories) { list ->
            storiesEmissions++
            if (indexEmissions >= 0) {
                storyMediator.value = list.getOrNull(currentIndex.value!!)
            }
        }
        // Repeated equal pages are dropped, so when both sources fire with the same result,
        // observers are not notified twice.
        currentStory = storyMediator.distinctUntilChanged()

        // Источники событий перехода по ссылке и закрытия онбординга
        throttledLinkClicks = linkClickEvent.throttleNavigationEvent(viewModelScope)
        throttledClose = closeEvent.throttleNavigationEvent(viewModelScope)

        // Событие навигации: ссылка передаётся, только если событие старта ещё не обработано
        val throttledStart = startEvent.throttleNavigationEvent(viewModelScope)
        val navigationMediator = MediatorLiveData<Event<Link?>>()
        var startEmissions = -1
        var linkEmissions = -1
        navigationMediator.addSource(throttledStart) { event ->
            startEmissions++
            if (linkEmissions >= 0) {
                val link = storyLink.value
                // The emitted Event carries the current link only when consume() on the start
                // event returns non-null; otherwise it carries null.
                navigationMediator.value = Event(if (event.consume() == null) null else link)
            }
        }
        navigationMediator.addSource(storyLink) { link ->
            linkEmissions++
            if (startEmissions >= 0) {
                // A link change reuses the latest start event, so the new link is passed only
                // while consume() on that same event still returns non-null.
                navigationMediator.value = Event(if (throttledStart.value!!.consume() == null) null else link)
            }
        }
        linkNavigation = navigationMediator

        viewModelScope.launch {
            // Runs in viewModelScope, so the clearing is cancelled if the view model is cleared
            // before it runs.
            val adventRepository = serializer.options as AdventRepository
            adventRepository.clear()
        }
    }

    /**
     * Returns false on the first page and leaves the index unchanged; a null index counts as 0.
     */
    fun moveToPrevious(): Boolean {
        trackScreen("tap_left_story_screen_view")
        val index = storyIndex.value ?: 0
        val canMove = index > 0

        if (canMove) {
            storyIndex.value = index - 1
        }

        return canMove
    }

    /**
     * Переходит на следующую страницу онбординга
     * На последней странице вместо перехода закрывает онбординг
     */
    fun moveToNext() {
        trackScreen("tap_right_story_screen_view")
        val index = storyIndex.value ?: 0
        // With no pages loaded, maxIndex is 0, so every tap closes. With 4 pages, maxIndex is 3:
        // index 3 closes, and index 2 moves to 3.
        val maxIndex = (stories.value?.size ?: 1) - 1

        if (index >= maxIndex) {
            invoke(closeEvent)
        } else {
            storyIndex.value = index + 1
        }
    }

    /**
     * Sends the screen name as an analytics event with null as the second argument.
     */
    fun trackScreen(screen: String) {
        analytics.trackEvent(screen, null)
    }
}
