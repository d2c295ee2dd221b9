/*
 * Drives a screen where the user picks one daily promotion option and then submits it. Promotion
 * options and banner URL come from the session's bigfest state and are merged with the current
 * selection and the active day-part schedule into a list of view objects. Clicking a selectable
 * item records the selection and fires a submit event. The rules item fires an info click that is
 * paired with the latest known link. Each combined output uses MediatorLiveData with one counter
 * per source, so it emits nothing until every source has delivered at least once.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType

class BigfestDailyChooseViewModel(
    bigfestSessionHolder: SessionHolder,
    private val configHolder: ConfigHolder6,
    private val valueHolder: BigfestRepositoryHolder,
    linkHolder: LinkLiveDataProvider,
    analyticsTracker: AnalyticsTracker,
    dayPartScheduleProvider: DayPartScheduleProvider
) : ScreenTrackingViewModel(analyticsTracker, "BigfestDailyChoose") {

    /**
     * Holds the templateId and type of the chosen option, or null when nothing is chosen yet.
     * buildItems uses only the id to mark items as selected.
     */
    private val selectedOption = MutableLiveData<Pair<Int, BigfestActionType>?>(null)

    private val isEnabled = MutableLiveData(false)
    val enabledState = isEnabled

    /**
     * Starts with Event(null), so the refresh side of canConfirm has a value at once and reports
     * no error.
     */
    private val refreshEvents = MutableLiveData<Event<ErrorMessage?>>(Event(null))
    val refreshState = refreshEvents

    private val retryEvents = MutableLiveData<Event<ErrorMessage>>()
    val retryState = retryEvents

    // Emits only after both sources have delivered at least one value.
    val canConfirm: MediatorLiveData<Boolean> = MediatorLiveData<Boolean>().apply {
        // Each counter starts at -1 and is increased on every delivery, so a value of 0 or more
        // means that source has emitted. With both initial values present, the second delivery
        // produces the first output: false || null error = false.
        var enabledVersion = -1
        var refreshVersion = -1
        addSource(enabledState) { enabled ->
            enabledVersion++
            if (refreshVersion >= 0) {
                // Confirmation is allowed when the screen is enabled or when the current refresh
                // event carries an error. The check uses peek, so it does not use up the event for
                // other observers.
                value = enabled || refreshState.value!!.peek() != null
            }
        }
        addSource(refreshState) { event ->
            refreshVersion++
            if (enabledVersion >= 0) {
                value = enabledState.value!! || event.peek() != null
            }
        }
    }

    /**
     * Raw action clicks. The UI observes the throttled stream below, which is built in
     * viewModelScope so repeated taps are collapsed.
     */
    val actionClicks = MutableLiveData<Event<BigfestAction.Defined>>()
    val throttledActionClicks: LiveData<Event<BigfestAction.Defined>> =
        throttleNavigationEvent(actionClicks, viewModelScope)

    private val infoClicks = MutableLiveData<Event<Unit>>()

    // A link is emitted only when a rules click is consumed while a link is known.
    val linkEvents: LiveData<Event<Link>> = run {
        // Info clicks come only from the rules item's callback in buildItems.
        val throttledInfoClicks = throttleNavigationEvent(infoClicks, viewModelScope)
        val links = linkHolder.links
        val clickedLink = MediatorLiveData<Link?>()
        var clickVersion = -1
        var linkVersion = -1
        clickedLink.addSource(throttledInfoClicks) { event ->
            clickVersion++
            if (linkVersion >= 0) {
                // A click that arrives after a link is known is consumed. A consume result of null
                // becomes a null value, which filterNotNull drops. Otherwise the current link is
                // emitted.
                clickedLink.value = if (event.consume() == null) null else links.value
            }
        }
        clickedLink.addSource(links) { link ->
            linkVersion++
            if (clickVersion >= 0) {
                // A link that arrives after a click has been seen also consumes the pending click.
                // This way a click made before the link was loaded can still open it, but only
                // once.
                clickedLink.value = if (throttledInfoClicks.value!!.consume() == null) null else link
            }
        }
        clickedLink.filterNotNull().map(::Event)
    }

    /**
     * Written by onOptionItemClick, so every tap on a selectable option requests a submit.
     */
    val submitEvents = MutableLiveData<Event<Unit>>()
    val throttledSubmitEvents: LiveData<Event<Unit>> = throttleNavigationEvent(submitEvents, viewModelScope)

    // Rebuilt on every change once all four sources have delivered a value.
    val optionItems: MediatorLiveData<List<Any>> = run {
        val session = bigfestSessionHolder.session
        val optionsData = session.getBigfestState(false).map { state -> state.options }
        val alfaBannerUrlData = session.getBigfestState(false).map { state -> state.alfaBannerUrl }
        val scheduleData = dayPartScheduleProvider.schedule

        fun buildItems(
            options: List<BigfestDailyActionOption>,
            selected: Pair<Int, BigfestActionType>?,
            schedule: DayPartSchedule?,
            alfaBannerUrl: String?
        ): List<Any> =
            if (options.isEmpty()) {
                emptyList()
            } else {
                buildList {
                    // Only the id is compared, so two options with the same templateId but
                    // different types would both show as selected.
                    val selectedId = selected?.first
                    // Example: the active day part is BREAKFAST and the options are MORNING id 1
                    // and DAILY id 2, with selection (1, MORNING) and a banner URL. The list
                    // becomes header, selectable 1 marked selected, header, locked 2, banner,
                    // rules. A null schedule or any other menu type takes the else branch.
                    when (schedule?.getActiveDayPart()?.menuType) {
                        MenuType.BREAKFAST -> {
                            add(HeaderVO("Акции утра", "Успей выбрать до 09:55"))

                            options.forEach { option ->
                                if (option.templateType == BigfestActionType.MORNING) {
                                    add(
                                        SelectableOptionVO(
                                            option,
                                            selectedId != null && option.templateId == selectedId,
                                            ::onOptionItemClick
                                        )
                                    )
                                }
                            }

                            add(HeaderVO("Акции дня", "Доступны с 10:00"))
                            options.forEach { option ->
                                if (option.templateType == BigfestActionType.DAILY) {
                                    add(LockedOptionVO(option))
                                }
                            }

                            // In the morning the banner appears only if at least one daily option
                            // exists, because it sits under the locked daily section.
                            if (
                                options.any { item -> item.templateType == BigfestActionType.DAILY } &&
                                !alfaBannerUrl.isNullOrBlank()
                            ) {
                                add(AlfaBannerVO(alfaBannerUrl ?: ""))
                            }

                            add(RulesVO { infoClicks.value = Event(Unit) })
                        }
                        else -> {
                            // Outside breakfast, MORNING options are dropped entirely, and only
                            // DAILY ones are selectable.
                            options.forEach { option ->
                                if (option.templateType == BigfestActionType.DAILY) {
                                    add(
                                        SelectableOptionVO(
                                            option,
                                            selectedId != null && option.templateId == selectedId,
                                            ::onOptionItemClick
                                        )
                                    )
                                }
                            }

                            if (!alfaBannerUrl.isNullOrBlank()) {
                                add(AlfaBannerVO(alfaBannerUrl ?: ""))
                            }

                            add(RulesVO { infoClicks.value = Event(Unit) })
                        }
                    }
                }
            }

        val items = MediatorLiveData<List<Any>>()
        var optionsVersion = -1
        var selectedVersion = -1
        var scheduleVersion = -1
        var bannerVersion = -1
        // Each handler passes its own new value and reads the others' current values. A change to
        // any one of the four sources rebuilds the whole list.
        items.addSource(optionsData) { options ->
            optionsVersion++
            if (selectedVersion >= 0 && scheduleVersion >= 0 && bannerVersion >= 0) {
                items.value = buildItems(options, selectedOption.value, scheduleData.value, alfaBannerUrlData.value)
            }
        }
        items.addSource(selectedOption) { selected ->
            selectedVersion++
            if (optionsVersion >= 0 && scheduleVersion >= 0 && bannerVersion >= 0) {
                // The non-null assertion relies on optionsVersion being at least 0, meaning
                // optionsData has already emitted.
                items.value = buildItems(optionsData.value!!, selected, scheduleData.value, alfaBannerUrlData.value)
            }
        }
        items.addSource(scheduleData) { schedule ->
            scheduleVersion++
            if (optionsVersion >= 0 && selectedVersion >= 0 && bannerVersion >= 0) {
                items.value = buildItems(optionsData.value!!, selectedOption.value, schedule, alfaBannerUrlData.value)
            }
        }
        items.addSource(alfaBannerUrlData) { alfaBannerUrl ->
            bannerVersion++
            if (optionsVersion >= 0 && selectedVersion >= 0 && scheduleVersion >= 0) {
                items.value = buildItems(optionsData.value!!, selectedOption.value, scheduleData.value, alfaBannerUrl)
            }
        }
        items
    }

    private fun onOptionItemClick(configId: Int, type: BigfestActionType) {
        val newValue = Pair(configId, type)
        // Re-tapping the selected option does not repost the selection but still fires a submit.
        // postValue applies the new selection asynchronously, so the rebuilt list follows after
        // submitEvents is set.
        if (selectedOption.value != newValue) {
            selectedOption.postValue(newValue)
        }
        submitEvents.invoke()
    }

}
