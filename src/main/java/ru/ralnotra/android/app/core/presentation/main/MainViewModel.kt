/*
 * Coordinates the app's main screen: it holds navigation back until a bootstrap version check,
 * first-launch onboarding and city selection have all passed, then replays any transition or deep
 * link that arrived too early and turns incoming paths into one-shot navigation LiveData streams.
 * Startup runs as a chain of observers: each stage removes itself and registers the next one,
 * while deepLinkPath, transition, needStart and waitCitySelect carry pending work between stages.
 * Bonus-loss warnings are queued and shown one notification at a time, and the notification click
 * callbacks advance the queue. It also logs analytics, sets the launcher badge from sticker
 * counts, fires a cart haptic and keeps the loyalty widget views current.
 */
package ru.ralnotra.android.app.core.presentation.main

import android.app.Application
import android.widget.RemoteViews
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.asFlow
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import androidx.work.ExistingWorkPolicy
import androidx.work.WorkManager
import java.util.LinkedList
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.analytics.coupling.logFailure
import ru.ralnotra.android.app.core.service.SynchronizeWorker
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.City
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.common.model.InvalidateParams
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.advent.AdventOnboardingDisplayMode
import ru.ralnotra.android.common.model.banners.Transition
import ru.ralnotra.android.common.model.bigfest.BigfestOnboardingDisplayMode
import ru.ralnotra.android.common.model.widgets.WidgetAction
import ru.ralnotra.android.common.model.widgets.WidgetState
import ru.ralnotra.android.common.model.widgets.toAnalyticsParam
import ru.ralnotra.android.common.model.widgets.toScreenTransition
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.util.LifecycleAndroidViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.filter
import ru.ralnotra.android.common.util.suspendObserveSingleValueTimed
import ru.ralnotra.android.common.util.throttleFirst
import ru.ralnotra.android.domain.advent.GetAdventOnboardingDisplayControlEventUseCase
import ru.ralnotra.android.domain.bigfest.GetBigfestOnboardingDisplayControlEventUseCase
import ru.ralnotra.android.domain.cart.GetCartItemsUseCase
import ru.ralnotra.android.domain.cities.CitiesRepository
import ru.ralnotra.android.domain.cities.GetSelectedCityIdUseCase
import ru.ralnotra.android.domain.delivery.GetDeliveryStatusUseCase
import ru.ralnotra.android.domain.delivery.GetDeliveryTokenUseCase
import ru.ralnotra.android.domain.loyalty.BonusLossWarningStrategy
import ru.ralnotra.android.domain.loyalty.GetBonusLossWarningStrategyUseCase
import ru.ralnotra.android.domain.loyalty.GetLoyaltyStatusUseCase
import ru.ralnotra.android.domain.loyalty.SetBonusLossWarningShown
import ru.ralnotra.android.domain.misc.GetInAppNotifications
import ru.ralnotra.android.domain.monopoly.GetMonopolyOnboardingLaunchStatusUseCase
import ru.ralnotra.android.domain.monopoly.GetMonopolyStatusUseCase
import ru.ralnotra.android.domain.monopoly.MonopolyOnboardingLaunchEvent
import ru.ralnotra.android.domain.monopoly.MonopolyStatus
import ru.ralnotra.android.domain.profile.ClearProfileDataUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.android.domain.user.MigrationStatusDoneUseCase
import ru.ralnotra.android.domain.user.UserInformerUseCase
import ru.ralnotra.android.domain.widgets.loyalty.GetLoyaltyWidgetStateUseCase
import ru.ralnotra.android.feature.loyalty.shared.R
import ru.ralnotra.android.feature.loyalty.shared.formatBonuses
import ru.ralnotra.android.feature.loyalty.shared.formatDays
import ru.ralnotra.android.feature.transition.CustomScreen
import ru.ralnotra.android.feature.transition.ScreenTransitionHelper
import ru.ralnotra.android.feature.widget.loyalty.LoyaltyWidgetViewCreator
import ru.ralnotra.android.repository.bootstrap.api.BootstrapRepository
import ru.ralnotra.android.repository.main.api.MainRepository
import ru.ralnotra.android.services.LocationService
import ru.ralnotra.android.services.NotificationService
import ru.ralnotra.android.workers.city.CheckVersionWorker
import ru.ralnotra.android.common.ui.R as CommonUiR

/**
 * Passes itself as the lifecycle owner to every internal observe call, so all observers registered
 * here follow the lifecycle that LifecycleAndroidViewModel provides, not the lifecycle of any
 * screen.
 */
