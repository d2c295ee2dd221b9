/*
 * The fragment shows a claim form for one of several form modes, forwards every edit to
 * MonopolyFormViewModel, and updates its views or calls MonopolyFormNavigator when the view
 * model's LiveData emits. create stores the arguments, and onCreate hands them to viewModel.start
 * before any view exists. onViewCreated puts input masks on the phone and passport fields and
 * wires each input to a view model handler. onViewStateRestored then shows only the fields of the
 * chosen mode and registers the observers. Dates are picked in a bottom sheet and come back as
 * strings from the view model's formatDate.
 */
package ru.ralnotra.android.feature.monopoly.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.bottomsheet.BottomSheetDialog
import java.util.Calendar
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.OneShotEventObserver
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.model.Const
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.widget.McValueView
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyDialogDateBinding
import ru.ralnotra.android.feature.monopoly.databinding.FeatureMonopolyFragmentFormBinding
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

/**
 * The layout id passed to Fragment is inflated by the framework, and the view binding then binds
 * to that view.
 */
class MonopolyFormFragment : Fragment(R.layout.feature_monopoly_fragment_form) {

    /**
     * It is read through checkNotNull, so using it outside the view's lifetime throws
     * IllegalStateException rather than silently doing nothing.
     */
    private val binding: FeatureMonopolyFragmentFormBinding? by viewBinding(FeatureMonopolyFragmentFormBinding::bind)

    val viewModel: MonopolyFormViewModel by ViewModelInjector()

    val navigator: MonopolyFormNavigator by NavigatorInjector()

    /**
     * The phone mask is built on first use, from the underscore pattern in PHONE_MASK. NONE skips
     * locking, since it is only touched from onViewCreated on the main thread.
     */
    private val phoneMask: MaskImpl by lazy(LazyThreadSafetyMode.NONE) {
        MaskImpl.createTerminated(PhoneNumberUnderscoreSlotsParser().parseSlots(PHONE_MASK))
    }

    // Format ____-______: four digits, a dash, six digits
    private val passportMask: MaskImpl = MaskImpl.createTerminated(Array(11) { index ->
        val char = "____-______"[index]
        // Each '_' in the 11-character pattern becomes a digit slot and the dash becomes a fixed
        // slot, so typing 1234567890 displays as 1234-567890.
        if (char == '_') PredefinedSlots.digit() else PredefinedSlots.hardcodedSlot(char)
    })

    /**
     * It is registered against the view lifecycle in onViewCreated and removed in onDestroyView,
     * so back presses are only caught while the form's view exists.
     */
    private val backPressInterceptor: BackPressInterceptor = object : BackPressInterceptor() {
        override fun onBackPress(): Boolean {
            val target = viewModel.target
            if (target != null) {
                navigator.closeMonopolyForm(target)
            }
            // Returning true consumes the press even when the view model has no target, in which
            // case back does nothing.
            return true
        }
    }

    /**
     * These four argument delegates are written only by create and read back in onCreate and
     * onViewStateRestored.
     */
    private var formTarget: MonopolyFormTarget? by parcelableArgument()

    private var claimId: String? by stringArgument()

    /**
     * It is non-null, so the fragment needs to be built through create, which always sets a mode,
     * defaulting to CREATE.
     */
    private var formType: FormMode by serializableArgument()

    private var claimStatus: MonopolySticker.ClaimStatus? by serializableArgument()

    /**
     * The current field value is read as day/month/year separated by '/'. A null or non-numeric
     * value falls back to today. On OK, the picker's date goes through viewModel.formatDate to the
     * callback. Cancelling the sheet calls the callback with null.
     */
    @SuppressLint("InflateParams")
    fun showDatePicker(birth: McValueView, callback: (String?) -> Unit) {
        val view = layoutInflater.inflate(R.layout.feature_monopoly_dialog_date, null, false)
        val dialogBind = FeatureMonopolyDialogDateBinding.bind(view)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        // Setting maxDate to now keeps future dates out of the picker, for both the birthday and
        // the passport issue date.
        dialogBind.dpDate.maxDate = System.currentTimeMillis()
        val value = birth.getValue()
        // Day, month and year of today
        val dateList = { Calendar.getInstance().let { listOf(it[Calendar.DAY_OF_MONTH], it[Calendar.MONTH], it[Calendar.YEAR]) } }
        val date = try {
            // The month at index 1 is shifted to zero-based for DatePicker. For example,
            // "05/03/1990" becomes [5, 2, 1990], and init receives year 1990, month 2 and day 5.
            value?.split("/")?.map { it.toInt() }?.mapIndexed { index, i ->
                if (index == 1) i - 1 else i
            } ?: dateList()
        } catch (e: NumberFormatException) {
            dateList()
        }
        // The change listener is empty because the picker is only read when OK is pressed.
        dialogBind.dpDate.init(date[2], date[1], date[0]) { _, _, _, _ -> }
        dialogBind.btnOk.setOnClickListener {
            // DatePicker.month is zero-based, the same convention used when the picker was
            // initialised.
            val newValue = dialogBind.dpDate.let { viewModel.formatDate(it.year, it.month, it.dayOfMonth) }
            callback.invoke(newValue)
            dialog.dismiss()
        }
        dialog.setOnCancelListener { callback.invoke(null) }
        dialog.show()
    }

