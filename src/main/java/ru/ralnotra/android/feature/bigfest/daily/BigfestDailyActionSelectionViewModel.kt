/*
 * Drives the bigfest daily offer selection screen, merging the bigfest state, the current menu
 * schedule and the user's pick into a list of rows. A tap on a selectable row stores its template
 * id and type and raises the confirmation dialog event. confirmSelection then submits the pick
 * through the morning or daily use case and reports success as a navigation event, or failure as
 * an alert or an inline error. Several MediatorLiveData fields combine sources and emit only after
 * each source has delivered a value, and loading plus the inline error decide whether the list is
 * hidden.
 */
package ru.ralnotra.android.feature.bigfest.daily

import android.os.SystemClock
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenViewModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.ListItem
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.bigfest.BigfestAction
import ru.ralnotra.android.common.model.bigfest.BigfestActionType
import ru.ralnotra.android.common.model.bigfest.BigfestDailyActionOption
import ru.ralnotra.android.common.model.bigfest.BigfestState
import ru.ralnotra.android.common.model.restaurants.DayPartSchedule
import ru.ralnotra.android.common.model.restaurants.MenuType
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.util.filterNotNull
import ru.ralnotra.android.common.util.postDistinctValue
import ru.ralnotra.android.domain.bigfest.GetBigfestRulesLinkUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestStateUseCase
import ru.ralnotra.android.domain.bigfest.SelectBigfestDailyOptionUseCase
import ru.ralnotra.android.domain.bigfest.SelectBigfestMorningOptionUseCase
import ru.ralnotra.android.domain.ordering.GetScheduleUseCase

/**
 * These texts equal the header texts that createAllItemsList puts above the morning and daily
 * sections in the breakfast layout.
 */
internal const val BREAKFAST_OFFERS = "Акции утра"
internal const val LAUNCH_OFFERS = "Акции дня"
internal const val BREAKFAST_AVAILABLE_UNTIL = "Успей выбрать до 09:55"
internal const val LAUNCH_AVAILABLE_FROM = "Доступны с 10:00"