class MainViewModel @Inject constructor(
    app: Application,
    mainRepository: MainRepository,
    getInAppNotifications: GetInAppNotifications,
    citiesRepository: CitiesRepository,
    bootstrapRepository: BootstrapRepository,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    getSelectedCityIdUseCase: GetSelectedCityIdUseCase,
    getCartItemsUseCase: GetCartItemsUseCase,
    private val getMonopolyOnboardingLaunch: GetMonopolyOnboardingLaunchStatusUseCase,
    private val getMonopolyStatusUseCase: GetMonopolyStatusUseCase,
    private val getDeliveryTokenUseCase: GetDeliveryTokenUseCase,
    private val getDeliveryStatusUseCase: GetDeliveryStatusUseCase,
    private val notificationService: NotificationService,
    private val locationService: LocationService,
    private val analytics: Analytics,
    private val clearProfileDataUseCase: ClearProfileDataUseCase,
    getBonusLossWarningStrategyUseCase: GetBonusLossWarningStrategyUseCase,
    private val setBonusLossWarningShown: SetBonusLossWarningShown,
    private val getLoyaltyStatusUseCase: GetLoyaltyStatusUseCase,
    private val getBigfestOnboardingDisplayControlEventUseCase: GetBigfestOnboardingDisplayControlEventUseCase,
    private val getAdventOnboardingDisplayControlEventUseCase: GetAdventOnboardingDisplayControlEventUseCase,

    val userInformerUseCase: UserInformerUseCase,
    internal val getLoyaltyWidgetStateUseCase: GetLoyaltyWidgetStateUseCase,
    internal val loyaltyWidgetViewCreator: LoyaltyWidgetViewCreator,
    private val migrationStatusDoneUseCase: MigrationStatusDoneUseCase
) : LifecycleAndroidViewModel(app) {

    // Deep link that arrived before getAllSet was true; a newer one overwrites an older one, and
    // the initial city observer replays it once a city is known.
    private var deepLinkPath: String? = null
    // Transition that arrived before startup finished; only the latest is kept, and it is replayed
    // together with deepLinkPath.
    private var transition: Transition? = null
    // Set by onFirstCreate when start could not run yet; the initial city observer clears it and
    // runs start.
    private var needStart = false
    // Set while the user is sent to city selection, so that choosing a city also triggers start.
    private var waitCitySelect = false
    // Profile wipe started by a ban error; while it is active, further ban errors are ignored.
    private var clearProfileJob: Job? = null
    // Supplies the analytics model of the current screen; when it is unset, the screen name falls
    // back to empty and the arguments to null.
    internal var activeScreenModelProvider: (() -> ScreenModel)? = null

    internal fun getActiveScreenName(): String {
        return activeScreenModelProvider?.invoke()?.screenName.orEmpty()
    }

    // Returns null when no provider is set or the model has no arguments.
    private fun getActiveScreenArguments(): Map<String, Any>? {
        return activeScreenModelProvider?.invoke()?.screenAnalyticsArguments
    }

    // Deduplicated, so equal repeated values do not fire start's combined observer or deep-link
    // handling again.
    private val isUserAuthorizedLive = isUserAuthorizedUseCase().distinctUntilChanged()
    private val migrationStatusDone = migrationStatusDoneUseCase().distinctUntilChanged()

    // Pairs the closest city with the name of the screen that was active when the event arrived;
    // it is fed only after the initial city observer has finished.
    internal val _cityEvent = MediatorLiveData<Event<Pair<City, String>>>()
    val cityEvent: LiveData<Event<Pair<City, String>>> = _cityEvent

    private val _onBoardingNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val onBoardingNavigationEvent: LiveData<Event<Unit>> = _onBoardingNavigationEvent

    private val _citySelectNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val citySelectNavigationEvent: LiveData<Event<Unit>> = _citySelectNavigationEvent

    // Emits once for each true value; null or false is ignored, so a later false does not withdraw
    // an update prompt that was already emitted.
    internal val forceUpdateNavigationEvent: LiveData<Event<Unit>> =
        MediatorLiveData<Event<Unit>>().apply {
            addSource(mainRepository.isNewVersionAvailable()) { available ->
                if (available == true) value = Event(Unit)
            }
        }

    private val _rootNavigationEvent = MutableLiveData<Event<RootNavigationDestination>>()
    // Passed through throttleFirst over THROTTLE_DELAY (500 ms), so bottom-bar selections in quick
    // succession do not each navigate.
    val rootNavigationEvent = _rootNavigationEvent.throttleFirst(viewModelScope, THROTTLE_DELAY)

    internal val _monopolyOnBoardingNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val monopolyOnBoardingNavigationEvent: LiveData<Event<Unit>> =
        _monopolyOnBoardingNavigationEvent

    // Bigfest
    private val _bigfestOnboardingNavEvent = MutableLiveData<Event<Unit>>()
    internal val bigfestOnboardingNavEvent: LiveData<Event<Unit>> = _bigfestOnboardingNavEvent

    private val _adventOnboardingNavEvent = MutableLiveData<Event<Unit>>()
    internal val adventOnboardingNavEvent: LiveData<Event<Unit>> = _adventOnboardingNavEvent

    private val _inAppNotificationEvent = MutableLiveData<Event<List<InAppNotification>>>()
    internal val inAppNotificationEvent: LiveData<Event<List<InAppNotification>>> = _inAppNotificationEvent

    // start screen or animation progress
    private val startScreenOrAnimationProgress = MutableLiveData<Boolean>(true)

    // bootstrap progress
    private val _bootstrapProgress = MutableLiveData<Boolean?>()

    // Pairs the nullable bootstrap flag with whether the start screen or animation is still
    // showing. The bootstrap flag is null until the first version value arrives. For example,
    // (false, false) means bootstrap is done and the start screen has ended.
    internal val bootstrapProgress =
        _bootstrapProgress
            .combineWith(startScreenOrAnimationProgress) { bootstrap, startScreen -> bootstrap to (startScreen == true) }
            .distinctUntilChanged()

    private val lastBootstrapVersion = bootstrapRepository.bootstrapVersion
    // First startup stage. Any version other than 20, including null, keeps the progress shown. On
    // 20 it detaches itself, clears the progress, enqueues synchronization and only then starts
    // watching first launch, so onboarding cannot begin before bootstrap is complete.
    private val bootstrapObserver = object : Observer<Long?> {
        override fun onChanged(t: Long?) {
            if (t == null || t != 20L) {
                _bootstrapProgress.value = true
            } else {
                // Removed first, so a later emission of the version cannot run the rest of the
                // chain a second time.
                lastBootstrapVersion.removeObserver(this)
                _bootstrapProgress.value = false
                enqueueSynchronization()

                isFirstLaunch.observe(this@MainViewModel, firstInstallObserver)
            }
        }
    }

    private val isFirstLaunch = bootstrapRepository.isFirstLaunch
    // Second stage: while first launch is true, each emission requests onboarding and the observer
    // stays registered; once it is false, the observer hands over to city observation.
    private val firstInstallObserver = object : Observer<Boolean> {
        override fun onChanged(t: Boolean) {
            if (t) {
                _onBoardingNavigationEvent.value = Event(Unit)
            } else {
                isFirstLaunch.removeObserver(this)

                // The selected city is observed only from this point, after first launch has
                // turned false.
                selectedCityId.observe(this@MainViewModel, initialCitySelectObserver)
            }
        }
    }

    private val selectedCityId = getSelectedCityIdUseCase.invoke()
    // Third stage: it waits for a city, then runs pending start work, replays stored navigation
    // and begins listening for closest-city events.
    private val initialCitySelectObserver = object : Observer<String?> {
        override fun onChanged(cityId: String?) {
            // With no city, it records that start is owed after selection and opens the city
            // picker; each further null emission opens the picker again.
            if (cityId == null) {
                waitCitySelect = true
                _citySelectNavigationEvent.value = Event(Unit)
            } else {
                selectedCityId.removeObserver(this)

                // start runs here only when something is pending. If nothing is pending,
                // onFirstCreate has not been called yet, and when it is called it will find
                // getAllSet true and run start itself.
                if (needStart || waitCitySelect || transition != null || deepLinkPath != null) {
                    waitCitySelect = false
                    needStart = false
                    start()
                }

                // Cleared before replay, because onTransition now sees getAllSet as true and
                // delegates directly instead of storing the transition again.
                transition?.let {
                    transition = null
                    onTransition(it)
                }

                // Cleared before replay in the same way; onDeepLink then subscribes once to the
                // authorization state.
                deepLinkPath?.let {
                    deepLinkPath = null
                    onDeepLink(it)
                }

                // Each closest-city event is consumed once and re-emitted as a fresh Event paired
                // with the current screen name.
                _cityEvent.addSource(citiesRepository.getClosestCityEvent()) { event ->
                    event.consume()?.let { _cityEvent.value = Event(it to getActiveScreenName()) }
                }
            }
        }
    }

    private val isUIResumedLive = MutableLiveData<Boolean>()

    val pauseNavigationEvent: LiveData<Event<Unit>> =
        MediatorLiveData<Event<Unit>>()
            .apply {
                addSource(isUIResumedLive.distinctUntilChanged()) { }
            }

    // Emits only when bootstrap is done, the start screen is done and the UI is resumed. The
    // triple is deduplicated, so a pause followed by a resume emits again, while an unchanged
    // repeat does not.
    val resumeNavigationEvent: LiveData<Event<Unit>> =
        MediatorLiveData<Event<Unit>>().apply {
            addSource(
                _bootstrapProgress.combineLatest(
                    startScreenOrAnimationProgress,
                    isUIResumedLive
                ).distinctUntilChanged()
            ) { (bootstrap, startScreen, resumed) ->
                if (bootstrap == false && startScreen == false && resumed == true) value = Event(Unit)
            }
        }

    // Fed by start once migration is done and by the "main" and authorized "reg" deep links.
    private val _startNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val startNavigationEvent: LiveData<Event<Unit>> = _startNavigationEvent

    private val _bannerNavigationEvent = MutableLiveData<Event<String>>()
    internal val bannerNavigationEvent: LiveData<Event<String>> = _bannerNavigationEvent

    private val _catalogProductNavigationEvent = MutableLiveData<Event<String>>()
    internal val catalogProductNavigationEvent: LiveData<Event<String>> =
        _catalogProductNavigationEvent

    private val _catalogNestedProductNavigationEvent =
        MutableLiveData<Event<NestedCatalogId>>()
    internal val catalogNestedProductNavigationEvent: LiveData<Event<NestedCatalogId>> =
        _catalogNestedProductNavigationEvent

    private val _restaurantNavigationEvent = MutableLiveData<Event<String>>()
    internal val restaurantNavigationEvent: LiveData<Event<String>> = _restaurantNavigationEvent

    private val _helpNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val helpNavigationEvent: LiveData<Event<Unit>> = _helpNavigationEvent

    private val _surveyNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val surveyNavigationEvent: LiveData<Event<Unit>> = _surveyNavigationEvent

    private val _rateAppNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val rateAppNavigationEvent: LiveData<Event<Unit>> = _rateAppNavigationEvent

    private val _authNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val authNavigationEvent: LiveData<Event<Unit>> = _authNavigationEvent

    private val _profileNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val profileNavigationEvent: LiveData<Event<Unit>> = _profileNavigationEvent

    private val _promoNavigationEvent = MutableLiveData<Event<String>>()
    internal val promoNavigationEvent: LiveData<Event<String>> = _promoNavigationEvent

    // Carries null for the bare "offers" deep link and a restaurant id for the
    // "offers_restaurant/" prefix.
    private val _offersNavigationEvent = MutableLiveData<Event<String?>>()
    internal val offersNavigationEvent: LiveData<Event<String?>> = _offersNavigationEvent

    private val _offersCategoryNavigationEvent = MutableLiveData<Event<String>>()
    internal val offersCategoryNavigationEvent: LiveData<Event<String>> = _offersCategoryNavigationEvent

    private val _awardsNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val awardsNavigationEvent: LiveData<Event<Unit>> = _awardsNavigationEvent

    // Carries null for the bare "menu" deep link and an id for the "menu_restaurant/" prefix.
    private val _catalogNavigationEvent = MutableLiveData<Event<String?>>()
    internal val catalogNavigationEvent: LiveData<Event<String?>> = _catalogNavigationEvent

    private val _catalogCategoryNavigationEvent = MutableLiveData<Event<String>>()
    internal val catalogCategoryNavigationEvent: LiveData<Event<String>> =
        _catalogCategoryNavigationEvent

    // Carries null for the bare "maps" deep link and a list of path segments for "maps/…".
    private val _mapNavigationEvent = MutableLiveData<Event<List<String>?>>()
    internal val mapNavigationEvent: LiveData<Event<List<String>?>> = _mapNavigationEvent

    private val _offerIdNavigationEvent = MutableLiveData<Event<String>>()
    internal val offerIdNavigationEvent: LiveData<Event<String>> = _offerIdNavigationEvent

    private val _availableSubscriptionIdNavigationEvent =
        MutableLiveData<Event<String>>()
    internal val availableSubscriptionIdNavigationEvent: LiveData<Event<String>> =
        _availableSubscriptionIdNavigationEvent

    private val _activeSubscriptionIdNavigationEvent =
        MutableLiveData<Event<String>>()
    internal val activeSubscriptionIdNavigationEvent: LiveData<Event<String>> =
        _activeSubscriptionIdNavigationEvent

    private val _subscriptionPaymentNavigationEvent =
        MutableLiveData<Event<String>>()
    internal val subscriptionPaymentNavigationEvent: LiveData<Event<String>> =
        _subscriptionPaymentNavigationEvent

    private val _orderNavigationEvent = MutableLiveData<Event<String>>()
    internal val orderNavigationEvent: LiveData<Event<String>> = _orderNavigationEvent

    private val _bigFestDailyNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val bigFestDailyNavigationEvent: LiveData<Event<Unit>> = _bigFestDailyNavigationEvent

    private val _notificationPermissionNavEvent = MutableLiveData<Event<String>>()
    // Holds back the permission request until the start-screen flag turns false. The filter passes
    // only false values, and switchMap then forwards _notificationPermissionNavEvent, so a request
    // set during start is delivered after the start screen ends.
    internal val notificationPermissionNavEvent: LiveData<Event<String>> = startScreenOrAnimationProgress
        .filter { false == it }
        .switchMap { _notificationPermissionNavEvent }


    private val _orderingLoyaltyNavigationEvent = MutableLiveData<Event<Unit>>()


    private val _orderingAwardsNavigationEvent = MutableLiveData<Event<Unit>>()
    // The ordering, logout, delivery and bonus-loss streams are all wrapped with
    // throttleNavigationEvent on viewModelScope before the UI sees them.
    internal val orderingAwardsNavigationEvent =
        _orderingAwardsNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _orderingPromoCodeNavigationEvent = MutableLiveData<Event<Unit>>()
    internal val orderingPromoCodeNavigationEvent =
        _orderingPromoCodeNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _orderingProductNavigationEvent = MutableLiveData<Event<Long>>()
    internal val orderingProductNavigationEvent =
        _orderingProductNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _logoutEvent = MutableLiveData<Event<Boolean>>()
    internal val logoutEvent = _logoutEvent.throttleNavigationEvent(viewModelScope)

    // Gives ScreenTransitionHelper the LiveData it writes to. Entries backed by this class's own
    // subjects let transitions and deep links reach the same streams, while the fresh instances
    // are read back through transitionHelper below.
    private val eventsHolder = object : ScreenTransitionHelper.EventsHolder {
        override val surveyNavigationEvent = _surveyNavigationEvent
        override val mapNavigationEvent = _mapNavigationEvent
        override val restaurantNavigationEvent = _restaurantNavigationEvent
        override val offersNavigationEvent = _offersNavigationEvent
        override val offerIdNavigationEvent = _offerIdNavigationEvent
        override val orderingOfferIdNavigationEvent = MutableLiveData<Event<String>>()
        override val catalogNavigationEvent = _catalogNavigationEvent
        override val catalogCategoryNavigationEvent = _catalogCategoryNavigationEvent
        override val catalogProductNavigationEvent = _catalogProductNavigationEvent
        override val orderingProductNavigationEvent = MutableLiveData<Event<String>>()
        override val availableSubscriptionIdNavigationEvent =
            _availableSubscriptionIdNavigationEvent
        override val activeSubscriptionIdNavigationEvent = _activeSubscriptionIdNavigationEvent
        override val subscriptionCheckoutNavigationEvent = _subscriptionPaymentNavigationEvent
        override val orderingLoyaltyNavigationEvent = _orderingLoyaltyNavigationEvent
        override val orderHistoryCardNavigationEvent = MutableLiveData<Event<String>>()
        override val startScreenNavEvent = MutableLiveData<Event<Unit>>()
        override val authScreenNavEvent = MutableLiveData<Event<Unit>>()
        override val loyaltyQrNavEvent = MutableLiveData<Event<Unit>>()
        override val loyaltySpendNavEvent = MutableLiveData<Event<Unit>>()
        override val customScreenNavigationEvent = MutableLiveData<Event<CustomScreen>>()
        override val linkNavigationEvent = MutableLiveData<Event<Link>>()
    }

    private val transitionHelper = ScreenTransitionHelper(
        coroutineScope = viewModelScope,
        holder = eventsHolder,
    )

    // These streams are taken from the helper; the holder instances behind most of them are
    // created inside eventsHolder and are not referenced anywhere else here.
    internal val startScreenNavEvent = transitionHelper.startScreenNavEvent
    internal val authScreenNavEvent = transitionHelper.authScreenNavEvent
    internal val loyaltyQrNavEvent = transitionHelper.loyaltyQrNavEvent
    internal val loyaltySpendNavEvent = transitionHelper.loyaltySpendNavEvent
    internal val customScreenNavigationEvent = transitionHelper.customScreenNavigationEvent
    internal val linkNavigationEvent = transitionHelper.linkNavigationEvent
    internal val orderingLoyaltyNavigationEvent = transitionHelper.orderingLoyaltyNavigationEvent
    internal val orderHistoryCardNavigationEvent = transitionHelper.orderHistoryCardNavigationEvent


    internal val _deliveryNavigationEvent = MutableLiveData<Event<String>>()
    internal val deliveryNavigationEvent =
        _deliveryNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _bonusLossWarnNavigationEvent = MutableLiveData<Event<BonusLossWarningStrategy.SuggestedAction>>()
    internal val bonusLossWarnNavigationEvent = _bonusLossWarnNavigationEvent.throttleNavigationEvent(viewModelScope)

    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    internal val notificationEvent: LiveData<Event<NotificationParam>> = _notificationEvent
    // First-in, first-out queue of pending warnings. Its head is the warning currently shown, and
    // each strategy update rebuilds it from scratch.
    private val bonusLossWarning = LinkedList<BonusLossWarningStrategy.Warn.Item>()

    // -1 means no cart total has been seen yet, so the first value only sets the baseline.
    private var previousCartItems = -1

    // Emits when the total quantity across cart items grows: totals 2 then 3 emit, 3 then 1 do
    // not. A non-success cart result counts as 0. The output passes through throttleFirst over 250
    // ms.
    internal val hapticEffectEvent: LiveData<Event<Unit>> = MediatorLiveData<Event<Unit>>().apply {
        addSource(getCartItemsUseCase().map {
            if (it is Result.Success) it.data.sumOf { cartItem -> cartItem.quantity } else 0
        }) { currentCartItems ->
            if (previousCartItems != -1 && previousCartItems < currentCartItems)
                value = Event(Unit)
            previousCartItems = currentCartItems
        }
    }.throttleFirst(viewModelScope, 250L)

    // Latest loyalty widget views; null until the first loyalty status has been collected.
    internal val _loyaltyWidgetState = MutableStateFlow<RemoteViews?>(null)
    val loyaltyWidgetState: StateFlow<RemoteViews?> = _loyaltyWidgetState.asStateFlow()

    init {
        // Starts the startup chain; every later stage is registered from inside the previous
        // stage's observer.
        lastBootstrapVersion.observe(this, bootstrapObserver)

        // Logs each API failure with the current screen and its arguments; a ban error
        // additionally triggers logout.
        mainRepository.getApiFailureEvent().observe(this) { failure ->
            analytics.logFailure(
                failure,
                getActiveScreenName(),
                getActiveScreenArguments(),
            )

            if (failure is IOFailure.BanError) onBanError()
        }

        // Each consumed notification list is wrapped in a fresh Event; postValue hands it over
        // through the main thread.
        getInAppNotifications.invoke().observe(this, EventObserver {
            _inAppNotificationEvent.postValue(Event(it))
        })

        // Any strategy change discards the queued warnings. A non-Warn strategy leaves the queue
        // empty and shows nothing; a Warn strategy refills the queue and shows its first item.
        getBonusLossWarningStrategyUseCase.invoke().observe(this) { strategy ->
            bonusLossWarning.clear()
            if (strategy !is BonusLossWarningStrategy.Warn) return@observe

            bonusLossWarning.addAll(strategy.items)
            showNextBonusLossWarning()
        }

        // The version check runs once per view model, inside viewModelScope.
        viewModelScope.launch { mainRepository.checkIsNewVersionAvailable() }

        // Each distinct loyalty status rebuilds the widget views. The status only triggers the
        // rebuild; the views come from the widget state fetched with isForRefresh = true.
        viewModelScope.launch {
            getLoyaltyStatusUseCase()
                .asFlow()
                .distinctUntilChanged()
                .collect { loyaltyStatus ->
                    _loyaltyWidgetState.value =
                        loyaltyWidgetViewCreator.createForState(getLoyaltyWidgetStateUseCase(isForRefresh = true))
                }
        }
    }

    // True only when all three stages have passed: a city is selected, the bootstrap version is 20
    // and first launch is false. It reads the current LiveData values, so it is false before those
    // sources have emitted.
    private fun getAllSet(): Boolean =
        selectedCityId.value != null && lastBootstrapVersion.value == 20L && isFirstLaunch.value == false

    // Shows the head without removing it. Only the click callbacks remove items, so the same
    // warning stays current until the user answers it.
    private fun showNextBonusLossWarning() {
        bonusLossWarning.firstOrNull()?.let(::showBonusLossWarning)
    }

    // Builds a two-button notification: the positive button shows the suggestion and the negative
    // button closes. VISIT_AWARDS picks the checkout suggestion and the exchangeable texts; any
    // other action picks the earn suggestion and the non-exchangeable texts.
    private fun showBonusLossWarning(warningItem: BonusLossWarningStrategy.Warn.Item) {
        val suggestion: ResourceString
        val message: ResourceString

        when (warningItem.suggestedAction) {
            BonusLossWarningStrategy.SuggestedAction.VISIT_AWARDS -> {
                suggestion = ResourceString(R.string.feature_loyalty_lose_warn_suggestion_checkout)
                // A daysLeft of exactly 1 uses the today template, filled with the amount only.
                // Any other value fills both days and amount; for example, daysLeft 3 passes
                // formatDays(3) and formatBonuses(amount).
                message = if (warningItem.lossInfo.daysLeft == 1) ResourceString(
                    R.string.feature_loyalty_lose_warn_exchangeable_today_template,
                    formatBonuses(warningItem.lossInfo.amount)
                ) else ResourceString(
                    R.string.feature_loyalty_lose_warn_exchangeable_template,
                    formatDays(warningItem.lossInfo.daysLeft),
                    formatBonuses(warningItem.lossInfo.amount)
                )
            }
            else -> {
                suggestion = ResourceString(R.string.feature_loyalty_lose_warn_suggestion_earn)
                message = if (warningItem.lossInfo.daysLeft == 1) ResourceString(
                    R.string.feature_loyalty_lose_warn_non_exchangeable_today_template,
                    formatBonuses(warningItem.lossInfo.amount)
                ) else ResourceString(
                    R.string.feature_loyalty_lose_warn_non_exchangeable_template,
                    formatDays(warningItem.lossInfo.daysLeft),
                    formatBonuses(warningItem.lossInfo.amount)
                )
            }
        }
        // The tag routes later click and display callbacks back to the bonus-loss queue.
        _notificationEvent.value = Event(
            NotificationParam(
                tag = BONUS_LOSS_NOTIFICATION_TAG,
                title = message,
                positiveBtn = suggestion,
                negativeBtn = ResourceString(CommonUiR.string.common_ui_close)
            )
        )
    }

    // Runs start immediately when every stage is done; otherwise it sets needStart so the initial
    // city observer runs start after city selection.
    fun onFirstCreate() {
        if (getAllSet()) start()
        else needStart = true
    }

    // Post-startup work: waits for migration, then routes to auth and start; arms the campaign
    // onboardings; keeps the launcher badge in sync; and requests notification permission if it is
    // missing.
    private fun start() {
        // Nulls count as false, so the pair reads (migration done, authorized).
        val migrationCombinedLiveData = migrationStatusDone.combineWith(isUserAuthorizedLive) { done, authorized -> (done == true) to (authorized == true) }
        migrationCombinedLiveData.observe(this) {
            // Nothing happens until migration is done, and the observer stays registered until
            // then.
            if (!it.first) return@observe
            // Auth is emitted before start, so an unauthorized user receives both events in that
            // order.
            if (!it.second) _authNavigationEvent.value = Event(Unit)
            _startNavigationEvent.value = Event(Unit)
            // The combined LiveData is created and observed only here, so removing this owner's
            // observers ends it after the first completed migration.
            migrationCombinedLiveData.removeObservers(this)
        }

        // Only the first emitted launch status is acted on; LAUNCH_NOW opens the monopoly
        // onboarding.
        val monopolyOnboardingLaunch = getMonopolyOnboardingLaunch.invoke()
        monopolyOnboardingLaunch.observe(this, object : Observer<MonopolyOnboardingLaunchEvent> {
            override fun onChanged(value: MonopolyOnboardingLaunchEvent) {
                monopolyOnboardingLaunch.removeObserver(this)
                if (value == MonopolyOnboardingLaunchEvent.LAUNCH_NOW)
                    _monopolyOnBoardingNavigationEvent.value = Event(Unit)
            }
        })

        getBigfestOnboardingDisplayControlEventUseCase.invoke()
            .observe(
                this, EventObserver {
                    if (it == BigfestOnboardingDisplayMode.MUST_DISPLAY)
                        _bigfestOnboardingNavEvent()
                }
            )

        getAdventOnboardingDisplayControlEventUseCase.invoke()
            .observe(
                this, EventObserver {
                    if (it == AdventOnboardingDisplayMode.MUST_DISPLAY)
                        _adventOnboardingNavEvent()
                }
            )

        // The observer stays registered, so the badge tracks every successful status. Non-success
        // results leave the badge unchanged. Active and PrizesReceiving use the unused sticker
        // count; any other status sets 0.
        getMonopolyStatusUseCase.invoke(InvalidateParams(invalidate = false))
            .observe(this) { result ->
                if (result !is Result.Success<*>) return@observe
                val count = when (val status = result.data) {
                    is MonopolyStatus.Active -> status.unusedStickersCount
                    is MonopolyStatus.PrizesReceiving -> status.unusedStickersCount
                    else -> 0
                }
                notificationService.setAppIconBadge(count = count)
            }

        // The request goes through notificationPermissionNavEvent, which holds it until the start
        // screen has ended.
        if (!notificationService.hasNotificationPermission)
            _notificationPermissionNavEvent(notificationService.notificationPermission)
    }

    // An action with no screen transition returns before any navigation or analytics. Otherwise
    // the action's analytics parameter must be non-null, or requireNotNull throws after the
    // transition has already been started.
    fun onWidgetTransition(widgetAction: WidgetAction, widgetState: WidgetState) {
        val widgetTransition = widgetAction.toScreenTransition() ?: return
        onTransition(widgetTransition)
        analytics.logEvent(EVENT_WIDGET_CLICK, mutableMapOf<String, Any?>().apply {
            set(
                ANALYTICS_PARAM_WIDGET_ACTION,
                requireNotNull(widgetAction.toAnalyticsParam())
            )
            set(ANALYTICS_PARAM_WIDGET_STATE, widgetState.toAnalyticsParam())
        })
    }

    // Waits for one authorization value through the timed helper and treats a null result as
    // false. Before startup is complete, the transition is stored for the initial city observer,
    // replacing any transition stored earlier.
    fun onTransition(transition: Transition?) {
        viewModelScope.launch {
            val authorized = isUserAuthorizedLive.suspendObserveSingleValueTimed() ?: false
            if (getAllSet()) {
                transitionHelper.onTransition(transition, authorized)
            } else {
                this@MainViewModel.transition = transition
            }
        }
    }

    // Unlike onTransition, this takes one authorization value through a self-removing observer
    // rather than a coroutine; before startup is complete it stores the path instead.
    fun onDeepLink(path: String) {
        if (getAllSet()) {
            isUserAuthorizedLive.observe(this, object : Observer<Boolean> {
                override fun onChanged(value: Boolean) {
                    isUserAuthorizedLive.removeObserver(this)
                    onDeepLinkInternal(path, value)
                }
            })
        } else deepLinkPath = path
    }

    // Exact names are matched first, then prefixes in the listed order; an unmatched path does
    // nothing. The reg, profile and rewards paths send unauthorized users to auth.
    private fun onDeepLinkInternal(path: String, authorized: Boolean) {
        when (path) {
            "main" -> _startNavigationEvent.value = Event(Unit)
            "reg" -> if (authorized) _startNavigationEvent.value = Event(Unit) else _authNavigationEvent.value =
                Event(Unit)
            "profile" -> if (authorized) _profileNavigationEvent.value =
                Event(Unit) else _authNavigationEvent.value = Event(Unit)
            "say" -> _surveyNavigationEvent.value = Event(Unit)
            "help" -> _helpNavigationEvent.value = Event(Unit)
            "app_review" -> _rateAppNavigationEvent.value = Event(Unit)
            "offers" -> _offersNavigationEvent.value = Event(null)
            "rewards" -> if (authorized) _awardsNavigationEvent.value = Event(Unit) else _authNavigationEvent.value =
                Event(Unit)
            "maps" -> _mapNavigationEvent.value = Event(null)
            "menu" -> _catalogNavigationEvent.value = Event(null)
            "delivery" -> {
                // Delivery waits for the first combined value of status and token. The status is
                // not read, and a null token ends the handler without an event, after the observer
                // has already been removed.
                val deliveryData = getDeliveryStatusUseCase.invoke().combineLatest(
                    getDeliveryTokenUseCase.invoke()
                )
                deliveryData.observe(this, object : Observer<Pair<Any?, String?>> {
                    override fun onChanged(value: Pair<Any?, String?>) {
                        deliveryData.removeObserver(this)
                        _deliveryNavigationEvent.value = Event(value.second ?: return)
                    }
                })
            }
            "order_rewards" -> _orderingAwardsNavigationEvent.value = Event(Unit)
            "order_promo" -> _orderingPromoCodeNavigationEvent.value = Event(Unit)
            "order_loyalty" -> _orderingLoyaltyNavigationEvent.value = Event(Unit)
            "bigfest_offer_daily" -> _bigFestDailyNavigationEvent.value = Event(Unit)

            else -> when {
                // Examples: "menu_card/42" opens product "42", and "menu_card/42/L" opens catalog
                // "42" with size "L". Only the first slash splits, so "42/L/x" gives size "L/x".
                path.startsWith("menu_card/") -> {
                    val catalogProductId = path.removePrefix("menu_card/")
                    val slashIndex = catalogProductId.indexOf('/')
                    if (slashIndex == -1) {
                        _catalogProductNavigationEvent.value = Event(catalogProductId)
                    } else {
                        _catalogNestedProductNavigationEvent.value =
                            Event(
                                NestedCatalogId(
                                    catalogId = catalogProductId.substring(0, slashIndex),
                                    size = catalogProductId.substring(slashIndex + 1)
                                )
                            )
                    }
                }
                path.startsWith("restaurant/") -> {
                    _restaurantNavigationEvent.value = Event(path.removePrefix("restaurant/"))
                }
                path.startsWith("menu_category/") -> {
                    _catalogCategoryNavigationEvent.value =
                        Event(path.removePrefix("menu_category/"))
                }
                path.startsWith("menu_restaurant/") -> {
                    _catalogNavigationEvent.value = Event(path.removePrefix("menu_restaurant/"))
                }
                path.startsWith("offers_restaurant/") -> {
                    _offersNavigationEvent.value = Event(path.removePrefix("offers_restaurant/"))
                }
                path.startsWith("banner/") -> {
                    _bannerNavigationEvent.value = Event(path.removePrefix("banner/"))
                }
                path.startsWith("offer/") -> {
                    _offerIdNavigationEvent.value = Event(path.removePrefix("offer/"))
                }
                path.startsWith("offer_category/") -> {
                    _offersCategoryNavigationEvent.value = Event(path.removePrefix("offer_category/"))
                }
                path.startsWith("promo/") -> {
                    _promoNavigationEvent.value = Event(path.removePrefix("promo/"))
                }
                // "maps/a/b" yields the list [a, b], while the bare "maps" above sends null.
                path.startsWith("maps/") -> {
                    val mapParam = path.removePrefix("maps/").split('/')
                    _mapNavigationEvent.value = Event(mapParam)
                }
                path.startsWith("available_subscription_card/") -> {
                    _availableSubscriptionIdNavigationEvent.value =
                        Event(path.removePrefix("available_subscription_card/"))
                }
                path.startsWith("order/") -> {
                    _orderNavigationEvent.value = Event(path.removePrefix("order/"))
                }
                // A non-numeric id, such as "order_product/x", returns without emitting.
                path.startsWith("order_product/") -> {
                    _orderingProductNavigationEvent.value =
                        Event(path.removePrefix("order_product/").toLongOrNull() ?: return)
                }
            }
        }
    }

    // REPLACE under a fixed unique name cancels any queued or running synchronization and enqueues
    // the new one.
    private fun enqueueSynchronization() = WorkManager.getInstance(getApplication()).enqueueUniqueWork(
        "synchronization",
        ExistingWorkPolicy.REPLACE,
        SynchronizeWorker.build()
    )

    private fun enqueueCheckVersion() = WorkManager.getInstance(getApplication()).enqueueUniqueWork(
        "check_version_worker",
        ExistingWorkPolicy.REPLACE,
        CheckVersionWorker.build()
    )

    // Logs a bottom-bar tap with the push and location permission states read at tap time;
    // view_clicked is always true.
    private fun onBottomNavigationSelected(section: String) {
        val push = notificationService.areNotificationsEnabled()
        val geo = locationService.hasLocationPermission()

        analytics.logEvent(
            EVENT_MAIN_TAP,
            mutableMapOf<String, Any>().apply {
                set(ANALYTICS_PARAM_SCREEN, getActiveScreenName())
                set(ANALYTICS_PARAM_SECTION, section)
                set(ANALYTICS_PARAM_GEO, geo)
                set(ANALYTICS_PARAM_PUSH, push)
                set(ANALYTICS_PARAM_VIEW, true)
            }
        )
    }

    // Maps each destination to an analytics section name. NONE logs nothing but still emits the
    // root navigation event.
    fun onBottomNavigationActivated(destination: RootNavigationDestination) {
        when(destination) {
            RootNavigationDestination.START -> onBottomNavigationSelected("Main")
            RootNavigationDestination.ORDERING -> onBottomNavigationSelected("Order")
            RootNavigationDestination.OFFERS -> onBottomNavigationSelected("Offers")
            RootNavigationDestination.MAP -> onBottomNavigationSelected("MapList")
            RootNavigationDestination.MORE -> onBottomNavigationSelected("More")
            RootNavigationDestination.NONE -> Unit
        }

        _rootNavigationEvent.value = Event(destination)
    }

    // Repeated ban errors are ignored while the wipe is running. The job runs NonCancellable, so
    // the wipe continues even if viewModelScope is cancelled. Logout and the alert are emitted
    // right away, without waiting for the wipe to finish.
    private fun onBanError() {
        if (clearProfileJob?.isActive == true) return
        clearProfileJob = viewModelScope.launch(NonCancellable) { clearProfileDataUseCase() }
        _logoutEvent.value = Event(true)
        _notificationEvent.value = Event(
            NotificationParam(
                tag = BAN_ERROR_NOTIFICATION_TAG,
                title = ResourceString(CommonUiR.string.common_ui_alert_authorize)
            )
        )
    }

    // Logs the user's choice as "on" or "off", together with the current screen.
    fun onNotificationPermissionResult(allow: Boolean) {
        analytics.logEvent(
            EVENT_PUSH_PERMISSION,
            mutableMapOf<String, Any>().apply {
                set(ANALYTICS_PARAM_PUSH_BUTTON, if (allow) "on" else "off")
                set(ANALYTICS_PARAM_SCREEN, getActiveScreenName())
                set(ANALYTICS_PARAM_VIEW, true)
            }
        )
    }

    // Callbacks from other notifications, such as the ban alert, are filtered out by their tag.
    fun onNotificationPositiveClick(tag: String?) {
        if (tag != BONUS_LOSS_NOTIFICATION_TAG) return
        // Positive (the suggestion text) takes the suggested action, then advances to the next warning.
        bonusLossWarning.removeFirstOrNull()?.also {
            _bonusLossWarnNavigationEvent(it.suggestedAction)
            showNextBonusLossWarning()
        }
    }

    fun onNotificationNegativeClick(tag: String?) {
        if (tag != BONUS_LOSS_NOTIFICATION_TAG) return
        // Negative (the close text) only advances the queue.
        if (bonusLossWarning.removeFirstOrNull() != null)
            showNextBonusLossWarning()
    }

    // Marks the current head as shown, without advancing the queue.
    fun onNotificationDisplayed(tag: String?) {
        if (tag != BONUS_LOSS_NOTIFICATION_TAG) return
        bonusLossWarning.firstOrNull()?.also {
            viewModelScope.launch { setBonusLossWarningShown(it.lossInfo) }
        }
    }

    // Either this method or scheduleFinishStartScreen ends the start-screen phase; whichever runs
    // first releases resume navigation and the pending permission request.
    fun onStartAnimationFinished() {
        startScreenOrAnimationProgress.value = false
    }

    // Ends the start-screen phase after START_SCREEN_DELAY (1800 ms), even if the animation
    // callback never arrives.
    fun scheduleFinishStartScreen() {
        viewModelScope.launch {
            delay(START_SCREEN_DELAY)
            startScreenOrAnimationProgress.value = false
        }
    }

    // postValue applies the change on the main thread later; the value feeds
    // resumeNavigationEvent.
    fun onResume() {
        isUIResumedLive.postValue(true)
    }

    fun onPause() {
        isUIResumedLive.postValue(false)
    }

    // size is nullable, but the "menu_card/" parsing always supplies a value for it.
    data class NestedCatalogId(val catalogId: String, val size: String?)

    // NONE emits the root navigation event without logging any analytics.
    enum class RootNavigationDestination {
        START,
        ORDERING,
        OFFERS,
        MAP,
        MORE,
        NONE
    }

    // Logs that onboarding was launched from the entry screen.
    fun sendEventLaunchOnboarding(){
        analytics.logEvent(EVENT_LOG_IT_STARTED_FROM_ENTRY_SCREEN)
    }

}