    /**
     * This runs before the view is created, so the view model can begin its work before any
     * observer is attached in onViewStateRestored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = formTarget
        val id = claimId
        val status = claimStatus
        // The view model's start copies the arguments and branches on the status: a rejected
        // claim is reloaded, an incomplete one starts from the profile, any other from the phone.
        viewModel.start(target, id, status)
    }

    override fun onDestroyView() {
        // Removal happens before super so that the interceptor never outlives the view it closes.
        navigator.removeBackPressInterceptor(backPressInterceptor)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).apply {
            toolbar.let {
                // The interceptor is tied to viewLifecycleOwner, which means it is registered
                // again each time the view is recreated.
                navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
                (activity!! as AppCompatActivity).setSupportActionBar(it)
                (activity!! as AppCompatActivity).supportActionBar?.apply {
                    setDisplayHomeAsUpEnabled(true)
                    setDisplayShowTitleEnabled(false)
                }
                // The toolbar's up arrow finishes the whole activity, whereas a system back press
                // goes through the navigator with the view model's target.
                it.setNavigationOnClickListener { requireActivity().finish() }
            }
            // Pull-to-refresh is turned off for the user. The layout stays in place only to show
            // the view model's loading state through isRefreshing.
            swipeRefreshLayout.isEnabled = false
            // Phone mask
            mcPhone.binding.etText.let {
                val watcher = MaskFormatWatcher(phoneMask)
                watcher.installOn(it)
                // Whenever the mask reformats the phone text, the listener copies it into mcPhone
                // and keeps the caret from landing inside the phone prefix.
                watcher.setCallback(BirthdayMaskListener(this, it, this@MonopolyFormFragment))
            }
            // Passport mask
            val passportWatcher = MaskFormatWatcher(passportMask)
            passportWatcher.installOn(mcPassport.binding.etText)
            // Each formatted passport string is mirrored into mcPassport.value.
            passportWatcher.setCallback(PassportMaskListener(this))
            // Each field hands its text to the view model, which keeps the form and checks it.
            mcName.changedValueListener = { viewModel.onNameInput(it) }
            mcFamily.changedValueListener = { viewModel.onFamilyInput(it) }
            mcPatronymic.changedValueListener = { viewModel.onPatronymicInput(it) }
            mcPhone.changedValueListener = { viewModel.onPhoneInput(it) }
            mcEmail.changedValueListener = { viewModel.onEmailInput(it) }
            mcInn.changedValueListener = { viewModel.onInnInput(it) }
            mcPassport.changedValueListener = { viewModel.onPassportNumberInput(it) }
            mcPassportIssuer.changedValueListener = { viewModel.onPassportIssuerInput(it) }
            mcIndexRegistration.changedValueListener = { viewModel.onRegistrationIndexInput(it) }
            mcCountryRegistration.changedValueListener = { viewModel.onRegistrationCountryInput(it) }
            mcCityRegistration.changedValueListener = { viewModel.onRegistrationCityInput(it) }
            mcStreetRegistration.changedValueListener = { viewModel.onRegistrationStreetInput(it) }
            mcHouseRegistration.changedValueListener = { viewModel.onRegistrationHouseInput(it) }
            mcAptRegistration.changedValueListener = { viewModel.onRegistrationApartmentInput(it) }
            mcIndexResidence.changedValueListener = { viewModel.onResidenceIndexInput(it) }
            mcCountryResidence.changedValueListener = { viewModel.onResidenceCountryInput(it) }
            mcCityResidence.changedValueListener = { viewModel.onResidenceCityInput(it) }
            mcStreetResidence.changedValueListener = { viewModel.onResidenceStreetInput(it) }
            mcHouseResidence.changedValueListener = { viewModel.onResidenceHouseInput(it) }
            mcAptResidence.changedValueListener = { viewModel.onResidenceApartmentInput(it) }
            switcherResident.checkedChangeListener = { viewModel.onTaxResidentInput(it) }
            switcherCitizen.checkedChangeListener = { viewModel.onCitizenInput(it) }
            switcherAge.checkedChangeListener = { viewModel.onAgeOver18Input(it) }
            // The terms checkbox, the terms link and the send button report to the view model,
            // which decides on validation, navigation and the button state.
            cbTerms.setOnCheckedChangeListener { _, checked -> viewModel.setTermsChecked(checked) }
            termsView.setOnLinkClickListener { viewModel.onTermsLinkClick() }
            btSend.setOnClickListener { viewModel.onSendClick() }
        }
    }

    /**
     * Field visibility and all observers are set here, after the framework has restored view
     * state. An observer is added again each time a new view lifecycle reaches this point.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(this.binding)
        this.binding?.apply {
            // The when is used as an expression over FormMode, so a new mode will not compile
            // until it is mapped to its field set.
            val fields = when (formType) {
                FormMode.CREATE -> FormField.CREATE
                FormMode.UPDATE -> FormField.UPDATE
                FormMode.CAPTCHA -> FormField.CAPTCHA
                FormMode.CRM -> FormField.CRM
            }
            mcName.visibility(fields.contains(FormField.NAME))
            mcFamily.visibility(fields.contains(FormField.LAST_NAME))
            mcPatronymic.visibility(fields.contains(FormField.FATHERS_NAME))
            mcBirthday.visibility(fields.contains(FormField.DATE_OF_BIRTH))
            switcherCitizen.visibility(fields.contains(FormField.CITIZENSHIP))
            mcPhone.visibility(fields.contains(FormField.PHONE_NUMBER))
            mcEmail.visibility(fields.contains(FormField.EMAIL))
            mcInn.visibility(fields.contains(FormField.TAX_NUMBER))
            switcherResident.visibility(fields.contains(FormField.TAX_RESIDENTIAL))
            mcPassportDate.visibility(fields.contains(FormField.ISSUE_DATE))
            mcPassport.visibility(fields.contains(FormField.PASSPORT_NUM))
            // The passport issuer field follows the PASSPORT_NUM flag, so it is shown and hidden
            // together with the passport number.
            mcPassportIssuer.visibility(fields.contains(FormField.PASSPORT_NUM))
            // Each address block is toggled as a group, its header together with its fields, from
            // a single flag per block.
            listOf(tvResidenceHeader, mcCityResidence, mcIndexResidence,
                mcStreetResidence, mcHouseResidence, mcAptResidence
            ).forEach { it.visibility(fields.contains(FormField.RESIDENTIAL_INFO)) }
            listOf(tvRegistrationHeader, mcCityRegistration, mcIndexRegistration,
                mcStreetRegistration, mcHouseRegistration, mcAptRegistration
            ).forEach { it.visibility(fields.contains(FormField.REGISTRATION_INFO)) }
        }
        // Every error event sets the matching field's error text. A null payload sets the error to
        // null, which clears any message that was shown before.
        viewModel.nameErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcName.error = it?.resolve(resources) })
        viewModel.familyErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcFamily.error = it?.resolve(resources) })
        viewModel.patronymicErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcPatronymic.error = it?.resolve(resources) })
        viewModel.birthdayErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcBirthday.error = it?.resolve(resources) })
        viewModel.phoneErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcPhone.error = it?.resolve(resources) })
        viewModel.emailErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcEmail.error = it?.resolve(resources) })
        viewModel.innErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcInn.error = it?.resolve(resources) })
        viewModel.passportNumberErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcPassport.error = it?.resolve(resources) })
        viewModel.passportDateErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcPassportDate.error = it?.resolve(resources) })
        viewModel.passportIssuerErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcPassportIssuer.error = it?.resolve(resources) })
        viewModel.residenceCityErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcCityResidence.error = it?.resolve(resources) })
        viewModel.residenceStreetErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcStreetResidence.error = it?.resolve(resources) })
        viewModel.residenceHouseErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcHouseResidence.error = it?.resolve(resources) })
        viewModel.residenceApartmentErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcAptResidence.error = it?.resolve(resources) })
        viewModel.residenceIndexErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcIndexResidence.error = it?.resolve(resources) })
        viewModel.registrationCityErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcCityRegistration.error = it?.resolve(resources) })
        viewModel.registrationStreetErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcStreetRegistration.error = it?.resolve(resources) })
        viewModel.registrationHouseErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcHouseRegistration.error = it?.resolve(resources) })
        viewModel.registrationApartmentErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcAptRegistration.error = it?.resolve(resources) })
        viewModel.registrationIndexErrorEvent.observe(viewLifecycleOwner, EventObserver { binding.mcIndexRegistration.error = it?.resolve(resources) })
        // A cancelled picker reports null; the view model keeps the stored date on a blank value.
        binding.mcBirthday.setOnClickListener {
            // orEmpty turns a cancelled pick (null) into an empty string before it reaches the
            // view model.
            showDatePicker(binding.mcBirthday) { viewModel.onBirthdayInput(it.orEmpty()) }
        }
        binding.mcPassportDate.setOnClickListener {
            showDatePicker(binding.mcPassportDate) { viewModel.onPassportDateInput(it.orEmpty()) }
        }
        // The send button's enabled and loading states are driven entirely by the view model's
        // LiveData.
        viewModel.buttonEnabled.observe(viewLifecycleOwner) { binding.btSend.isEnabled = it }
        viewModel.filePermissionDeniedEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToAppSettings()
        })
        viewModel.buttonLoading.observe(viewLifecycleOwner) { binding.btSend.loading = it }
        // When the form is ready, its data is bound into all fields through bindForm with the
        // fragment's context.
        viewModel.formReadyEvent.observe(viewLifecycleOwner, OneShotEventObserver { form ->
            binding.bindForm(form, requireContext())
        })
        // The view model's loading flag drives the refresh spinner, since user swiping is turned
        // off.
        viewModel.loading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.nonFoodHighPriceNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyNonFoodHighPricePrize(it)
        })
        viewModel.streetNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToMonopolyStreetCard(it)
        })
        viewModel.termsLinkNavigationEvent.observe(viewLifecycleOwner, EventObserver { link ->
            navigator.goToMonopolyTerms(link)
        })
    }

    /**
     * Despite its name, this listener is installed only on the phone field. It holds the binding,
     * the edit text and the fragment so that it can read the view model's phonePrefix.
     */
    class BirthdayMaskListener(
        val binding: FeatureMonopolyFragmentFormBinding,
        val editText: EditText,
        val fragment: MonopolyFormFragment
    ) : FormattedTextChangeListener {
        override fun beforeFormatting(oldValue: String?, newValue: String?) = false

        override fun onTextFormatted(watcher: FormatWatcher, s: String) {
            binding.mcPhone.value = s
            // A caret placed before the end of the prefix is moved to just after it. For example,
            // with a two-character prefix, a caret at 0 moves to 2.
            if (editText.selectionStart < fragment.viewModel.phonePrefix.length) {
                try {
                    editText.setSelection(fragment.viewModel.phonePrefix.length)
                } catch (e: IndexOutOfBoundsException) {
                    // the text may still be shorter than the phone prefix
                }
            }
        }
    }

