/*
 * Drives a feedback form screen. The form data, selected restaurant and sending flag live in
 * companion-object LiveData, so every instance shares them. Contact fields are pre-filled from the
 * first profile emission. Each validate method checks one field and publishes a one-shot error
 * event for the first rule it breaks. formValidState is recomputed without emitting errors
 * whenever the form data or the sending flag changes, and a photo attached beforehand starts
 * uploading when the view model is created.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.app.Application
import android.net.Uri
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.SkipUnconsumedOneShotEventObserver
import ru.ralnotra.android.common.coupling.throttleNavigationEvent
import ru.ralnotra.android.common.model.EMAIL_ADDRESS_CYRILLIC
import ru.ralnotra.android.common.model.emailSymbols
import ru.ralnotra.android.common.model.name
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class FeedbackViewModel(
    application: Application,
    loyaltySource: ProfileSource,
    orderingSourceHolder: OrderingSourceHolder,
    private val analyticsTracker: AnalyticsTracker,
    private val fileUploader: AppContextHolder,
    private val profileSource: ProfileSource2,
    private val feedbackSender: FeedbackSender
) : AndroidViewModel(application), ScreenModel {

    /**
     * Supplies both sendScreenView and screenName, under the label "Help".
     */
    private val screenTracker = ScreenViewEvent(analyticsTracker, "Help")

    /**
     * Relays loadProfile(false) through postValue, so the profile arrives asynchronously on the
     * main thread.
     */
    val profileLiveData = MediatorLiveData<Profile>().apply {
        addSource(loyaltySource.loadProfile(false)) { this@apply.postValue(it) }
    }
    /**
     * The shared companion LiveData, not a per-instance copy, so an edit made through one instance
     * is seen by all of them.
     */
    val feedbackData = feedbackForm
    val profileState = MediatorLiveData<ProfileSource2.ProfileState>()
    val uploadedFileUrlSource: MutableLiveData<String> = MutableLiveData()
    val uploadedFileUrl: LiveData<String> = uploadedFileUrlSource
    val sendingState = isSending
    val selectedRestaurantLive = selectedRestaurant
    /**
     * True only for the Loyalty and NonLoyalty profile states; every other state, including an
     * unknown one, maps to false.
     */
    val hasRestaurant = profileState.map {
        when (it) {
            is ProfileSource2.ProfileState.Loyalty,
            is ProfileSource2.ProfileState.NonLoyalty -> true
            else -> false
        }
    }

    //region events
    private val navigationEvent = MutableLiveData<Event<SnackbarMessage>>()
    private val notificationEvent = MutableLiveData<Event<NotificationParam>>()
    val throttledNotification = notificationEvent.throttleNavigationEvent(viewModelScope)
    //endregion

    private val _countryCode = MutableLiveData("RU")
    /**
     * Passes the stored code through only when BuildConfig.COUNTRY_SELECT is true; otherwise it
     * always emits "RU", whatever was stored.
     */
    val countryCode = _countryCode.map { it.takeIf { BuildConfig.COUNTRY_SELECT } ?: "RU" }
    private val countryObserver = _countryCode.map { it }

    /**
     * Used both by the per-field validate methods and by updateFormValidity, so a rule change has
     * to be made in both places to keep them consistent.
     */
    private val emailPattern = PatternValidator(EMAIL_ADDRESS_CYRILLIC)
    private val emailDomainPattern = PatternValidator(emailSymbols)
    private val namePattern = PatternValidator(name)

    val nameErrorEvent = MutableLiveData<Event<ResourceString>>()
    val nameErrors: LiveData<Event<ResourceString>> = nameErrorEvent
    val phoneErrorEvent = MutableLiveData<Event<ResourceString>>()
    val phoneErrors: LiveData<Event<ResourceString>> = phoneErrorEvent
    val emailErrorEvent = MutableLiveData<Event<ResourceString>>()
    val emailErrors: LiveData<Event<ResourceString>> = emailErrorEvent
    val messageErrorEvent = MutableLiveData<Event<ResourceString>>()
    val messageErrors: LiveData<Event<ResourceString>> = messageErrorEvent
    val cityErrorEvent = MutableLiveData<Event<ResourceString>>()
    val cityErrors: LiveData<Event<ResourceString>> = cityErrorEvent
    val addressErrorEvent = MutableLiveData<Event<ResourceString>>()
    val addressErrors: LiveData<Event<ResourceString>> = addressErrorEvent


    private val feedbackTypeObserver =
        SkipUnconsumedOneShotEventObserver<FeedbackData.FeedbackType> { }

    /**
     * Fed by feedbackData and sendingState in init and read through formValidState.
     */
    private val isFormValid = MediatorLiveData<Boolean>()
    val formValidState = isFormValid


    init {
        // The observer removes itself after its first call, so only the first profile value (or
        // null) affects the form, and later profile changes are ignored.
        profileLiveData.observeForever(
            object : Observer<Profile?> {
                override fun onChanged(data: Profile?) {
                    if (data == null) {
                        // hasProfile lives in the companion, so the form is cleared only when an
                        // earlier emission had a profile and this one has none.
                        if (hasProfile == true) {
                            resetForm()
                        }
                        hasProfile = false
                    } else {
                        // Replaces name, email and phone from the profile but keeps the previous
                        // message, type and restaurant.
                        feedbackForm.value = buildFeedbackData(data, feedbackForm.value)
                        hasProfile = true
                    }
                    profileLiveData.removeObserver(this)
                }
            }
        )
        // attachedUri stays set until resetForm, so each newly created instance uploads it again.
        attachedUri?.let {
            viewModelScope.launch {
                uploadPhoto(it)
            }
        }

        formValidState.addSource(feedbackData) {
            updateFormValidity()
        }
        formValidState.addSource(sendingState) {
            updateFormValidity()
        }
        // Gives the flag a value at once, because the mediator only hears its sources while it has
        // an active observer.
        updateFormValidity()
    }

    private fun showSizeError(value: Int) {
        notificationEvent.value = Event(
            NotificationParam(
                "error_size",
                ResourceString(value)
            )
        )
    }

    /**
     * uploadedFileUrl only changes once the upload call returns.
     */
    private suspend fun uploadPhoto(uri: Uri) {
        val url = fileUploader.uploadFile(uri)
        uploadedFileUrlSource.postValue(url)
    }



    /**
     * No extra analytics arguments are sent with the screen view.
     */
    override val screenAnalyticsArguments: Map<String, Any>? get() = null
    override fun sendScreenView() {
        screenTracker.send()
    }

    override val screenName: String?
        get() = screenTracker.screenName

    /**
     * Checks in this order: empty, allowed symbols, full address pattern. The first failure posts
     * a single error and returns false, and missing form data returns false without posting any
     * error.
     */
    fun validateEmail(): Boolean {
        val data = feedbackData.value ?: return false
        if (data.email.isEmpty()) {
            emailErrorEvent.value =
                Event(ResourceString(R.string.common_ui_field_cannot_stay_empty))
            return false
        }
        if (!emailDomainPattern.isValid(data.email)) {
            emailErrorEvent.value = Event(ResourceString(R.string.feature_feedback_email_error1))
            return false
        }
        if (!emailPattern.isValid(data.email)) {
            emailErrorEvent.value =
                Event(ResourceString(R.string.feature_feedback_email_error))
            return false
        }
        return true
    }

    /**
     * Accepts lengths from 10 to 2000 inclusive: 9 characters gets the short-message error, 2001
     * gets the long one, and 2000 passes.
     */
    fun validateMessage(): Boolean {
        val data = feedbackData.value ?: return false
        if (data.message.isEmpty()) {
            messageErrorEvent.value =
                Event(ResourceString(R.string.common_ui_field_cannot_stay_empty))
            return false
        }
        if (data.message.length < 10) {
            messageErrorEvent.value = Event(
                ResourceString(R.string.feature_feedback_message_error)
            )
            return false
        }
        if (data.message.length > 2000) {
            messageErrorEvent.value = Event(
                ResourceString(R.string.feature_feedback_message_error2)
            )
            return false
        }
        return true
    }

    /**
     * Length is checked before the pattern, so a 25-character name gets the length error even if
     * it would also fail the pattern.
     */
    fun validateName(): Boolean {
        val data = feedbackData.value ?: return false
        if (data.name.isEmpty()) {
            nameErrorEvent.value = Event(
                ResourceString(R.string.common_ui_field_cannot_stay_empty)
            )
            return false
        }
        if (data.name.length > 20) {
            nameErrorEvent.value = Event(
                ResourceString(R.string.feature_feedback_name_error1)
            )
            return false
        }
        if (!namePattern.isValid(data.name)) {
            nameErrorEvent.value = Event(
                ResourceString(R.string.feature_feedback_name_error)
            )
            return false
        }
        return true
    }

    /**
     * Requires exactly 10 characters. A profile phone "+79161234567" (12 characters) becomes
     * "9161234567" after buildFeedbackData and passes.
     */
    fun validatePhone(): Boolean {
        val data = feedbackData.value ?: return false
        if (data.phone.isEmpty()) {
            phoneErrorEvent.value = Event(
                ResourceString(R.string.common_ui_field_cannot_stay_empty)
            )
            return false
        }
        if (data.phone.length != 10) {
            phoneErrorEvent.value = Event(
                ResourceString(
                    R.string.feature_feedback_phone_error
                )
            )
            return false
        }
        return true
    }

    /**
     * Puts the shared state back to defaults, refilling the contact fields from the current
     * profile if there is one and leaving them blank otherwise, and drops the attachment and its
     * uploaded URL.
     */
    private fun resetForm() {
        selectedRestaurant.value = null
        isSending.value = false
        feedbackForm.value = profileLiveData.value?.let { profile ->
            buildFeedbackData(profile, null)
        } ?: FeedbackData()
        attachedUri = null
        uploadedFileUrlSource.value = null
    }

    /**
     * Repeats the field rules of the validate methods without emitting errors. A restaurant is
     * only required while sending is true: with sending true and no restaurantData the form is
     * invalid, and with sending false it can be valid without one.
     */
    private fun updateFormValidity() {
        isFormValid.value = feedbackData.value?.let { data ->
            (
                    (data.name.isNotEmpty() && data.name.length <= 20 && namePattern.isValid(
                        data.name
                    ))
                            && (data.email.isNotEmpty() && emailDomainPattern.isValid(data.email) && emailPattern.isValid(
                        data.email
                    ))
                            && (data.phone.isNotEmpty() && data.phone.length == 10)
                            && (data.message.length in 10..2000)
                            && data.type != null
                            && (isSending.value != true || data.restaurantData != null)
                    )
        } ?: false
    }

    /**
     * Holds the state shared by every instance; it outlives any single view model, which is why
     * resetForm and hasProfile exist.
     */
    companion object {
        private val feedbackForm = MutableLiveData<FeedbackData>(FeedbackData())
        private val selectedRestaurant = MutableLiveData<RestaurantShort?>()
        private val isSending = MutableLiveData<Boolean>(false)

        var attachedUri: Uri? = null
        /**
         * Stays null until some instance has seen its first profile emission; after that it is
         * true or false.
         */
        private var hasProfile: Boolean? = null

        private fun buildFeedbackData(
            data: Profile,
            prev: FeedbackData?
        ): FeedbackData {
            val name = data.firstName ?: ""
            // Removes every occurrence of "+7", not just a leading one, and turns a missing phone
            // into an empty string.
            val phone = data.phone?.replace("+7", "") ?: ""
            val mail = data.email ?: ""
            val message = prev?.message ?: ""
            val type = prev?.type
            val restaurantData = prev?.restaurantData

            return FeedbackData(
                name = name,
                email = mail,
                phone = phone,
                message = message,
                type = type,
                restaurantData = restaurantData
            )
        }
    }
}
