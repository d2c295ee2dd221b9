/*
 * Shows a feedback form and keeps its input views in step with a view model in both directions.
 * Each listener set up in onViewCreated forwards the user's edits, switches and taps to the view
 * model, often hiding that field's error label first. The view model's LiveData flows back through
 * subscribers into fillFeedback, fillRestaurant and clearRestaurant, which rewrite the views.
 * Error events show a label and scroll the form to the field through one shared handler and
 * runnable. Observers are attached only after the view state is restored, so the view model's
 * values win over the restored text.
 */
package ru.ralnotra.android.feature.feedback

import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.transition.TransitionManager
import com.google.android.material.snackbar.Snackbar
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.feedback.FeedbackData
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.feature.feedback.databinding.FragmentFeedbackBinding
import ru.ralnotra.android.feature.feedback.messagetype.toStringRes
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class FeedbackFragment : ScreenFragment(R.layout.fragment_feedback), NotificationDialogListener {
    /**
     * The binding is built from requireView, so it can only be read while the fragment has a view;
     * the isAdded checks in the callbacks below guard against reading it after detach.
     */
    private val binding: FragmentFeedbackBinding by fragmentViewBinding { fragment: Fragment ->
        FragmentFeedbackBinding.bind(fragment.requireView())
    }
    private val viewModel: FeedbackViewModel by ViewModelInjector()
    private val navigator: FeedbackNavigator by NavigatorInjector()
    /**
     * Ten underscore slots parsed as phone slots; createTerminated gives a mask that does not grow
     * past those slots.
     */
    private val mask = MaskImpl.createTerminated(PhoneNumberUnderscoreSlotsParser().parseSlots("__________"))
    /**
     * Assigned in onViewCreated and read by fillFeedback, so feedbackData must not be observed
     * before the view is created.
     */
    private lateinit var phoneFormatWatcher: MaskFormatWatcher

    override val screenModel: ScreenModel get() = viewModel

    /**
     * Receives the result of the restaurant selection screen; a null result is ignored, and the
     * view model is told even when the fragment is detached and the error label can't be touched.
     */
    private val restaurantObserver = EventObserver<RestaurantShort> {
        if (it != null) {
            if (isAdded) {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvRestaurantError.visibility = View.GONE
            }
            viewModel.onRestaurantSelected(it)
        }
    }

    /**
     * Returning false from beforeFormatting lets the watcher apply the mask to every change.
     */
    private val phoneTextListener = object : FormattedTextChangeListener {
        override fun beforeFormatting(oldValue: String?, newValue: String?): Boolean {
            return false
        }

        override fun onTextFormatted(watcher: FormatWatcher?, formattedValue: String?) {
            // The unformatted string holds only the typed characters, without the mask's
            // decorations, and this is what the view model stores as the phone.
            watcher?.mask?.toUnformattedString()?.let {
                if (isAdded) {
                    TransitionManager.beginDelayedTransition(binding.llContent)
                    binding.tvPhoneError.visibility = View.GONE
                }
                viewModel.onPhoneInput(it)
            }
        }
    }

    private val msgTextListener = object : TextWatcher {

        // Remembers the text seen on the previous call, so the error label is hidden only when the
        // message really changed.
        private var lastText: String? = null

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                // fillFeedback writes the message back with setText; when that text equals
                // lastText, a shown message error stays visible.
                if (lastText.toString() != s.toString() && isAdded) {
                    TransitionManager.beginDelayedTransition(binding.llContent)
                    binding.tvMessageError.visibility = View.GONE
                }
                // The view model is told on every call, including when the text is unchanged.
                viewModel.onMessageInput(it.toString())
            }
            lastText = s.toString()
        }
    }

    /**
     * One main-thread handler and one runnable are shared by all error events. scrollOnError
     * removes any pending run before posting, so several errors reported in one pass end with a
     * single scroll to the last one.
     */
    private val errorScrollHandler = Handler(Looper.getMainLooper())
    private val errorScrollRunnable = object : Runnable {
        // Vertical offset inside nsScroll, overwritten before each post.
        var scrollTo = 0

        override fun run() {
            // The post may run after the fragment is detached, so the scroll happens only while it
            // is added.
            if (isAdded) {
                binding.nsScroll.smoothScrollTo(0, scrollTo)
            }
        }
    }

    /**
     * Registered as a property initializer so it exists before the fragment is started, as the
     * Activity Result API requires; a cancelled pick delivers null, which is passed on unchanged.
     */
    private val fileSelectLauncher =
        registerForActivityResult(ActivityResultContracts.GetContent()) {
            viewModel.onFileSelected(it)
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The host must be an AppCompatActivity, because the toolbar is installed as its support
        // action bar.
        val activity = activity as AppCompatActivity
        activity.setSupportActionBar(binding.toolbar)
        activity.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        activity.supportActionBar?.setDisplayShowTitleEnabled(false)
        binding.mcSubject.setOnClickListener {
            viewModel.logTapAndEnterFields("feedback_theme_click")
            it.hideKeyboard()
            // The source returned by the type list screen is handed to the view model to observe;
            // the chosen type comes back to the view through feedbackData.
            viewModel.observeFeedbackTypeSource(navigator.goToFeedbackTypeList())
        }

        phoneFormatWatcher = MaskFormatWatcher(mask)
        phoneFormatWatcher.installOn(binding.etPhone)
        phoneFormatWatcher.setCallback(phoneTextListener)
        // Leaving the phone field reports that input finished; entering it only logs the tap. The
        // name, family, email and message fields follow the same pattern.
        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onFinishPhoneInput()
            } else {
                viewModel.logTapAndEnterFields("feedback_phone_click")
            }
        }

        // Each tap gets a result source from the navigator and attaches restaurantObserver to it
        // for the view's lifetime.
        binding.mcMcdSelect.setOnClickListener {
            navigator.goToRestaurantSelect()
                .run {
                    removeObservers(this@FeedbackFragment)
                    observe(viewLifecycleOwner, restaurantObserver)
                }
        }

        binding.mcName.nameInput = true
        // Every value change hides the name error and passes the new value on; the family and
        // email fields below work the same way.
        binding.mcName.changedValueListener = {
            viewModel.logTapAndEnterFields("feedback_name_enter")
            TransitionManager.beginDelayedTransition(binding.llContent)
            binding.tvNameError.visibility = View.GONE
            viewModel.setName(it)
        }
        binding.mcName.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onFinishNameInput()
            } else {
                viewModel.logTapAndEnterFields("feedback_name_click")
            }
        }

        binding.mcFamily.nameInput = true
        binding.mcFamily.changedValueListener = {
            viewModel.logTapAndEnterFields("feedback_family_enter")
            TransitionManager.beginDelayedTransition(binding.llContent)
            binding.tvFamilyError.visibility = View.GONE
            viewModel.setFamily(it)
        }
        binding.mcFamily.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onFinishFamilyInput()
            } else {
                viewModel.logTapAndEnterFields("feedback_family_click")
            }
        }

        binding.mcEmail.changedValueListener = {
            viewModel.logTapAndEnterFields("feedback_email_enter")
            TransitionManager.beginDelayedTransition(binding.llContent)
            binding.tvEmailError.visibility = View.GONE
            viewModel.setEmail(it)
        }
        binding.mcEmail.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onFinishEmailInput()
            } else {
                viewModel.logTapAndEnterFields("feedback_email_click")
            }
        }

        // Toggling whether a restaurant is specified also hides the restaurant error.
        binding.mcdSwitcher.checkedChangeListener = {
            viewModel.logTapAndEnterFields("feedback_specify_company_click")
            TransitionManager.beginDelayedTransition(binding.llContent)
            binding.tvRestaurantError.visibility = View.GONE
            viewModel.onSwitchClick(it)
        }

        binding.mcdSwitcherLogs.checkedChangeListener = {
            viewModel.onSwitchLogsClick(it)
        }
        binding.mcdSwitcherLogs.infoClickListener = View.OnClickListener {
            viewModel.onSwitchLogsInfoClick()
            viewModel.sendInfoClickEvent()
        }

        // Logs a phone entry on every text change, including text written by fillFeedback and by
        // the mask watcher.
        binding.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.logTapAndEnterFields("feedback_phone_enter")
            }
        })
        binding.etMessage.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                viewModel.logTapAndEnterFields("feedback_message_enter")
            }
        })
        // Added after the logging watcher, so on each message change the entry is logged before
        // the text is forwarded.
        binding.etMessage.addTextChangedListener(msgTextListener)
        binding.etMessage.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                viewModel.onFinishMessageInput()
            } else {
                viewModel.logTapAndEnterFields("feedback_message_click")
            }
        }

        binding.tvAgreement.setOnLinkClickListener {
            navigator.goToFeedbackAgreement()
        }

        // A CompoundButton notifies only when its state changes, so the isAgreementChecked
        // observer reaches this listener only when it changes the box.
        binding.cbAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            buttonView.hideKeyboard()
            TransitionManager.beginDelayedTransition(binding.llContent)
            binding.tvAgreementError.visibility = View.GONE
            viewModel.onAgreementCheckBoxClick(isChecked)
        }

        binding.btSendFeedback.setOnClickListener {
            viewModel.logTapAndEnterFields("feedback_send_click")
            it.hideKeyboard()
            // The lambda swaps the form for the result panel and scrolls to the name field's y
            // position.
            viewModel.onSendClick {
                binding.feedbackAnketa.visibility = View.GONE
                binding.feedbackResult.visibility = View.VISIBLE
                binding.nsScroll.smoothScrollTo(0, binding.mcName.y.toInt())
            }
        }

        // Shows the form again without clearing it, so the fields keep the values the view model
        // still holds.
        binding.btAnotherMessage.setOnClickListener {
            viewModel.sendWriteMoreEvent()
            binding.feedbackAnketa.visibility = View.VISIBLE
            binding.feedbackResult.visibility = View.GONE
        }
        binding.mcFileSelect.setOnClickListener {
            viewModel.logTapAndEnterFields("feedback_file_click")
            openFilesSelector()
        }
    }

    /**
     * Subscribing here, after the framework has restored the views, lets the view model's values
     * overwrite restored text. Because viewLifecycleOwner is used, each new view gets its own
     * subscriptions and the old ones end with the old view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        subscribers()
    }

    /**
     * The tag is the one the dialog was shown with in the notificationEvent observer, so the view
     * model can tell its notifications apart.
     */
    override fun onPositiveClick(tag: String?) {
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.onNotificationNegativeClick(tag)
    }

    @SuppressLint("FragmentLiveDataObserve")
    private fun subscribers() {
        viewModel.feedbackData.observe(viewLifecycleOwner, Observer { profile ->
            fillFeedback(profile)
        })
        viewModel.selectedRestaurant.observe(viewLifecycleOwner) { restaurant ->
            if (restaurant != null) {
                fillRestaurant(restaurant)
            } else {
                clearRestaurant()
            }
        }

        // A file name shows that name with a close icon that removes the file; null restores the
        // default title and arrow icon and drops the icon's click handler.
        viewModel.fileName.observe(viewLifecycleOwner) {
            if (it != null) {
                binding.mcFileSelect.title = getString(R.string.feature_feedback_file_name, it)
                binding.mcFileSelect.rightIcon = ru.ralnotra.android.common.ui.R.drawable.common_ic_close
                binding.mcFileSelect.onRightIconClickListener = View.OnClickListener {
                    viewModel.deleteFileSelectClick()
                }
            } else {
                binding.mcFileSelect.title = getString(R.string.feature_feedback_file_select_title)
                binding.mcFileSelect.rightIcon = ru.ralnotra.android.common.ui.R.drawable.common_ic_arrow_right
                binding.mcFileSelect.onRightIconClickListener = null
            }
        }

        // The switch and the visibility of the restaurant selector both follow the same flag.
        viewModel.isRestaurantRequired.observe(viewLifecycleOwner, Observer {
            binding.mcdSwitcher.setChecked(it)
            TransitionManager.beginDelayedTransition(binding.llContent)
            if (it) {
                binding.mcMcdSelect.visibility = View.VISIBLE
            } else {
                binding.mcMcdSelect.visibility = View.GONE
            }
        })

        viewModel.isAgreementChecked.observe(viewLifecycleOwner, Observer {
            binding.cbAgreement.isChecked = it
        })

        viewModel.sendProgress.observe(viewLifecycleOwner, Observer {
            binding.btSendFeedback.loading = it
        })

        viewModel.snackbarMessageEvent.observe(
            viewLifecycleOwner,
            EventObserver { message ->
                Snackbar.make(
                    requireView(),
                    message.message.getString(resources),
                    Snackbar.LENGTH_LONG
                )
                    .apply {
                        // Clearing fitsSystemWindows and the insets listener keeps the snackbar
                        // view from adding padding for window insets.
                        view.fitsSystemWindows = false
                        view.setOnApplyWindowInsetsListener(null)
                    }
                    .show()
            }
        )

        // Returns the result of post. The target is the form's top plus the field's top within the
        // form; for example, feedbackAnketa.top 40 and mcName.top 200 scroll to 240.
        val scrollOnError: (Int) -> Boolean = { scrollTo ->
            errorScrollHandler.removeCallbacks(errorScrollRunnable)
            errorScrollRunnable.scrollTo = scrollTo
            errorScrollHandler.post(errorScrollRunnable)
        }

        viewModel.nameErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvNameError.visibility = View.VISIBLE
                binding.tvNameError.setText(it.resId)
                // mcName.top is measured from its parent, so the form's own top is added to get an
                // offset in the scroll content.
                scrollOnError(binding.feedbackAnketa.top + binding.mcName.top)
            }
        )
        viewModel.familyErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvFamilyError.visibility = View.VISIBLE
                binding.tvFamilyError.setText(it.resId)
                scrollOnError(binding.feedbackAnketa.top + binding.mcFamily.top)
            }
        )
        viewModel.phoneErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvPhoneError.visibility = View.VISIBLE
                binding.tvPhoneError.setText(it.resId)
                scrollOnError(binding.feedbackAnketa.top + binding.clPhoneNumber.top)
            }
        )
        viewModel.emailErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvEmailError.visibility = View.VISIBLE
                binding.tvEmailError.setText(it.resId)
                scrollOnError(binding.feedbackAnketa.top + binding.mcEmail.top)
            }
        )
        viewModel.messageErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvMessageError.visibility = View.VISIBLE
                binding.tvMessageError.setText(it.resId)
                scrollOnError(binding.feedbackAnketa.top + binding.etMessage.top)
            }
        )
        viewModel.feedbackTypeErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvSubjectError.visibility = View.VISIBLE
                binding.tvSubjectError.setText(it.resId)
                scrollOnError(binding.feedbackAnketa.top + binding.mcSubject.top)
            }
        )
        viewModel.agreementErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvAgreementError.visibility = View.VISIBLE
                binding.tvAgreementError.setText(it.resId)
                scrollOnError(binding.feedbackAnketa.top + binding.clCheckbox.top)
            }
        )
        viewModel.restaurantErrorEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.tvRestaurantError.visibility = View.VISIBLE
                binding.tvRestaurantError.setText(it.resId)
                scrollOnError(binding.feedbackAnketa.top + binding.mcdSwitcher.top)
            }
        )
        // Hiding the agreement block also hides its error, so a stale error can't stay on screen
        // without its checkbox.
        viewModel.isAgreementNeeded.observe(
            viewLifecycleOwner,
            Observer {
                binding.clCheckbox.visibility = if (it) View.VISIBLE else View.GONE
                if (binding.tvAgreementError.visibility == View.VISIBLE && !it) {
                    binding.tvAgreementError.visibility = View.GONE
                }
            }
        )
        viewModel.phonePrefix.observe(
            viewLifecycleOwner,
            Observer {
                binding.tvPhonePrefix.text = it
            }
        )

        viewModel.notificationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The dialog is shown in the child fragment manager under the notification's own
                // tag.
                NotificationDialogFragment
                    .create(it)
                    .show(childFragmentManager, it.tag)
            }
        )
    }

    /**
     * Sent when the fragment itself is destroyed, not when only its view is, so recreating the
     * view does not send it again.
     */
    override fun onDestroy() {
        viewModel.sendCloseEvent()
        super.onDestroy()
    }

    /**
     * Every write is skipped when the fragment is detached, because the binding would not be
     * available.
     */
    private fun fillFeedback(profile: FeedbackData) {
        if (isAdded) {
            binding.run {
                mcName.value = profile.firstName
                mcFamily.value = profile.lastName
                // Writing the phone triggers the mask callback, which sends onPhoneInput and can
                // update feedbackData again; skipping equal values ends that cycle. The cursor is
                // clamped to the new length: a cursor at 7 with a phone of 3 characters is set to
                // 3.
                if (phoneFormatWatcher.mask.toUnformattedString() != profile.phone) {
                    val position = phoneFormatWatcher.cursorPosition.coerceAtMost(profile.phone.length)
                    etPhone.setText(profile.phone)
                    etPhone.setSelection(position)
                }
                mcEmail.value = profile.email
                // A missing feedback type shows the generic select string as the subject's
                // description.
                val feedbackType = profile.feedbackType?.toStringRes()
                mcSubject.description = getString(feedbackType ?: R.string.feature_feedback_select)
                // The message is always rewritten, with the selection end clamped the same way;
                // msgTextListener sees the same text and leaves a shown error in place.
                val selectionEnd = etMessage.selectionEnd.coerceAtMost(profile.message.length)
                etMessage.setText(profile.message)
                etMessage.setSelection(selectionEnd)
                mcdSwitcherLogs.setChecked(profile.attachLogs)

                // The subject error is hidden once a feedback type is present.
                if (tvSubjectError.visibility == View.VISIBLE && feedbackType != null) {
                    TransitionManager.beginDelayedTransition(llContent)
                    tvSubjectError.visibility = View.GONE
                }
            }
        }
    }

    /**
     * Shows the chosen restaurant's address and city and clears the placeholder description.
     */
    private fun fillRestaurant(restaurant: RestaurantShort) {
        if (isAdded) {
            binding.mcMcdSelect.run {
                title = restaurant.address
                subTitle = restaurant.city
                description = null
            }
        }
    }

    /**
     * Restores the address placeholder with the select hint when no restaurant is chosen.
     */
    private fun clearRestaurant() {
        if (isAdded) {
            binding.mcMcdSelect.run {
                title = getString(R.string.feature_feedback_address)
                subTitle = null
                description = getString(R.string.feature_feedback_select)
            }
        }
    }

    private fun openFilesSelector() {
        try {
            // Any MIME type may be picked; if no app can handle the request, the exception is
            // swallowed and the tap does nothing.
            fileSelectLauncher.launch("*/*")
        } catch (e: ActivityNotFoundException) {
            // there is no file manager
        }
    }
}