    class PassportMaskListener(val binding: FeatureMonopolyFragmentFormBinding) : FormattedTextChangeListener {
        override fun beforeFormatting(oldValue: String?, newValue: String?) = false

        override fun onTextFormatted(watcher: FormatWatcher, s: String) {
            binding.mcPassport.value = s
        }
    }

    /**
     * PHONE_MASK is built from the "RU" entry of Const.isoCountryToPhoneMask. Map.getValue throws
     * NoSuchElementException if that key is missing.
     */
    companion object {
        /** The Russian phone mask, after the view model's "+7" prefix ([Const.isoCountryToPhoneMask]). */
        private val PHONE_MASK = "+7 " + Const.isoCountryToPhoneMask.getValue("RU")

        /**
         * create is the shown way to set the fragment's arguments. The mode defaults to CREATE
         * when the caller gives none.
         */
        fun create(
            formTarget: MonopolyFormTarget,
            claimId: String,
            status: MonopolySticker.ClaimStatus,
            type: FormMode = FormMode.CREATE
        ): MonopolyFormFragment {
            // The properties are assigned through the argument delegates, so they are stored
            // before the fragment is attached and are available in onCreate.
            return MonopolyFormFragment().apply {
                this.formTarget = formTarget
                this.claimId = claimId
                this.claimStatus = status
                this.formType = type
            }
        }
    }
}
