/*
 * Backs the subscription auto-extension settings screen: it loads the settings, lets the user
 * toggle extension, pick a payment card and change the email, then saves the result.
 * originSettings holds the last loaded or saved baseline, while isExtensionEnabled, the email
 * LiveData and the payment handler's current method hold the user's edits; getCurrentSettingsState
 * merges these into a candidate ExtensionSettings. Any change of email, settings or selected
 * method runs onSettingsChanged, which sorts the difference into a SettingsChange that requestSave
 * acts on. Dialog results, new-card callbacks and email edits arrive as one-shot events through
 * the observe* methods, and outcomes leave through the navigation, progress and error LiveData.
 * start must be called first, since several actions return early while originSettings is null.
 */
package ru.ralnotra.android.feature.subscription.settings

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.ordering.PaymentMethodInfo
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.ErrorMessage
import ru.ralnotra.android.common.ui.R
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toAlertMessage
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.common.util.LifecycleViewModel
import ru.ralnotra.android.common.util.combineLatest
import ru.ralnotra.android.common.util.combineWith
import ru.ralnotra.android.common.util.onNext
import ru.ralnotra.android.domain.checkout.GetPaymentMethodInfoUseCase
import ru.ralnotra.android.domain.checkout.PaymentContext
import ru.ralnotra.android.domain.subscription.GetAddCardInfoUseCase
import ru.ralnotra.android.domain.subscription.GetSubscriptionSettingsUseCase
import ru.ralnotra.android.domain.subscription.SaveExtensionSettings
import ru.ralnotra.android.feature.checkout.OrderingPaymentMethodItem
import ru.ralnotra.android.feature.checkout.PaymentMethodSelector
import ru.ralnotra.android.feature.checkout.PaymentMethodsHandler

