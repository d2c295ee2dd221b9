/*
 * Backs a feedback form screen. It keeps the form state in companion-object LiveData, so every
 * instance of the ViewModel in the process shares that state and it outlives each instance. On
 * creation it fills the name, phone and email fields once from the user's profile. Field checks
 * emit one-shot error events. Sending goes through SendFeedbackUseCase, whose progress feeds a
 * mediator, and a finished send logs analytics and resets the form. Input handlers write only when
 * a value changes, copying the FeedbackData with one field replaced.
 */
package ru.ralnotra.android.feature.feedback

import android.app.Application
import android.net.Uri
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.Analytics
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenModel
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.Const
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.model.EMAIL_SYMBOLS
import ru.ralnotra.android.common.model.IOFailure
import ru.ralnotra.android.common.model.NAME
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.common.model.feedback.RestaurantData
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.R as UiR
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toSnackbarMessage
import ru.ralnotra.android.domain.feedback.SendFeedbackUseCase
import ru.ralnotra.android.domain.profile.GetProfileUseCase
import ru.ralnotra.android.domain.user.IsUserAuthorizedUseCase
import ru.ralnotra.domain.files.GetFileNameUseCase

class FeedbackViewModel @Inject constructor(
    app: Application,
    getProfileUseCase: GetProfileUseCase,
    isUserAuthorizedUseCase: IsUserAuthorizedUseCase,
    private val analytics: Analytics,
    private val getFileNameUseCase: GetFileNameUseCase,
    private val sendFeedbackUseCase: SendFeedbackUseCase
) : AndroidViewModel(app), ScreenModel by AnalyticsScreenModel(analytics, "Help") {

    /**
     * A Success result publishes the profile, and an AuthError publishes null to mark the user as
     * signed out. Any other error re-assigns the current value, so observers see the previous
     * profile again instead of losing it.
     */
    private val liveProfile = MediatorLiveData<Profile>().apply {
        val data = getProfileUseCase(false)
        addSource(data) {
            value = when (it) {
                is Result.Success -> it.data
                is Result.Error -> if (it.failure is IOFailure.AuthError) null else value
            }
        }
    }

    /**
     * Exposes the shared companion LiveData directly, so a new instance starts with whatever an
     * earlier instance left there.
     */
    val feedbackData: LiveData<FeedbackData> = savedFeedbackData

    /**
     * Each call to onSendClick adds the use case's progress LiveData as a source here, and
     * terminal progress states remove it again.
     */
    private val _sendFeedbackUseCaseStatus = MediatorLiveData<SendFeedbackUseCase.Progress>()

    private val _fileName = MutableLiveData<String>()
    val fileName: LiveData<String> = _fileName

    /**
     * These three also read straight from companion state, like feedbackData.
     */
    val isRestaurantRequired: LiveData<Boolean> = savedIsRestaurantRequired
    val isAgreementChecked: LiveData<Boolean> = savedIsAgreementChecked
    val selectedRestaurant: LiveData<RestaurantShort> = savedSelectedRestaurant

    /**
     * True only while feedback is being sent or the attached file is being copied. Every other
     * progress state maps to false.
     */
    val sendProgress = _sendFeedbackUseCaseStatus.map {
        it is SendFeedbackUseCase.Progress.SendingFeedback
                || it is SendFeedbackUseCase.Progress.CopyingFile
    }

    private val _snackbarMessageEvent = MutableLiveData<Event<SnackbarMessage>>()
    internal val snackbarMessageEvent: LiveData<Event<SnackbarMessage>>
        get() = _snackbarMessageEvent

    private val _notificationEvent = MutableLiveData<Event<NotificationParam>>()
    /**
     * The raw event is exposed only through throttleNavigationEvent on viewModelScope.
     */
    internal val notificationEvent = _notificationEvent.throttleNavigationEvent(viewModelScope)

    /**
     * The country is fixed at "RU" and never changed here, so the prefix and mask come from that
     * single map entry.
     */
    private val isoCountry = MutableLiveData("RU")

    /**
     * An ISO code missing from Const's maps gives an empty prefix or mask instead of null.
     */
    val phonePrefix = isoCountry.map { Const.isoCountryToPhonePrefix[it] ?: "" }
    val phoneMask = isoCountry.map { Const.isoCountryToPhoneMask[it] ?: "" }

    private val emailRegex = EMAIL_ADDRESS_CYRILLIC.toRegex()
    private val emailSymbolsRegex = EMAIL_SYMBOLS.toRegex()
    private val nameRegex = NAME.toRegex()

    private val _nameErrorEvent = MutableLiveData<Event<ResourceString>>()
    /**
     * Each field's error event is set by its matching check function. The same ResourceString may
     * be posted again on every failed check.
     */
    internal val nameErrorEvent = _nameErrorEvent

    private val _familyErrorEvent = MutableLiveData<Event<ResourceString>>()
    internal val familyErrorEvent = _familyErrorEvent

    private val _phoneErrorEvent = MutableLiveData<Event<ResourceString>>()
    internal val phoneErrorEvent = _phoneErrorEvent

    private val _emailErrorEvent = MutableLiveData<Event<ResourceString>>()
    internal val emailErrorEvent = _emailErrorEvent

    private val _messageErrorEvent = MutableLiveData<Event<ResourceString>>()
    internal val messageErrorEvent = _messageErrorEvent

    private val _feedbackTypeErrorEvent = MutableLiveData<Event<ResourceString>>()
    internal val feedbackTypeErrorEvent = _feedbackTypeErrorEvent

    private val _agreementErrorEvent = MutableLiveData<Event<ResourceString>>()
    internal val agreementErrorEvent = _agreementErrorEvent

    private val _restaurantErrorEvent = MutableLiveData<Event<ResourceString>>()
    internal val restaurantErrorEvent = _restaurantErrorEvent

    /**
     * Negates the authorization flag, so only users who are not signed in must tick the agreement
     * box. If the value is not true, the agreement check in checkFeedbackDataFilled is skipped.
     */
    internal val isAgreementNeeded = isUserAuthorizedUseCase().map { !it }

    /**
     * Copies a chosen feedback type into the shared data, but only when it differs from the stored
     * type. observeFeedbackTypeSource attaches this handler to a source.
     */
    private val selectedFeedbackTypeObserver = SkipUnconsumedOneShotEventObserver<FeedbackData.FeedbackType> {
        if (savedFeedbackData.value?.feedbackType != it) {
            savedFeedbackData.value = savedFeedbackData.value?.copy(feedbackType = it)
        }
    }

    init {
        // This observer removes itself after the first profile emission, so the profile merge runs
        // once per instance and later profile updates do not overwrite edits.
        liveProfile.observeForever(object : Observer<Profile?> {
            override fun onChanged(profile: Profile?) {
                // Null comes from an AuthError. The form is cleared only if an earlier emission
                // saw a signed-in user. A null or false flag means no user data was ever filled
                // in.
                if (profile == null) {
                    if (savedIsAuthorized == true) clearSomeFields()
                    savedIsAuthorized = false
                } else {
                    // Keeps the message, type and restaurant already typed and replaces only the
                    // contact fields with the profile's.
                    savedFeedbackData.value = toFeedbackData(profile, savedFeedbackData.value)
                    savedIsAuthorized = true
                }
                liveProfile.removeObserver(this)
            }
        })
        // _fileName belongs to the instance but the URI is shared, so a new instance resolves the
        // attached file's name again.
        savedFileUri?.let { updateFileName(it) }
    }

    fun onPhoneInput(input: String) {
        if (savedFeedbackData.value?.phone != input) {
            savedFeedbackData.value = savedFeedbackData.value?.copy(phone = input)
        }
    }

    fun onMessageInput(msg: String) {
        if (savedFeedbackData.value?.message != msg) {
            savedFeedbackData.value = savedFeedbackData.value?.copy(message = msg)
        }
    }

    /**
     * Turning the switch on copies the restaurant already picked into the feedback data, unless an
     * entry with the same address is already there. Turning it off drops restaurantData but keeps
     * savedSelectedRestaurant, so switching back on restores the same restaurant.
     */
    fun onSwitchClick(isRequired: Boolean) {
        if (savedIsRestaurantRequired.value != isRequired) {
            savedIsRestaurantRequired.value = isRequired

            if (isRequired) {
                selectedRestaurant.value?.let {
                    if (it.address != savedFeedbackData.value?.restaurantData?.address) {
                        val restaurantData = RestaurantData(it.storeId, it.address, it.city)
                        savedFeedbackData.value = savedFeedbackData.value?.copy(restaurantData = restaurantData)
                    }
                }
            } else {
                savedFeedbackData.value = savedFeedbackData.value?.copy(restaurantData = null)
            }
        }
    }

    /**
     * Logs the tap before the equality check, so every tap is logged even when the state does not
     * change.
     */
    fun onSwitchLogsClick(attachLogs: Boolean) {
        logTapAndEnterFields("feedback_log_click")

        if (savedFeedbackData.value == null || savedFeedbackData.value?.attachLogs != attachLogs) {
            savedFeedbackData.value = savedFeedbackData.value?.copy(attachLogs = attachLogs)
        }
    }

    fun onSwitchLogsInfoClick() {
        _notificationEvent.value = Event(
            NotificationParam(
                "info",
                ResourceString(R.string.feature_feedback_attach_logs_description)
            )
        )
    }

    fun onAgreementCheckBoxClick(isChecked: Boolean) {
        if (savedIsAgreementChecked.value != isChecked) {
            savedIsAgreementChecked.value = isChecked
        }
    }

    /**
     * Updates both the shared selection and the restaurantData, keeping storeId, address and city
     * in step with the chosen item.
     */
    fun onRestaurantSelected(restaurant: RestaurantShort) {
        if (savedSelectedRestaurant.value != restaurant) {
            savedSelectedRestaurant.value = restaurant
            val restaurantData = RestaurantData(restaurant.storeId, restaurant.address, restaurant.city)
            savedFeedbackData.value = savedFeedbackData.value?.copy(restaurantData = restaurantData)
        }
    }

    /**
     * Like the other setters, this skips the write when the value is unchanged, so observers are
     * not notified of an identical value. If the shared data were null, ?.copy would leave it
     * null.
     */
    fun setName(name: String) {
        if (savedFeedbackData.value?.firstName != name) {
            savedFeedbackData.value = savedFeedbackData.value?.copy(firstName = name)
        }
    }

    fun setFamily(family: String) {
        if (savedFeedbackData.value?.lastName != family) {
            savedFeedbackData.value = savedFeedbackData.value?.copy(lastName = family)
        }
    }

    fun setEmail(email: String) {
        if (savedFeedbackData.value?.email != email) {
            savedFeedbackData.value = savedFeedbackData.value?.copy(email = email)
        }
    }

    /**
     * Nothing is sent when validation fails. The failed checks have already posted their error
     * events.
     */
    fun onSendClick(sendSuccessCallback: () -> Unit) {
        val inputData = feedbackData.value ?: return
        if (!checkFeedbackDataFilled()) return
        // The user enters only the national digits, so the prefix is added here. For example
        // "9161234567" becomes "+79161234567", which is 12 characters.
        val finalData = inputData.copy(phone = PHONE_PREFIX + inputData.phone)

        val source = sendFeedbackUseCase(finalData, savedFileUri)
        // Every progress value is forwarded first, so sendProgress and the snackbar both react to
        // the same emission.
        _sendFeedbackUseCaseStatus.addSource(source) { progress ->
            _sendFeedbackUseCaseStatus.value = progress

            val fileError = progress is SendFeedbackUseCase.Progress.ErrorCopyingFile
            val failure = when (progress) {
                is SendFeedbackUseCase.Progress.ErrorCopyingFile -> progress.failure
                is SendFeedbackUseCase.Progress.ErrorSendingFeedback -> progress.failure
                else -> null
            }

            failure?.let {
                _snackbarMessageEvent.value = Event(it.toSnackbarMessage())
            }

            // Finished and both error states end the flow, so the source is detached and a later
            // send does not stack observers on an old one.
            if (progress is SendFeedbackUseCase.Progress.Finished
                || progress is SendFeedbackUseCase.Progress.ErrorSendingFeedback
                || fileError
            ) {
                _sendFeedbackUseCaseStatus.removeSource(source)
            }

            if (progress is SendFeedbackUseCase.Progress.Finished) {
                // This runs before clearSomeFields because logFeedbackSend reads the feedback data
                // and the selected restaurant, and the reset clears both.
                feedbackData.value?.let {
                    logFeedbackSend(it)
                    sendSuccessCallback()
                }

                clearSomeFields()
            }
        }
    }

    /**
     * Also called from clearSomeFields. Clearing savedFileUri makes any pending updateFileName
     * result get dropped.
     */
    fun deleteFileSelectClick() {
        savedFileUri = null
        _fileName.value = null
    }

    internal fun onFinishNameInput() {
        checkNameCorrect()
    }

    internal fun onFinishFamilyInput() {
        checkFamilyCorrect()
    }

    internal fun onFinishEmailInput() {
        checkEmailCorrect()
    }

    internal fun onFinishPhoneInput() {
        checkPhoneCorrect()
    }

    internal fun onFinishMessageInput() {
        checkMessageCorrect()
    }

    private fun updateFileName(uri: Uri) {
        // Resolves the display name in a coroutine, so a slow lookup does not block the caller.
        viewModelScope.launch {
            val name = getFileNameUseCase(uri)
            // viewModelScope resumes on the main thread. The name is shown only while this URI is
            // still the attached file.
            if (savedFileUri == uri) _fileName.value = name
        }
    }

    /**
     * Bitwise `or` and `and` do not short-circuit, so every check runs and every invalid field
     * gets its error event in one pass. The agreement, message, restaurant and type checks run
     * first, then phone, email, family name and name.
     */
    private fun checkFeedbackDataFilled(): Boolean {
        val data = feedbackData.value ?: return false
        var hasError = false

        if (isAgreementNeeded.value == true && savedIsAgreementChecked.value != true) {
            _agreementErrorEvent.value = Event(
                ResourceString(R.string.feature_feedback_agreement_error)
            )
            hasError = true
        }

        hasError = hasError or !checkMessageCorrect()

        // Applies only when the restaurant switch is on. With the switch off a missing restaurant
        // is allowed.
        if (savedIsRestaurantRequired.value == true && data.restaurantData == null) {
            _restaurantErrorEvent.value = Event(
                ResourceString(UiR.string.common_ui_field_cannot_stay_empty)
            )
            hasError = true
        }

        if (data.feedbackType == null) {
            _feedbackTypeErrorEvent.value = Event(
                ResourceString(UiR.string.common_ui_field_cannot_stay_empty)
            )
            hasError = true
        }

        return checkPhoneCorrect() and
                hasError.not() and
                checkEmailCorrect() and
                checkFamilyCorrect() and
                checkNameCorrect()
    }

    /**
     * The order decides which error is shown. An empty name fails first. A 21-character name gets
     * the length error even if it would match nameRegex. A short name passes only if it matches
     * nameRegex.
     */
    private fun checkNameCorrect(): Boolean {
        val data = feedbackData.value ?: return false
        val correct: Boolean
        when {
            data.firstName.isEmpty() -> {
                _nameErrorEvent.value = Event(ResourceString(UiR.string.common_ui_field_cannot_stay_empty))
                correct = false
            }

            data.firstName.length > 20 -> {
                _nameErrorEvent.value = Event(ResourceString(R.string.feature_feedback_name_error1))
                correct = false
            }

            data.firstName.matches(nameRegex) -> {
                correct = true
            }

            else -> {
                _nameErrorEvent.value = Event(ResourceString(R.string.feature_feedback_name_error))
                correct = false
            }
        }
        return correct
    }

    /**
     * Same rules as checkNameCorrect (empty, more than 20 characters, then nameRegex), with the
     * family-name messages.
     */
    private fun checkFamilyCorrect(): Boolean {
        val data = feedbackData.value ?: return false
        val correct: Boolean
        when {
            data.lastName.isEmpty() -> {
                _familyErrorEvent.value = Event(ResourceString(UiR.string.common_ui_field_cannot_stay_empty))
                correct = false
            }

            data.lastName.length > 20 -> {
                _familyErrorEvent.value = Event(ResourceString(R.string.feature_feedback_family_error1))
                correct = false
            }

            data.lastName.matches(nameRegex) -> {
                correct = true
            }

            else -> {
                _familyErrorEvent.value = Event(ResourceString(R.string.feature_feedback_family_error))
                correct = false
            }
        }
        return correct
    }

    /**
     * Checks the allowed characters before the full pattern. Text with a character outside
     * EMAIL_SYMBOLS gets error1, and text made of allowed characters that fails emailRegex gets
     * the general email error.
     */
    private fun checkEmailCorrect(): Boolean {
        val data = feedbackData.value ?: return false
        val correct: Boolean
        when {
            data.email.isEmpty() -> {
                _emailErrorEvent.value = Event(ResourceString(UiR.string.common_ui_field_cannot_stay_empty))
                correct = false
            }

            data.email.matches(emailSymbolsRegex).not() -> {
                _emailErrorEvent.value = Event(ResourceString(R.string.feature_feedback_email_error1))
                correct = false
            }

            data.email.matches(emailRegex) -> {
                correct = true
            }

            else -> {
                _emailErrorEvent.value = Event(ResourceString(R.string.feature_feedback_email_error))
                correct = false
            }
        }
        return correct
    }

    private fun checkPhoneCorrect(): Boolean {
        val data = feedbackData.value ?: return false
        val correct: Boolean
        when {
            data.phone.isEmpty() -> {
                _phoneErrorEvent.value = Event(ResourceString(UiR.string.common_ui_field_cannot_stay_empty))
                correct = false
            }
            // The stored phone has no prefix, so it must be exactly 12 - 2 = 10 characters. Both 9
            // and 11 characters fail.
            data.phone.length != PHONE_LENGTH - PHONE_PREFIX.length -> {
                _phoneErrorEvent.value = Event(ResourceString(R.string.feature_feedback_phone_error))
                correct = false
            }
            else -> {
                correct = true
            }
        }
        return correct
    }

    /**
     * The valid length is 10 to 2000 characters. A 9-character message gets the short-message
     * error, and a 2001-character message gets error2.
     */
    private fun checkMessageCorrect(): Boolean {
        val data = feedbackData.value ?: return false
        val correct: Boolean
        when {
            data.message.isEmpty() -> {
                _messageErrorEvent.value = Event(ResourceString(UiR.string.common_ui_field_cannot_stay_empty))
                correct = false
            }
            data.message.length < 10 -> {
                _messageErrorEvent.value = Event(ResourceString(R.string.feature_feedback_message_error))
                correct = false
            }
            data.message.length > 2000 -> {
                _messageErrorEvent.value = Event(ResourceString(R.string.feature_feedback_message_error2))
                correct = false
            }
            else -> {
                correct = true
            }
        }
        return correct
    }

    fun observeFeedbackTypeSource(source: LiveData<Event<FeedbackData.FeedbackType>>) {
        selectedFeedbackTypeObserver.observeEventSource(source)
    }

    /**
     * A null URI leaves the current attachment unchanged.
     */
    fun onFileSelected(uri: Uri?) {
        uri?.let {
            savedFileUri = it
            updateFileName(it)
        }
    }

    /**
     * Resets the form after a send or a sign-out. It keeps the profile's contact fields when a
     * profile is known and otherwise starts from an empty FeedbackData. The message, type,
     * restaurant and attached file are always dropped.
     */
    private fun clearSomeFields() {
        savedIsAgreementChecked.value = false
        savedSelectedRestaurant.value = null
        savedIsRestaurantRequired.value = false

        savedFeedbackData.value = liveProfile.value?.let {
            toFeedbackData(it, null)
        } ?: FeedbackData()

        deleteFileSelectClick()
    }

    /**
     * Missing profile fields become empty strings. Every "+7" is removed from the phone, so
     * "+79161234567" becomes "9161234567" and fits the 10-character check. A non-null data
     * argument carries over its message, type and restaurant. A null argument leaves them at
     * FeedbackData's defaults.
     */
    private fun toFeedbackData(profile: Profile, data: FeedbackData?): FeedbackData {
        return if (data != null) {
            FeedbackData(
                firstName = profile.firstName ?: "",
                lastName = profile.lastName ?: "",
                phone = profile.phone?.replace("+7", "") ?: "",
                email = profile.email ?: "",
                message = data.message,
                feedbackType = data.feedbackType,
                restaurantData = data.restaurantData
            )
        } else {
            FeedbackData(
                firstName = profile.firstName ?: "",
                lastName = profile.lastName ?: "",
                phone = profile.phone?.replace("+7", "") ?: "",
                email = profile.email ?: ""
            )
        }
    }

    private fun logFeedbackSend(data: FeedbackData) {
        analytics.logEvent(
            name = "help_request_send",
            params = mutableMapOf<String, Any?>(
                "screen_name" to screenName
            ).apply {
                // Maps each feedback type to its analytics label. The when expression covers every
                // constant, so adding a type requires a branch here. A null type omits
                // request_type.
                data.feedbackType?.let { type ->
                    val resultType = when (type) {
                        FeedbackData.FeedbackType.THANKS -> "Thanks"
                        FeedbackData.FeedbackType.QUESTION -> "Question"
                        FeedbackData.FeedbackType.QUESTION_DELIVERY -> "Delivery_Question"
                        FeedbackData.FeedbackType.CLAIM -> "Claim"
                        FeedbackData.FeedbackType.CLAIM_DELIVERY -> "Delivery_Claim"
                        FeedbackData.FeedbackType.APP_COMPLAINT -> "Complaint"
                        FeedbackData.FeedbackType.STICKER_MANIA -> "StickerMania"
                    }

                    put("request_type", resultType)
                }

                // Restaurant parameters are added only when the feedback has restaurantData.
                // rest_id comes from the selected RestaurantShort, and the null address and
                // storeId are skipped.
                data.restaurantData?.apply {
                    selectedRestaurant.value?.let { put("rest_id", it.id) }
                    address?.let { put("rest_address", it) }
                    storeId?.let { put("store_number", it) }
                }
            }
        )
    }

    /**
     * Logs only the event name, with no screen or field parameters.
     */
    fun logTapAndEnterFields(name: String) {
        analytics.logEvent(name = name)
    }

    fun sendCloseEvent() {
        analytics.logEvent(name = "feedback_screen_close")
    }

    fun sendInfoClickEvent() {
        analytics.logEvent(name = "feedback_info_click")
    }

    fun sendWriteMoreEvent() {
        analytics.logEvent(name = "feedback_screen_write_more")
    }

    // Notification
    internal fun onNotificationPositiveClick(tag: String?) {
    }

    /**
     * Like the positive handler, this ignores the tag and does nothing.
     */
    internal fun onNotificationNegativeClick(tag: String?) {
    }

    /**
     * The fields here are static to the process, so form progress survives the screen and its
     * ViewModel being recreated until clearSavedData or clearSomeFields resets it.
     */
    companion object {

        private const val PHONE_PREFIX = "+7"
        /**
         * The full phone length with the prefix. checkPhoneCorrect subtracts the prefix length
         * from it.
         */
        private const val PHONE_LENGTH = 12

        private var savedFileUri: Uri? = null
        /**
         * Null means no profile result has been seen yet. It becomes true or false after the first
         * emission in init.
         */
        private var savedIsAuthorized: Boolean? = null
        private val savedFeedbackData = MutableLiveData(FeedbackData())
        private val savedSelectedRestaurant = MutableLiveData<RestaurantShort>()
        private val savedIsAgreementChecked = MutableLiveData(false)
        private val savedIsRestaurantRequired = MutableLiveData(false)

        /**
         * postValue allows calls from any thread, but the LiveData values change only when the
         * main thread runs the posted update. The two plain vars are reset at once.
         */
        @VisibleForTesting
        fun clearSavedData() {
            savedFeedbackData.postValue(FeedbackData())
            savedSelectedRestaurant.postValue(null)
            savedIsAgreementChecked.postValue(false)
            savedIsRestaurantRequired.postValue(false)
            savedFileUri = null
            savedIsAuthorized = null
        }
    }
}
