/*
 * Runs a feedback screen that shows either an input form or a result view, switching between them
 * through resultVisible, which survives recreation via the saved-state bundle. onViewCreated makes
 * the toolbar the action bar and attaches listeners and masks to the inputs, and the phone and
 * message callbacks write their values into FeedbackViewModel.feedbackDataLive.
 * onViewStateRestored then subscribes to the view model's streams with viewLifecycleOwner. The
 * options menu is rebuilt from resultVisible each time updateResultVisibility invalidates it.
 */
package unnamed

import ru.ralnotra.android.feature.feedback.databinding.FragmentFeedbackBinding

import androidx.appcompat.app.AppCompatActivity

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class FeedbackFragment : ScreenFragment(R.layout.fragment_feedback), TextEventListener {

    val viewModelInjector = ViewModelInjector()

    /**
     * Resolved through viewModelInjector on first access; several callbacks read it bare only to
     * force that creation before touching FeedbackViewModel.feedbackDataLive.
     */
    val viewModel: FeedbackViewModel by viewModelInjector

    val navigatorInjector = NavigatorInjector()

    val navigator: RestaurantPageContract by navigatorInjector

    /**
     * Nullable, so callbacks that may run without a view use binding?.let or return early, while
     * onViewCreated and onViewStateRestored demand it with checkNotNull.
     */
    val binding: FragmentFeedbackBinding? by viewBinding(FragmentFeedbackBinding::bind)

    /**
     * Hands the view model to ScreenFragment as this screen's model.
     */
    override val feedbackState: ScreenModel get() = viewModel

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var phoneFormatWatcher: MaskFormatWatcher

    val phoneMask = MaskImpl.createTerminated(PhoneMaskBuilder().build("__________"))

    val restaurantObserver: EventObserver<RestaurantShort> = EventObserver(RestaurantEventAction(this, 1))

    val phoneMaskCallback = PhoneMaskCallback()

    /**
     * false shows the form, true shows the result view; restored in onCreate and written back in
     * onSaveInstanceState.
     */
    var resultVisible = false

    val messageTextWatcher = MessageTextWatcher()

    val mainHandler = Handler(Looper.getMainLooper())

    /**
     * Scrolls to whatever scrollY holds when it runs, so scrollY must be set before the runnable
     * is posted.
     */
    val scrollRunnable = ScrollToBottomRunnable()

    /**
     * Registered as a property initializer, which happens before the fragment is created, as the
     * Activity Result API requires for both launchers.
     */
    val filePickerLauncher = registerForActivityResult(
        OpenDocumentContract(), FileSelectorResultListener(this@FeedbackFragment)
    )

    val photoPickerLauncher = registerForActivityResult(
        PhotoPickerContract(), PhotoPickerResultListener(this@FeedbackFragment)
    )

    override fun onTextAccepted(text: String) {
        // makes sure the view model is created
        viewModel
    }

    override fun onTextIgnored(text: String) {
        /** NOP */
    }

    override fun onTextRejected(text: String) {
        // makes sure the view model is created
        viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)

        // Falls back to false when there is no saved state or the key is absent, so a fresh screen
        // opens on the form.
        resultVisible = savedInstanceState?.getBoolean(STATE_RESULT_VISIBLE) ?: false
    }

    /**
     * Does nothing without a binding. With resultVisible true, the form is GONE, the result is
     * VISIBLE, home-as-up is off, the nav icon is cleared and the menu is invalidated so the close
     * item appears.
     */
    fun updateResultVisibility() {
        val binding = this.binding ?: return
        binding.feedbackAnketa.visibility = if (!resultVisible) View.VISIBLE else View.GONE
        binding.feedbackResult.visibility = if (resultVisible) View.VISIBLE else View.GONE
        (activity as? AppCompatActivity)?.supportActionBar?.setDisplayHomeAsUpEnabled(!resultVisible)

        binding.toolbar.navigationIcon = if (!resultVisible)
            ContextCompat.getDrawable(requireContext(), R.drawable.common_ic_arrow_left)
        else
            null

        // Forces onCreateOptionsMenu to run again with the new resultVisible value.
        requireActivity().invalidateOptionsMenu()
    }

    /**
     * Inflates nothing while the form is shown, so the close item exists only on the result view.
     */
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        if (resultVisible) {
            inflater.inflate(R.menu.feature_feedback_result_menu, menu)

            // mutate() gives this icon its own drawable state, so the tint does not leak to other
            // users of the same drawable.
            menu.findItem(R.id.menuClose)?.icon?.mutate()?.let {
                it.setTint(
                    resources.getColor(R.color.text_primary, null)
                )
                menu.findItem(R.id.menuClose).icon = it
            }
        }
    }

    /**
     * Only menuClose is handled here; any other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.menuClose) {
            navigator.goBack()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Stores the flag before super so it lands in the same bundle that onCreate reads.
        outState.putBoolean(STATE_RESULT_VISIBLE, resultVisible)
        super.onSaveInstanceState(outState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the binding is unavailable.
        val binding = checkNotNull(this.binding)

        (activity as AppCompatActivity).setSupportActionBar(binding.toolbar)
        (activity as AppCompatActivity).supportActionBar?.show()

        // Must follow setSupportActionBar, because it toggles home-as-up on the support action bar
        // set just above.
        updateResultVisibility()

        binding.mcSubject.setOnClickListener(SubjectClickListener(this@FeedbackFragment))

        // The mask watcher is installed first, and its callback is attached only after the watcher
        // exists.
        phoneFormatWatcher = MaskFormatWatcher(phoneMask).also { watcher ->
            watcher.installOn(binding.etPhone)
        }
        phoneFormatWatcher.callback = phoneMaskCallback

        binding.etPhone.setOnFocusChangeListener(PhoneFocusListener(this@FeedbackFragment))

        binding.mcMcdSelect.setOnClickListener(RestaurantSelectClickListener(this@FeedbackFragment, 0))

        with(binding.mcName) {
            setNameInput(true)
            setChangedValueListener(NameChangedListener(1, this@FeedbackFragment, binding))
            setOnFocusChangeListener(FeedbackNameFocusListener(this@FeedbackFragment))
        }

        with(binding.mcEmail) {
            setChangedValueListener(EmailChangedListener(1, this@FeedbackFragment, binding))
            setOnFocusChangeListener(FeedbackFocusListener(this@FeedbackFragment))
        }

        binding.mcdSwitcher.setCheckedChangeListener(SwitcherCheckedListener(0, this@FeedbackFragment, binding))

        // afterTextChanged fires on every edit, so this sends one analytics event per change to
        // the message text.
        binding.etMessage.addTextChangedListener(object : TextWatcher {

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /** NOP */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /** NOP */
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.analyticsTracker.send(ANALYTICS_MESSAGE_ENTER, null)
            }
        })

        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                /** NOP */
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                /** NOP */
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.analyticsTracker.send(ANALYTICS_PHONE_ENTER, null)
            }
        })

        // etMessage now has two watchers: the analytics one above and this one, which syncs the
        // text into the shared data.
        binding.etMessage.addTextChangedListener(messageTextWatcher)

        binding.etMessage.setOnFocusChangeListener(FeedbackMessageFocusListener(this@FeedbackFragment))

        binding.btSendFeedback.setOnClickListener(SendFeedbackClickListener(this@FeedbackFragment, binding))

        binding.mcFileSelect.setOnClickListener(FileSelectClickListener(this@FeedbackFragment))

        // Tints the icon set by updateResultVisibility; when the result view cleared it to null,
        // the safe call skips the tint.
        binding.toolbar.navigationIcon?.setTint(
            ContextCompat.getColor(requireContext(), R.color.text_primary)
        )

        // Tied to viewLifecycleOwner, so the listener is dropped when the view is destroyed and
        // re-registered on the next onViewCreated.
        parentFragmentManager.setFragmentResultListener(
            FileTypeRequestKey,
            viewLifecycleOwner,
            FileTypeSelectedListener(this@FeedbackFragment)
        )
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)

        // Every subscription here uses viewLifecycleOwner, so updates stop with the view and each
        // new view gets fresh observers.
        viewModel.feedbackData.observe(viewLifecycleOwner, Observer(FeedbackDataObserver(this, 1)))

        viewModel.selectedRestaurantLive.observe(
            viewLifecycleOwner, Observer(SelectedRestaurantObserver(this, binding))
        )

        viewModel.uploadedFileUrl.observe(
            viewLifecycleOwner, Observer(UploadedFileObserver(0, binding, this))
        )

        viewModel.sendingState.observe(viewLifecycleOwner, Observer(SendingStateObserver(binding, 0)))

        viewModel.hasRestaurant.observe(
            viewLifecycleOwner, Observer(RestaurantPresenceObserver(binding, 0))
        )

        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver(NavigationEventHandler(this, 1)))

        // One banner handler is shared by all six error streams below.
        val errorBanner = ErrorBannerHandler(this, 0)

        viewModel.cityErrors.observe(viewLifecycleOwner,
            EventObserver(CityErrorHandler(binding, errorBanner)))
        viewModel.nameErrors.observe(viewLifecycleOwner,
            EventObserver(NameErrorHandler(0, binding, errorBanner)))
        viewModel.emailErrors.observe(viewLifecycleOwner,
            EventObserver(EmailErrorHandler(0, binding, errorBanner)))
        viewModel.residenceIndexError.observe(viewLifecycleOwner,
            EventObserver(ResidenceIndexErrorHandler(0, binding, errorBanner)))
        viewModel.formDataError.observe(viewLifecycleOwner,
            EventObserver(FormDataErrorHandler(0, binding, errorBanner)))
        viewModel.formDataErrorState.observe(viewLifecycleOwner,
            EventObserver(FormDataErrorStateHandler(0, binding, errorBanner)))

        viewModel.countryCode.observe(viewLifecycleOwner, Observer(CountryCodeObserver(binding, 2)))

        viewModel.throttledNotification.observe(
            viewLifecycleOwner, EventObserver(ThrottledNotificationHandler(this, 3))
        )

        viewModel.formValidState.observe(viewLifecycleOwner, Observer(FormValidStateObserver(binding, 0)))
    }

    override fun onDestroy() {
        // Sent before super.onDestroy while the view model can still be reached.
        viewModel.analyticsTracker.send(ANALYTICS_SCREEN_CLOSED, null)

        super.onDestroy()
    }

    /**
     * Hides the phone error when the mask changes and pushes the unformatted number into the
     * shared feedback data.
     */
    inner class PhoneMaskCallback : MaskWatcherCallback {

        override fun onPhoneMaskChanged(watcher: MaskFormatWatcher, s: String) {
            // Exits without any change when the mask yields no unformatted string.
            val selectedPhone = watcher.mask.toUnformattedString() ?: return

            binding?.let { b ->
                TransitionHelper.beginDelayedTransition(b.llContent, null)
                b.tvPhoneError.visibility = View.GONE
            }

            // makes sure the view model is created
            viewModel
            val feedbackDataLive = FeedbackViewModel.feedbackDataLive
            // The comparison skips setValue when the phone is unchanged, because LiveData notifies
            // observers on every setValue, even for an equal value. If no data exists yet, copy on
            // null leaves the value null.
            if (feedbackDataLive.value?.phone != selectedPhone) {
                feedbackDataLive.value =
                    feedbackDataLive.value?.copy(
                        phone = selectedPhone
                    )
            }
        }
    }

    inner class ScrollToBottomRunnable : Runnable {

        var scrollY = 0

        override fun run() {
            binding?.nsScroll?.smoothScrollTo(0, scrollY)
        }
    }

    /**
     * Hides the message error only when the text actually differs from the last seen text, then
     * syncs the message into the shared feedback data.
     */
    inner class MessageTextWatcher : TextWatcher {

        var previousText: String? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            /** NOP */
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            /** NOP */
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let { editable ->

                if (previousText.toString() != editable.toString()) {
                    binding?.let { binding ->
                        TransitionHelper.beginDelayedTransition(binding.llContent, null)
                        binding.tvMessageError.visibility = View.GONE
                    }
                }

                // makes sure the view model is created
                viewModel
                editable.toString().let { message ->
                    val feedbackDataLive = FeedbackViewModel.feedbackDataLive
                    val currentMessage = feedbackDataLive.value?.text

                    // Writes only on a real change to avoid redundant LiveData emissions, in the
                    // same way as the phone callback.
                    if (currentMessage != message) {
                        feedbackDataLive.value =
                            feedbackDataLive.value?.copy(
                                text = message
                            )
                    }
                }
            }

            // Recorded after the comparisons, so the next call compares against this edit.
            previousText = s.toString()
        }
    }

    companion object {
        /**
         * Bundle key shared by onCreate and onSaveInstanceState; changing it loses the saved state
         * across an update.
         */
        private const val STATE_RESULT_VISIBLE = "result_visible"
        private const val ANALYTICS_SCREEN_CLOSED = "feedback_screen_close"
        private const val ANALYTICS_PHONE_ENTER = "feedback_phone_enter"
        private const val ANALYTICS_MESSAGE_ENTER = "feedback_message_enter"
        /**
         * Must match the key the file-type selector uses when it posts its result, or
         * FileTypeSelectedListener is never called.
         */
        private const val FileTypeRequestKey = "feedback_file_type_selector_request"
    }
}