class BigfestDailyActionSelectionViewModel @Inject constructor(
    getBigfestStateUseCase: GetBigfestStateUseCase,
    private val selectBigfestDailyOptionUseCase: SelectBigfestDailyOptionUseCase,
    private val selectBigfestMorningOptionUseCase: SelectBigfestMorningOptionUseCase,
    getBigfestRulesLinkUseCase: GetBigfestRulesLinkUseCase,
    analytics: Analytics,
    getScheduleUseCase: GetScheduleUseCase,
) : AnalyticsScreenViewModel(analytics, "BigfestDailyChoose") {

    /**
     * Template id and type of the tapped option, or null when nothing is picked. It starts at
     * null, so the list can be built before any tap.
     */
    private val selectedItem = MutableLiveData<Pair<Int, BigfestActionType>?>(null)

    /**
     * True while a selection request runs. It starts false so itemsHidden can compute at once, and
     * a successful request leaves it true.
     */
    private val _loading = MutableLiveData(false)
    internal val loading: LiveData<Boolean> = _loading

    /**
     * Inline error shown in place of the list. The initial Event(null) means no error and lets
     * itemsHidden emit without waiting.
     */
    private val _embeddedErrorEvent = MutableLiveData<Event<ErrorMessage?>>(Event(null))
    internal val embeddedErrorEvent: MutableLiveData<Event<ErrorMessage?>> = _embeddedErrorEvent

    /**
     * Raised only for IOFailure.RequestError, with no initial value.
     */
    private val _alertErrorEvent = MutableLiveData<Event<ErrorMessage>>()
    internal val alertErrorEvent: MutableLiveData<Event<ErrorMessage>> = _alertErrorEvent

    private val _selectedOptionNavEvent = MutableLiveData<Event<BigfestAction.Defined>>()
    internal val selectedOptionNavEvent: LiveData<Event<BigfestAction.Defined>> =
        _selectedOptionNavEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Only an active, authorized state carries options; every other state maps to an empty list,
     * which makes createAllItemsList return no rows at all.
     */
    private val availableDailyOptions =
        getBigfestStateUseCase(false).map { state ->
            if (state is BigfestState.Enabled.Active.Authorized) state.availableDailyOptions else emptyList()
        }

    /**
     * Calls the state use case on its own and yields null outside the active, authorized state.
     */
    private val dailyBannerText =
        getBigfestStateUseCase(false).map { state ->
            if (state is BigfestState.Enabled.Active.Authorized) state.config.dailyBannerText else null
        }

    private val actualMenu = getScheduleUseCase()

    private val _linkNavigationTrigger = MutableLiveData<Event<Unit>>()
    internal val linkNavigationEvent: LiveData<Event<Link>> =
        MediatorLiveData<Link?>().apply {
            val trigger = _linkNavigationTrigger.throttleNavigationEvent(viewModelScope)
            val rulesLink = getBigfestRulesLinkUseCase()
            // Emits only after both sources have delivered a value
            var triggerVersion = -1
            var linkVersion = -1
            addSource(trigger) { event ->
                triggerVersion++
                if (linkVersion >= 0) {
                    // A click after the link has loaded is consumed here and turned into the
                    // current link. A null from consume() or a missing link sets null, which
                    // filterNotNull receives before each value is wrapped in a new Event.
                    value = event.consume()?.let { rulesLink.value }
                }
            }
            addSource(rulesLink) { link ->
                linkVersion++
                if (triggerVersion >= 0) {
                    // A link that loads after a click still serves that click, because the earlier
                    // branch did not consume it while linkVersion was -1. The !! leans on
                    // triggerVersion showing that the trigger has emitted.
                    value = trigger.value!!.consume()?.let { link }
                }
            }
        }.filterNotNull().map(::Event)

    private val _eventShowConfirmationSelectionDialog = MutableLiveData<Event<Unit>>()
    internal val eventShowConfirmationSelectionDialog: LiveData<Event<Unit>> =
        _eventShowConfirmationSelectionDialog.throttleNavigationEvent(viewModelScope)

    /**
     * True while loading or while an inline error is present. For example, loading false with
     * Event(msg) gives true, and loading false with Event(null) gives false.
     */
    internal val itemsHidden: LiveData<Boolean> =
        MediatorLiveData<Boolean>().apply {
            // Emits only after both sources have delivered a value
            var loadingVersion = -1
            var errorVersion = -1
            addSource(loading) {
                loadingVersion++
                if (errorVersion >= 0) {
                    val isLoading = it
                    val errorMessage = embeddedErrorEvent.value?.peek()
                    value = isLoading || errorMessage != null
                }
            }
            addSource(embeddedErrorEvent) {
                errorVersion++
                if (loadingVersion >= 0) {
                    val isLoading = loading.value!!
                    val errorMessage = it.peek()
                    value = isLoading || errorMessage != null
                }
            }
        }

    /**
     * Builds the rows, matching a selection by templateId alone. Take menuType BREAKFAST, options
     * MORNING 7, MORNING 8 and DAILY 3, and selection (7, MORNING). The result is: morning header,
     * 7 selected, 8 unselected, daily header, tint row for 3, banner, rules, seven rows in all.
     * The same input outside breakfast gives 3 unselected, banner and rules.
     */
    private fun createAllItemsList(
        availableDailyOptions: List<BigfestDailyActionOption>,
        actualMenu: DayPartSchedule?,
        selectedItem: Pair<Int, BigfestActionType>?,
    ): List<ListItem> {
        // No options means no headers, banner or rules either.
        return if (availableDailyOptions.isEmpty()) emptyList() else {
            val itemId = selectedItem?.first
            // A null schedule or availableNow gives null here, which takes the non-breakfast
            // branch.
            val deviceMenuType = actualMenu?.availableNow?.menuType
            mutableListOf<ListItem>().apply {
                if (deviceMenuType == MenuType.BREAKFAST) {
                    add(
                        DailyOptionsHeaderItemVO(
                            title = "Акции утра",
                            subtitle = "Успей выбрать до 09:55"
                        )
                    )
                    availableDailyOptions.forEach { option ->
                        if (option.templateType == BigfestActionType.MORNING) {
                            val isSelected = itemId != null && (option.templateId == itemId)
                            val optionVO = DailyOptionsOptionItemVO(
                                option,
                                isSelected,
                                ::onOptionItemClick
                            )
                            add(optionVO)
                        }
                    }
                    add(
                        DailyOptionsHeaderItemVO(
                            title = "Акции дня",
                            subtitle = "Доступны с 10:00"
                        )
                    )

                    // In the breakfast layout, DAILY options become tint rows without a click
                    // listener, so they cannot be picked.
                    availableDailyOptions.forEach { option ->
                        if (option.templateType == BigfestActionType.DAILY) {
                            val optionVO = DailyOptionsOptionTintItemVO(option)
                            add(optionVO)
                        }
                    }
                    // In the breakfast layout, the banner appears only when at least one DAILY
                    // option exists.
                    if (availableDailyOptions.any { it.templateType == BigfestActionType.DAILY }) {
                        add(DailyOptionsAlfaBannerItemVO())
                    }
                    add(DailyOptionsRuleItemVO(::onRulesLinkClick))
                } else {
                    // Outside breakfast, MORNING options are dropped and only DAILY ones are
                    // selectable; the banner always follows.
                    availableDailyOptions.forEach { option ->
                        if (option.templateType == BigfestActionType.DAILY) {
                            val isSelected = itemId != null && (option.templateId == itemId)
                            val optionVO = DailyOptionsOptionItemVO(
                                option,
                                isSelected,
                                ::onOptionItemClick
                            )
                            add(optionVO)
                        }
                    }
                    add(DailyOptionsAlfaBannerItemVO())
                    add(DailyOptionsRuleItemVO(::onRulesLinkClick))
                }
            }
        }
    }

    /**
     * Rebuilds the whole list when any of the four sources changes, but only after each has
     * delivered once. The !! reads rely on that check and on map never yielding null.
     */
    internal val optionsItemsVOs: LiveData<List<ListItem>> =
        MediatorLiveData<List<ListItem>>().apply {
            // Emits only after every source has delivered a value
            var optionsVersion = -1
            var selectedVersion = -1
            var menuVersion = -1
            var bannerVersion = -1
            addSource(availableDailyOptions) {
                optionsVersion++
                if (selectedVersion >= 0 && menuVersion >= 0 && bannerVersion >= 0) {
                    val options = it
                    value = createAllItemsList(
                        availableDailyOptions = options,
                        actualMenu = actualMenu.value,
                        selectedItem = selectedItem.value,
                    )
                }
            }
            addSource(selectedItem) {
                selectedVersion++
                if (optionsVersion >= 0 && menuVersion >= 0 && bannerVersion >= 0) {
                    val itemId = it
                    value = createAllItemsList(
                        availableDailyOptions = availableDailyOptions.value!!,
                        actualMenu = actualMenu.value,
                        selectedItem = itemId,
                    )
                }
            }

            addSource(actualMenu) {
                menuVersion++
                if (optionsVersion >= 0 && selectedVersion >= 0 && bannerVersion >= 0) {
                    val menu = it
                    value = createAllItemsList(
                        availableDailyOptions = availableDailyOptions.value!!,
                        actualMenu = menu,
                        selectedItem = selectedItem.value,
                    )
                }
            }

            // The banner text only gates and triggers a rebuild; its value does not reach
            // createAllItemsList.
            addSource(dailyBannerText) {
                bannerVersion++
                if (optionsVersion >= 0 && selectedVersion >= 0 && menuVersion >= 0) {
                    value = createAllItemsList(
                        availableDailyOptions = availableDailyOptions.value!!,
                        actualMenu = actualMenu.value,
                        selectedItem = selectedItem.value,
                    )
                }
            }
        }

    /**
     * Repeats the request with the pick still held, since a failure leaves selectedItem unchanged.
     */
    internal fun retrySelectionConfirmation() = confirmSelection()

    /**
     * Only raises the trigger; linkNavigationEvent turns it into a link once the rules link is
     * known.
     */
    internal fun onRulesLinkClick() {
        _linkNavigationTrigger.value = Event(Unit)
    }

    internal fun confirmSelection() {
        viewModelScope.launch {
            // With nothing picked, this is null and the call ends before logging or any request.
            val selected = selectedItem.asFlow().first() ?: return@launch
            val selectedId = selected.first
            val type = selected.second
            // Logged before the loading check, so a repeat tap during a request is logged but
            // starts no second request.
            logConfirmationClicked(selectedId)
            // The check and the set below have no suspension point between them on
            // viewModelScope's main dispatcher, so two launches cannot both pass.
            if (true == _loading.value) {
                return@launch
            }
            _loading.value = true
            _embeddedErrorEvent(null)
            val startTimestamp = SystemClock.elapsedRealtime()
            // MORNING goes to the morning use case; every other type goes to the daily one.
            val result = when(type){
                BigfestActionType.MORNING ->{
                    selectBigfestMorningOptionUseCase(selectedId)
                }else ->{
                    selectBigfestDailyOptionUseCase(selectedId)
                }
            }
            val afterRequestDiff = SystemClock.elapsedRealtime() - startTimestamp
            // Keeps loading up for at least 850 ms: a request of 300 ms waits 550 ms more, and one
            // of 1000 ms waits not at all.
            val minTimeToLoading = 850L
            if (afterRequestDiff < minTimeToLoading) {
                delay(minTimeToLoading - afterRequestDiff)
            }
            when (result) {
                is Result.Success -> {
                    // Loading stays true on success, so the list stays hidden after the result.
                    _selectedOptionNavEvent(result.data)
                }
                is Result.Error -> {
                    val errorMessage = result.failure.toErrorMessage()
                    // Request errors go to an alert. Other failures show inline and, through
                    // itemsHidden, keep the list hidden.
                    if (result.failure is IOFailure.RequestError) {
                        _alertErrorEvent(errorMessage)
                    } else {
                        _embeddedErrorEvent(errorMessage)
                    }
                    // Only the failure path clears loading, so a retry can pass the loading check.
                    _loading.value = false
                }
            }
        }
    }

    /**
     * Clearing the pick makes a later confirmSelection stop before any request.
     */
    internal fun cancelSelection() = selectedItem.postDistinctValue(null)

    /**
     * Passed as a reference into each selectable row; stores the pick, then asks the screen for
     * the confirmation dialog.
     */
    private fun onOptionItemClick(id: Int, type: BigfestActionType) {
        selectedItem.postDistinctValue(id to type)
        _eventShowConfirmationSelectionDialog()
    }

    private fun logConfirmationClicked(selected: Int) {
        analytics.logEvent(
            "bigfest_offer_receive_click",
            mapOf(
                "screen_name" to screenName,
                "template_id" to selected,
                "view_clicked" to true
            )
        )
    }
}
