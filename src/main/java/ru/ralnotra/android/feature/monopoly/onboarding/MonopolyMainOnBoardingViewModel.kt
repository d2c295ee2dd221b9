/*
 * Runs a seven-page onboarding carousel for the monopoly feature. It keeps the page list and the
 * current page index as LiveData and moves the index forward or back on button presses, logging an
 * analytics event for each press. The rules link comes from combining a click trigger, passed
 * through throttleNavigationEvent, with a link from a use case, so a real link is emitted only for
 * a fresh click once the link has loaded successfully. At construction it also runs
 * MonopolyOnboardingLaunchedUseCase once in viewModelScope.
 */
package ru.ralnotra.android.feature.monopoly.onboarding

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.domain.monopoly.GetMonopolyConditionsLinkUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchedUseCase
import ru.ralnotra.android.feature.monopoly.R
import ru.ralnotra.android.feature.monopoly.shared.R as MR
import ru.ralnotra.android.feature.onboarding.pages.OnboardingPage

class MonopolyMainOnBoardingViewModel @Inject constructor(
    getMonopolyConditionsLinkUseCase: GetMonopolyConditionsLinkUseCase,
    monopolyOnboardingLaunchedUseCase: MonopolyOnboardingLaunchedUseCase,
    analytics: Analytics
) : AnalyticsScreenViewModel(analytics, "MonopolyOnboarding") {

    /**
     * Fetched once at construction; the combined navigation event reads whatever value it holds
     * when a click arrives.
     */
    private val conditionsLink: LiveData<Result<Link>> = getMonopolyConditionsLinkUseCase()
    /**
     * Each rules click stores a new Event, so two clicks in a row are two distinct values rather
     * than one repeated value.
     */
    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()
    /**
     * Emits Event(null) when there is no fresh click or the link is not a Result.Success, so
     * observers must treat a null link as nothing to open.
     */
    internal val linkNavigationEvent: LiveData<Event<Link?>>

    /**
     * Zero-based index into pages; next and previous keep it within 0..6 for the seven pages.
     */
    private val _currentPage = MutableLiveData(0)
    internal val currentPage: LiveData<Int> = _currentPage

    private val pages = listOf(
        OnboardingPage(
            titleRes = R.string.feature_monopoly_onboarding_message_1,
            descriptionRes = 0,
            imageRes = MR.drawable.feature_monopoly_onboarding_1,
        ),
        OnboardingPage(
            titleRes = R.string.feature_monopoly_onboarding_message_2,
            descriptionRes = 0,
            imageRes = MR.drawable.feature_monopoly_onboarding_2,
        ),
        OnboardingPage(
            titleRes = R.string.feature_monopoly_onboarding_message_3,
            descriptionRes = 0,
            imageRes = MR.drawable.feature_monopoly_onboarding_3,
        ),
        OnboardingPage(
            titleRes = R.string.feature_monopoly_onboarding_message_4,
            descriptionRes = R.string.feature_monopoly_onboarding_message_4_sub,
            imageRes = MR.drawable.feature_monopoly_onboarding_4,
        ),
        OnboardingPage(
            titleRes = R.string.feature_monopoly_onboarding_message_5,
            descriptionRes = R.string.feature_monopoly_onboarding_message_5_sub,
            imageRes = MR.drawable.feature_monopoly_onboarding_5,
        ),
        OnboardingPage(
            titleRes = R.string.feature_monopoly_onboarding_message_6,
            descriptionRes = R.string.feature_monopoly_onboarding_message_6_sub,
            imageRes = MR.drawable.feature_monopoly_onboarding_6,
        ),
        OnboardingPage(
            titleRes = R.string.feature_monopoly_onboarding_message_7,
            descriptionRes = R.string.feature_monopoly_onboarding_message_7_sub,
            imageRes = MR.drawable.feature_monopoly_onboarding_7,
        )
    )

    /**
     * Holds the fixed page list; nothing in this class writes to it afterwards.
     */
    internal val onBoardingContent: LiveData<List<OnboardingPage>> = MutableLiveData(pages)

    init {

        // Ссылка на правила отдаётся только при неиспользованном нажатии и загруженной ссылке
        linkNavigationEvent = _linkNavigationTrigger
            .throttleNavigationEvent(viewModelScope)
            .combineWith(conditionsLink) { trigger, link ->
                if (trigger?.consume() != null) {
                    // A click that arrives before the link has loaded still goes through
                    // consume(), so it produces Event(null) rather than a navigation.
                    if (link is Result.Success) Event<Link?>(link.data) else Event<Link?>(null)
                } else {
                    Event<Link?>(null)
                }
            }

        // Runs once per ViewModel instance, since init runs only once.
        viewModelScope.launch {
            monopolyOnboardingLaunchedUseCase()
        }
    }

    /**
     * Переход на следующую страницу онбординга, либо закрытие экрана (переход на следующий экран)
     * @param finishNavCallback колбек для навигации на следующий экран после онбординга
     */
    internal fun next(finishNavCallback: () -> Unit) {
        // A missing value counts as the first page.
        val currentValue = currentPage.value ?: 0
        // Logged before the index changes, so the reported number is the page the button was
        // pressed on.
        onNextClick(currentValue)
        // With seven pages, index 6 calls finishNavCallback and leaves the index at 6, while index
        // 3 moves to 4.
        if (currentValue >= pages.size - 1) {
            // Если последняя страница - переход следующий экран
            finishNavCallback.invoke()
        } else {
            // Иначе переключение на следующую страницу онбординга
            _currentPage.value = currentValue.inc()
        }
    }

    /**
     * Переход на предыдущую страницу
     * @return true - если удалось перейти на предыдущую страницу, false - если страница была
     * первой
     */
    internal fun previous(): Boolean {
        val currentValue = currentPage.value ?: 0
        onPreviousClick(currentValue)
        // At page 0 it returns false, so the caller handles the press itself.
        return if (currentValue > 0) {
            _currentPage.value = currentValue.dec()
            true
        } else {
            false
        }
    }

    /**
     * Обработка нажатия кнопки Назад
     */
    internal fun onBackClick(): Boolean {
        return previous()
    }

    /**
     * Обновление состояния текущей страницы онбординга
     */
    internal fun updateCurrent(index: Int) {
        // Indices of pages.size or above are ignored; for example, 7 is ignored with seven pages.
        if (index < pages.size) {
            val currentValue = currentPage.value
            // Assigns only when the index changes, so observers get no repeated emission for the
            // same page.
            if (currentValue == null || index != currentValue) {
                _currentPage.value = index
            }
        }
    }

    internal fun onRulesLinkClick() {
        analytics.logEvent(
            "rules_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
        // Setting a new Event makes the combined linkNavigationEvent recompute against the current
        // conditionsLink value.
        _linkNavigationTrigger.value = Event(Unit)
    }

    /**
     * Only logs the event; closing the screen is left to the caller.
     */
    internal fun sendCloseClickAnalyticEvent() {
        analytics.logEvent(
            "close_button",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
    }

    /**
     * The event name embeds the zero-based index, e.g. "next button on page: 0" for the first
     * page.
     */
    private fun onNextClick(pageNum: Int) {
        analytics.logEvent(
            "next button on page: $pageNum",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
    }

    private fun onPreviousClick(pageNum: Int) {
        analytics.logEvent(
            "previous button on page: $pageNum",
            mutableMapOf("screen_name" to screenName, "view_clicked" to true)
        )
    }

}
