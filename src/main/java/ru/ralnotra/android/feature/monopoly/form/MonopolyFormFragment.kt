package ru.ralnotra.android.feature.monopoly.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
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
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.monopoly.MonopolyForm
import ru.ralnotra.android.common.model.monopoly.MonopolySticker
import ru.ralnotra.android.common.ui.widget.VitValueView
import ru.ralnotra.android.feature.monopoly.form.MonopolyFormTarget
import ru.tinkoff.decoro.MaskImpl

class MonopolyFormFragment : Fragment(R.layout.feature_monopoly_fragment_form) {

    private val binding: FeatureMonopolyFormBinding? by viewBinding(FeatureMonopolyFormBinding::bind)

    val viewModel: MonopolyFormViewModel by ViewModelInjector()

    val navigator: MonopolyNavigator by NavigatorInjector()

    /**
     * The phone mask is built on first use without locking, so it must only be touched from one
     * thread.
     */
    private val phoneMask: MaskImpl by lazy(LazyThreadSafetyMode.NONE) {
        MaskImpl.c(PhoneSlotParser().parseToSlots(PHONE_MASK))
    }

    // Format ____-______: four digits, a dash, six digits
    private val passportMask: MaskImpl = MaskImpl.c(Array(11) { index ->
        val char = "____-______"[index]
        if (char == '_') ru.tinkoff.decoro.slots.a.a() else ru.tinkoff.decoro.slots.a.b(char)
    })

    private val backPressInterceptor: BackPressInterceptor = object : BackPressInterceptor {
        // Returning true always consumes the back press. Without a target, back does nothing.
        override fun onBackPress(): Boolean {
            val target = viewModel.formTarget
            if (target != null) {
                navigator.openForm(target)
            }
            return true
        }
    }

    private var formTarget: MonopolyFormTarget? by parcelableArgument()

    private var claimId: String? by stringArgument()

    private var formType: FormMode by serializableArgument()

    private var claimStatus: MonopolySticker.ClaimStatus? by serializableArgument()

    @SuppressLint("InflateParams")
    fun showDatePicker(birth: VitValueView, callback: (String?) -> Unit) {
        val view = layoutInflater.inflate(R.layout.feature_monopoly_dialog_date, null, false)
        val dialogBind = DatePickerDialogBinding.bind(view)
        val dialog = BottomSheetDialog(requireContext())
        dialog.setContentView(view)
        // Only today or earlier can be picked; later dates are blocked by the picker itself.
        dialogBind.dpDate.maxDate = System.currentTimeMillis()
        val value = birth.value
        // Day, month and year of today
        val dateList = { Calendar.getInstance().let { listOf(it[Calendar.DAY_OF_MONTH], it[Calendar.MONTH], it[Calendar.YEAR]) } }
        // The stored value is day/month/year with a 1-based month, while DatePicker months are
        // 0-based, so only the middle part is shifted. For example, "05/03/1990" becomes [5, 2,
        // 1990]. A null value falls back to today's date.
        val date = try {
            value?.split("/")?.map { it.toInt() }?.mapIndexed { index, i ->
                if (index == 1) i - 1 else i
            } ?: dateList()
        } catch (e: NumberFormatException) {
            dateList()
        }
        // The list is ordered day, month, year, but init takes year, month, day, so the indexes
        // are reversed here.
        dialogBind.dpDate.init(date[2], date[1], date[0]) { _, _, _, _ -> }
        dialogBind.btnOk.setOnClickListener {
            val newValue = dialogBind.dpDate.let { createBirthdayValue(it.year, it.month, it.dayOfMonth) }
            callback.invoke(newValue)
            dialog.dismiss()
        }
        // Cancelling reports null so the caller can tell a cancel apart from a picked date. OK
        // reports the date first and then dismisses.
        dialog.setOnCancelListener { callback.invoke(null) }
        dialog.show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val target = formTarget
        val id = claimId
        val status = claimStatus
        val type = formType
        // The arguments are copied into the view model before the status branch, because the
        // branches below read them through the view model.
        viewModel.formTarget = target
        viewModel.claimId = id
        viewModel.formType = type
        when (status) {
            MonopolySticker.ClaimStatus.REJECTED -> {
                // Progress is switched on before the load starts, so the form shows as busy while
                // the claim is loading.
                viewModel.sendProgress.value = true
                viewModel.viewModelScope.launch { viewModel.loadClaim(id) }
            }
            MonopolySticker.ClaimStatus.INCOMPLETE -> {
                val data = viewModel.contactRepository.getContactData(false).map { it.toMonopolyForm() }
                // The view model is the lifecycle owner here, and the observer removes itself on
                // the first value. Only the first contact data is applied, even if the source
                // emits again.
                data.observe(viewModel) {
                    data.removeObservers(viewModel)
                    viewModel.setContactData(it)
                }
            }
            else -> {
                val form = MonopolyForm.createWithPhone(viewModel.phone)
                viewModel.form = form
                // The form is posted as an Event, so it is bound at most once per event.
                viewModel.mutableFormData.postValue(Event(form))
            }
        }
    }