private const val ANALYTICS_PARAM_GEO = "geo_pos_status"
private const val ANALYTICS_PARAM_PUSH = "push_notice_status"
private const val ANALYTICS_PARAM_SCREEN = "screen_name"
private const val ANALYTICS_PARAM_SECTION = "section_name"
private const val ANALYTICS_PARAM_PUSH_BUTTON = "click_btn"
private const val ANALYTICS_PARAM_VIEW = "view_clicked"
private const val ANALYTICS_PARAM_WIDGET_STATE = "widget_state"
private const val ANALYTICS_PARAM_WIDGET_ACTION = "destination"
private const val EVENT_PUSH_PERMISSION = "push_permission_choose"
private const val EVENT_MAIN_TAP = "bottom_menu_bar_tap"
private const val EVENT_WIDGET_CLICK = "widget_click"
/**
 * Throttle window, in milliseconds, for root navigation events.
 */
private const val THROTTLE_DELAY = 500L
private const val START_SCREEN_DELAY = 1800L
/**
 * Tags that route notification callbacks; only the bonus-loss tag is acted on by the click and
 * display methods.
 */
private const val BAN_ERROR_NOTIFICATION_TAG = "6076ebf9-f6dd-4940-a450-fa393891e56c"
private const val BONUS_LOSS_NOTIFICATION_TAG = "eb5a8771-6736-4ab9-b07b-592c9316b457"
const val EVENT_LOG_IT_STARTED_FROM_ENTRY_SCREEN = "mnp_cover_clck_onboarding"