class ExtensionSettingsViewModel @Inject constructor(
    private val getAddCardInfoUseCase: GetAddCardInfoUseCase,
    private val saveExtensionSettings: SaveExtensionSettings,
    private val getSettingsUseCase: GetSubscriptionSettingsUseCase,
    private val getPaymentMethodInfoUseCase: GetPaymentMethodInfoUseCase,
    application: Application
) : LifecycleViewModel() {
    /**
     * Email from the loaded settings; set by start only on the first call.
     */
    private val settingsEmailLive = MutableLiveData<String>()
    /**
     * Email entered by the user through the edit flow; stays null until an edit arrives, so email
     * falls back to the settings email.
     */
    private val changedEmailLive = MutableLiveData<String?>(null)

    // An email changed by the user takes precedence over the one from the settings
    internal val email: LiveData<String> =
        settingsEmailLive.combineWith(changedEmailLive) { settingsEmail, changedEmail ->
            changedEmail ?: settingsEmail!!
        }

    /**
     * Starts false and is set back to false whenever a non-empty email arrives.
     */
    private val _needSetEmail = MediatorLiveData<Boolean>().apply {
        value = false
        addSource(email) {
            if (!it.isNullOrEmpty()) value = false
        }
    }
    internal val needSetEmail: LiveData<Boolean> = _needSetEmail

    private val _settingsCardSelectionSource = MutableLiveData<PaymentMethodSelector>(null)

    private val _settingsOutput = MediatorLiveData<ExtensionSettings>()
    /**
     * For each settings value it posts a selector that picks the card whose id equals the
     * settings' cardId and otherwise falls back to the NewCard entry; for example, with cardId 42
     * and no card 42 among the methods, NewCard is selected.
     */
    val settingsOutput: LiveData<ExtensionSettings> = _settingsOutput.onNext {
        _settingsCardSelectionSource.postValue(
            object : PaymentMethodSelector {
                override fun findSelected(methods: Collection<PaymentMethod>): PaymentMethod? {
                    return methods.firstOrNull { paymentMethod ->
                        (paymentMethod as? PaymentMethod.Card)?.id == it.cardId
                    } ?: methods.firstOrNull { paymentMethod ->
                        paymentMethod is PaymentMethod.NewCard
                    }
                }
            }
        )
    }

    /**
     * The extended editor is shown only while there is no email to display.
     */
    internal val isExtendedEmailEditorEnabled = email.map {
        it.isNullOrEmpty()
    }

    /**
     * Changing this context makes the switchMap below start a new load of payment method info;
     * refreshSettingsWithDelay switches it to SubscriptionSettings after a card is added.
     */
    private val paymentRefreshFlag = MutableLiveData<PaymentContext>(PaymentContext.Subscription)

    private val paymentMethodSource: LiveData<PaymentMethodInfo> = paymentRefreshFlag.switchMap {
        liveData {
            emit(getPaymentMethodInfoUseCase(it))
        }
    }

    /**
     * Builds the displayed items and the current selection from the loaded payment info and
     * whichever selector was posted last to _settingsCardSelectionSource.
     */
    private val paymentMethodsHandler =
        PaymentMethodsHandler(application, paymentMethodSource, _settingsCardSelectionSource)

    internal val paymentMethodItems: LiveData<List<OrderingPaymentMethodItem>> =
        paymentMethodsHandler.itemsToDisplay

    init {
        // Recomputes settingsChange whenever the email, the settings or the selected method
        // changes; distinctUntilChanged keeps repeated equal values from triggering it again.
        email.distinctUntilChanged()
            .combineLatest(
                _settingsOutput.distinctUntilChanged(),
                paymentMethodsHandler.currentPaymentMethod.distinctUntilChanged()
            ).observe(this) {
                onSettingsChanged()
            }
    }

    /**
     * Non-null only when the settings have a next extension date and a card (not NewCard) is
     * selected; the price is passed through getWithoutTrailingZeros before display.
     */
    internal val extensionDateInfo: LiveData<ExtensionDateInfo?> =
        _settingsOutput.combineWith(
            paymentMethodsHandler.currentPaymentMethod
        ) { settings, selection ->
            val nextExtensionDate = settings!!.nextExtensionDate
            val method = selection!!.method
            if (nextExtensionDate != null && method is PaymentMethod.Card) {
                ExtensionDateInfo(
                    nextExtensionDate,
                    method.fullCardName,
                    settings.subscriptionShort.price.getWithoutTrailingZeros()
                )
            } else {
                null
            }
        }

    /**
     * Result of onSettingsChanged; requestSave and onAlertResult read it to decide whether to
     * save, ask for confirmation or close.
     */
    private val _settingsChange = MutableLiveData(SettingsChange.NONE)
    internal val settingsChange: LiveData<SettingsChange> = _settingsChange

    private val _navigation = MutableLiveData<Event<NavigationCommand>>()
    internal val navigation: LiveData<Event<NavigationCommand>> =
        _navigation.throttleNavigationEvent(viewModelScope)

    private val _progress = MutableLiveData<Boolean>()
    internal val progress: LiveData<Boolean> = _progress

    private val _error = MutableLiveData<Event<ErrorMessage>>()
    internal val error: LiveData<Event<ErrorMessage>> = _error

    private val _alertError = MutableLiveData<Event<AlertMessage>>()
    internal val alertError: LiveData<Event<AlertMessage>> = _alertError

    private val _editEmailNavigationEvent = MutableLiveData<Event<String>>()
    internal val editEmailNavigationEvent: LiveData<Event<String>> =
        _editEmailNavigationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * Pending delayed refresh, kept so that a newer request can cancel it.
     */
    private var refreshJob: Job? = null

    /**
     * The observers are created lazily, on the first call of the matching observe* method.
     */
    private val alertResultObserver by lazy {
        OneShotEventObserver<Unit> {
            onAlertResult()
        }
    }

    private val newCardResultObserver by lazy {
        OneShotEventObserver<Unit> {
            refreshSettingsWithDelay()
        }
    }

    private val newCardAlertObserver by lazy {
        OneShotEventObserver<Boolean> {
            // true starts the add-card flow; false reverts the selection to the NewCard entry.
            if (it) addCard() else setDefaultCard()
        }
    }

    /**
     * Created without synchronization, so it must be first touched from a single thread.
     */
    private val emailChangeObserver by lazy(LazyThreadSafetyMode.NONE) {
        OneShotEventObserver<String> {
            changedEmailLive.postValue(it)
        }
    }

    /**
     * Posts a selector that picks the NewCard entry, or nothing if the method list has none.
     */
    private fun setDefaultCard() {
        _settingsCardSelectionSource.postValue(object : PaymentMethodSelector {
            override fun findSelected(methods: Collection<PaymentMethod>): PaymentMethod? {
                return methods.firstOrNull { paymentMethod ->
                    paymentMethod is PaymentMethod.NewCard
                }
            }
        })
    }

    /**
     * The user's toggle state; compared with originSettings.extensionEnabled to detect ENABLING or
     * DISABLING.
     */
    private var isExtensionEnabled: Boolean = false
    /**
     * Baseline for change detection; null until start, replaced after each successful load or
     * save.
     */
    private var originSettings: ExtensionSettings? = null

    /**
     * On the first call the given settings become the baseline and a fresh load is started; on
     * later calls the current edited state is pushed back to _settingsOutput, so edits survive the
     * view being recreated.
     */
    fun start(settings: ExtensionSettings) {
        val currentSettingsState = getCurrentSettingsState()
        if (currentSettingsState == null) {
            this.originSettings = settings
            this.isExtensionEnabled = settings.extensionEnabled
            settingsEmailLive.value = settings.email
            refreshSettings()
        } else {
            _settingsOutput.value = currentSettingsState
        }
        setDefaultCard()
    }

    /**
     * Copies everything from originSettings except extensionEnabled, cardId and email, so only
     * those three fields can make it differ from the baseline; cardId is null when NewCard or
     * nothing is selected.
     */
    private fun getCurrentSettingsState(): ExtensionSettings? {
        return originSettings?.let {
            ExtensionSettings(
                subscriptionShort = it.subscriptionShort,
                extensionEnabled = isExtensionEnabled,
                cardId = (paymentMethodsHandler.currentPaymentMethod.value?.method as? PaymentMethod.Card)?.id,
                nextExtensionDate = it.nextExtensionDate,
                paymentMethod = it.paymentMethod,
                email = email.value ?: "",
                cancellable = it.cancellable,
                cancellableUntil = it.cancellableUntil
            )
        }
    }

    /**
     * Example: baseline disabled, toggle on, email set, a card selected gives ENABLING. The same
     * with an empty email gives NONE. With the baseline enabled and a different card chosen it
     * gives EDITING, but NONE if NewCard is selected.
     */
    private fun onSettingsChanged() {
        val currentState = getCurrentSettingsState() ?: return
        val originSettings = originSettings ?: return
        val currentSelection = paymentMethodsHandler.currentPaymentMethod.value ?: return
        val paymentMethod = currentSelection.method ?: return
        val hasEmail = !email.value.isNullOrEmpty()
        val isPaymentMethodNew = paymentMethod is PaymentMethod.NewCard

        var action = when {
            currentState.extensionEnabled != originSettings.extensionEnabled ->
                if (originSettings.extensionEnabled) {
                    SettingsChange.DISABLING
                } else {
                    SettingsChange.ENABLING
                }
            // Edits other than the toggle count only when extension is already on; with extension
            // off they give NONE.
            currentState != originSettings && originSettings.extensionEnabled ->
                SettingsChange.EDITING
            else ->
                SettingsChange.NONE
        }

        // Enabling or editing needs an email, while disabling is allowed without one.
        if (action != SettingsChange.DISABLING) {
            if (!hasEmail) {
                action = SettingsChange.NONE
            }
        }

        action = if (action == SettingsChange.EDITING && isPaymentMethodNew) {
            SettingsChange.NONE
        } else {
            action
        }

        _settingsChange.value = action
    }

    private fun addCard() {
        // Progress is shared with loading and saving, so any operation in flight blocks a second
        // add-card request.
        if (_progress.value == true) return
        _progress.value = true
        viewModelScope.launch {
            when (val cardInfo = getAddCardInfoUseCase()) {
                is Result.Success -> {
                    val paymentUrl = cardInfo.data.paymentUrl
                    val postBackUrl = cardInfo.data.postBackUrl
                    // Navigation to the card screen happens only when both URLs are present;
                    // otherwise the request ends silently.
                    if (!paymentUrl.isNullOrEmpty() && !postBackUrl.isNullOrEmpty()) {
                        _navigation.postValue(
                            Event(
                                NavigationCommand.NewCardScreen(
                                    paymentUrl,
                                    postBackUrl
                                )
                            )
                        )
                    }
                }
                is Result.Error -> {
                    _alertError.value = Event(
                        cardInfo.failure.toAlertMessage().copy(
                            positiveAction = ResourceString(R.string.common_ui_alert_action)
                        )
                    )
                }
            }
            // Cleared after either branch, so progress never stays on once the request finishes.
            _progress.value = false
        }
    }

    fun setExtensionEnabled(value: Boolean) {
        isExtensionEnabled = value
        onSettingsChanged()
    }

    fun observeEmailChangeSource(source: LiveData<Event<String>>) {
        emailChangeObserver.observeEventSource(source, this)
    }

    fun onEmailChangeClick() {
        _editEmailNavigationEvent(email.value ?: "")
    }

    /**
     * Disabling first asks for confirmation; the confirmed answer returns through observeAlert and
     * onAlertResult, which then calls saveChanges. ENABLING and EDITING save at once.
     */
    fun requestSave() {
        when (_settingsChange.value) {
            SettingsChange.NONE -> return
            SettingsChange.DISABLING -> {
                _navigation.value = Event(NavigationCommand.DisablingConfirmationAlert)
            }
            else -> {
                saveChanges()
            }
        }
    }

    private fun saveChanges() {
        val currentChanges = _settingsChange.value ?: return
        if (currentChanges == SettingsChange.NONE) return
        val currentState = getCurrentSettingsState() ?: return
        val currentMethod = paymentMethodsHandler.currentPaymentMethod.value?.method
        // Checked again because the selection may change between computing the action and saving.
        // A new card has to be added first, except for disabling, which needs no card.
        if (currentMethod == PaymentMethod.NewCard && currentChanges != SettingsChange.DISABLING) {
            _navigation(NavigationCommand.AddCardAlert)
            return
        }
        // Without a selected method nothing is saved and no progress is shown.
        if (currentMethod == null) {
            return
        }

        _progress.value = true
        viewModelScope.launch {
            when (val saved = saveExtensionSettings(currentState)) {
                is Result.Success -> {
                    // The enabled alert is shown only if extensionDateInfo currently has a value,
                    // meaning a next date exists and a card is selected; otherwise no navigation
                    // follows the save.
                    if (currentChanges == SettingsChange.ENABLING) {
                        extensionDateInfo.value?.let { info ->
                            _navigation(
                                NavigationCommand.SuccessfullyEnabledAlert(
                                    info
                                )
                            )
                        }
                    } else {
                        _navigation(NavigationCommand.SuccessfullySavedAlert)
                    }
                    // The saved state becomes the new baseline, so change detection restarts from
                    // it.
                    setNewOriginAndReset(currentState)
                }
                is Result.Error -> {
                    _alertError(
                        saved.failure.toAlertMessage(
                            positiveAction = R.string.common_ui_alert_action.resourceString
                        )
                    )
                }
            }
            _progress.value = false
        }
    }

    /**
     * _settingsOutput is set before originSettings, so the change check it may trigger can run
     * against the old baseline; setting settingsChange to NONE last overrides that result.
     */
    private fun setNewOriginAndReset(originSettings: ExtensionSettings) {
        _settingsOutput.value = originSettings
        this.originSettings = originSettings
        _settingsChange.value = SettingsChange.NONE
    }

    fun observeAddCardAlert(alertResult: LiveData<Event<Boolean>>) {
        newCardAlertObserver.observeEventSource(alertResult, this)
    }

    fun observeAlert(alertResult: LiveData<Event<Unit>>) {
        alertResultObserver.observeEventSource(alertResult, this)
    }

    /**
     * The same alert channel serves the disable confirmation and other alerts; outside DISABLING
     * the answer closes the screen.
     */
    private fun onAlertResult() {
        if (_settingsChange.value == SettingsChange.DISABLING) {
            saveChanges()
        } else {
            _navigation.value = Event(NavigationCommand.Close)
        }
    }

    /**
     * After a card is added, the settings and payment methods are reloaded after a short delay.
     */
    fun observeAddCardEvent(callbackLiveData: LiveData<Event<Unit>>) {
        newCardResultObserver.observeEventSource(callbackLiveData, this)
    }

    /**
     * Does nothing before start. Each call adds a new source and removes it after its first
     * result, so each refresh is a one-shot load that either resets the baseline or reports an
     * error.
     */
    private fun refreshSettings() {
        val subscriptionShort = originSettings?.subscriptionShort ?: return
        _progress.value = true
        val rawSourceLive = getSettingsUseCase(subscriptionShort)
        _settingsOutput.addSource(rawSourceLive) {
            if (it is Result.Success) {
                setNewOriginAndReset(it.data)
            } else if (it is Result.Error) {
                _error(it.failure.toErrorMessage())
            }
            _progress.value = false
            _settingsOutput.removeSource(rawSourceLive)
        }
    }

    /**
     * Calls within 500 ms cancel the pending job, so only the last one reloads; progress is set at
     * once, before the delay.
     */
    private fun refreshSettingsWithDelay() {
        _progress.value = true
        paymentRefreshFlag.postValue(PaymentContext.SubscriptionSettings)
        refreshJob?.cancel()
        refreshJob = viewModelScope.launch {
            delay(500)
            refreshSettings()
            refreshJob = null
        }
    }

    /**
     * Choosing NewCard asks first through AddCardAlert, whose answer arrives through
     * observeAddCardAlert; other methods are selected directly.
     */
    fun onPaymentItemClick(method: PaymentMethod) {
        if (method == PaymentMethod.NewCard) {
            _navigation(NavigationCommand.AddCardAlert)
        } else {
            paymentMethodsHandler.selectPaymentMethod(method)
        }
    }

    internal fun onRetryClick() {
        refreshSettings()
    }

    /**
     * Kind of pending change, as computed by onSettingsChanged.
     */
    enum class SettingsChange {
        NONE,
        ENABLING,
        DISABLING,
        EDITING
    }

    /**
     * Commands the view consumes from the navigation event stream.
     */
    sealed class NavigationCommand {
        object GoBack : NavigationCommand()
        object Close : NavigationCommand()
        object AddCardAlert : NavigationCommand()
        object DisablingConfirmationAlert : NavigationCommand()
        object SuccessfullySavedAlert : NavigationCommand()
        data class DeleteCardConfirmation(
            val notification: NotificationParam
        ) : NavigationCommand()

        data class DeleteCardErrorNotification(
            val notification: NotificationParam
        ) : NavigationCommand()

        data class SuccessfullyEnabledAlert(
            val extensionDateInfo: ExtensionDateInfo
        ) : NavigationCommand()

        data class NewCardScreen(val url: String, val postbackUrl: String) : NavigationCommand()
    }
}