    override fun onDestroyView() {
        // The interceptor is removed before super, mirroring the add in onViewCreated, so a
        // destroyed view never handles back.
        navigator.removeBackPressInterceptor(backPressInterceptor)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        checkNotNull(binding).apply {
            toolbar.let {
                navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
                (activity!! as ActivityToolbarHost).setSupportActionBar(it)
                (activity!! as ActivityToolbarHost).supportActionBar?.apply {
                    m(true)
                    n()
                }
                it.setNavigationOnClickListener { requireActivity().finish() }
            }
            // Pull-to-refresh is off, so the refresh indicator only appears through pageLoading.
            swipeRefreshLayout.isEnabled = false
            // Phone mask
            mcPhone.binding.editText.let {
                val watcher = ru.tinkoff.decoro.watchers.a(phoneMask)
                watcher.b(it)
                watcher.h = BirthdayMaskListener(this, it, this@MonopolyFormFragment)
            }
            // Passport mask
            val passportWatcher = ru.tinkoff.decoro.watchers.a(passportMask)
            passportWatcher.b(mcPassport.binding.editText)
            passportWatcher.h = PassportMaskListener(this)
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // This fails fast if the view is already gone. The observers below capture this non-null
        // binding.
        val binding = checkNotNull(this.binding)
        this.binding?.apply {
            // The when covers every FormMode, so adding a mode forces a matching field set here.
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
            // The issuer field has no flag of its own and follows the passport number flag.
            mcPassportIssuer.visibility(fields.contains(FormField.PASSPORT_NUM))
            listOf(residenceLabel, mcCityResidence, mcIndexResidence,
                mcStreetResidence, mcHouseResidence, mcAptResidence
            ).forEach { it.visibility(fields.contains(FormField.RESIDENTIAL_INFO)) }
            listOf(registrationLabel, mcCityRegistration, mcIndexRegistration,
                mcStreetRegistration, mcHouseRegistration, mcAptRegistration
            ).forEach { it.visibility(fields.contains(FormField.REGISTRATION_INFO)) }
        }
        viewModel.nameError.observe(viewLifecycleOwner, EventObserver { binding.mcName.error = getString(it) })
        viewModel.lastNameError.observe(viewLifecycleOwner, EventObserver { binding.mcFamily.error = getString(it) })
        viewModel.patronymicError.observe(viewLifecycleOwner, EventObserver { binding.mcPatronymic.error = getString(it) })
        viewModel.birthdayError.observe(viewLifecycleOwner, EventObserver { binding.mcBirthday.error = getString(it) })
        viewModel.phoneError.observe(viewLifecycleOwner, EventObserver { binding.mcPhone.error = getString(it) })
        viewModel.emailError.observe(viewLifecycleOwner, EventObserver { binding.mcEmail.error = getString(it) })
        viewModel.innError.observe(viewLifecycleOwner, EventObserver { binding.mcInn.error = getString(it) })
        viewModel.passportNumberError.observe(viewLifecycleOwner, EventObserver { binding.mcPassport.error = getString(it) })
        viewModel.passportDateError.observe(viewLifecycleOwner, EventObserver { binding.mcPassportDate.error = getString(it) })
        viewModel.passportIssuerError.observe(viewLifecycleOwner, EventObserver { binding.mcPassportIssuer.error = getString(it) })
        viewModel.cityResidenceError.observe(viewLifecycleOwner, EventObserver { binding.mcCityResidence.error = getString(it) })
        viewModel.streetResidenceError.observe(viewLifecycleOwner, EventObserver { binding.mcStreetResidence.error = getString(it) })
        viewModel.houseResidenceError.observe(viewLifecycleOwner, EventObserver { binding.mcHouseResidence.error = getString(it) })
        viewModel.aptResidenceError.observe(viewLifecycleOwner, EventObserver { binding.mcAptResidence.error = getString(it) })
        viewModel.indexResidenceError.observe(viewLifecycleOwner, EventObserver { binding.mcIndexResidence.error = getString(it) })
        viewModel.cityRegistrationError.observe(viewLifecycleOwner, EventObserver { binding.mcCityRegistration.error = getString(it) })
        viewModel.streetRegistrationError.observe(viewLifecycleOwner, EventObserver { binding.mcStreetRegistration.error = getString(it) })
        viewModel.houseRegistrationError.observe(viewLifecycleOwner, EventObserver { binding.mcHouseRegistration.error = getString(it) })
        viewModel.aptRegistrationError.observe(viewLifecycleOwner, EventObserver { binding.mcAptRegistration.error = getString(it) })
        viewModel.indexRegistrationError.observe(viewLifecycleOwner, EventObserver { binding.mcIndexRegistration.error = getString(it) })
        viewModel.showBirthdayPicker.observe(viewLifecycleOwner, EventObserver {
            showDatePicker(binding.mcBirthday) { viewModel.setBirthday(it) }
        })
        viewModel.showPassportDatePicker.observe(viewLifecycleOwner, EventObserver {
            showDatePicker(binding.mcPassportDate) { viewModel.setPassportDate(it) }
        })
        viewModel.enableSend.observe(viewLifecycleOwner) { binding.btSend.isEnabled = it }
        viewModel.closeScreen.observe(viewLifecycleOwner, EventObserver {
            requireActivity().finish()
        })
        viewModel.sendProgressState.observe(viewLifecycleOwner) { binding.btSend.isLoading = it }
        // OneShotEventObserver binds the form into the fields once, so restored view state is not
        // overwritten again.
        viewModel.formData.observe(viewLifecycleOwner, OneShotEventObserver { form ->
            binding.bindForm(form, requireContext())
        })
        viewModel.pageLoading.observe(viewLifecycleOwner) { binding.swipeRefreshLayout.isRefreshing = it }
        viewModel.formResult.observe(viewLifecycleOwner, EventObserver {
            navigator.openSticker(it)
        })
        viewModel.fallback.observe(viewLifecycleOwner, EventObserver {
            navigator.openError(it)
        })
        viewModel.resetCaptc.observe(viewLifecycleOwner, EventObserver { sticker ->
            navigator.openFillFormError(sticker.id, formTarget, claimStatus, formType)
        })
    }

    class BirthdayMaskListener(
        val binding: FeatureMonopolyFormBinding,
        val editText: EditText,
        val fragment: MonopolyFormFragment
    ) : InputFormatListener {
        override fun onTextFormatted(watcher: ru.tinkoff.decoro.watchers.a, s: String) {
            binding.mcPhone.value = s
            // This keeps the cursor from sitting inside the fixed phone prefix taken from the view
            // model. If the cursor is before the end of the prefix, it is moved to the end.
            if (editText.selectionStart < fragment.viewModel.phone.length) {
                try {
                    editText.setSelection(fragment.viewModel.phone.length)
                } catch (e: IndexOutOfBoundsException) {
                    // the text may still be shorter than the phone prefix
                }
            }
        }
    }

    class PassportMaskListener(val binding: FeatureMonopolyFormBinding) : InputFormatListener {
        override fun onTextFormatted(watcher: ru.tinkoff.decoro.watchers.a, s: String) {
            binding.mcPassport.value = s
        }
    }

    companion object {
        fun create(
            formTarget: MonopolyFormTarget,
            claimId: String,
            status: MonopolySticker.ClaimStatus,
            type: FormMode
        ): MonopolyFormFragment {
            // The arguments are written through the delegates before the fragment is attached.
            // This way they survive recreation.
            return MonopolyFormFragment().apply {
                this.formTarget = formTarget
                this.claimId = claimId
                this.claimStatus = status
                this.formType = type
            }
        }
    }
}
