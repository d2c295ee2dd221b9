/*
 * Shows and edits the signed-in user's profile, sending clicks and text edits to ProfileViewModel
 * and turning its LiveData state and one-shot Event values into view changes and navigator calls.
 * onViewCreated sets up listeners and the phone mask watcher. Observers are registered later, in
 * onViewStateRestored, against viewLifecycleOwner, and the watcher is detached in onDestroyView.
 * Profile data flows from editedProfile into fillProfile. Birthday and gender are picked in a
 * bottom sheet and a navigator-supplied list, and the choices are written back through the view
 * model's setters.
 */
package ru.ralnotra.android.feature.profile

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.LiveData
import androidx.transition.TransitionManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.snackbar.Snackbar
import java.util.Calendar
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.Vehicle
import ru.ralnotra.android.common.model.profile.Profile
import ru.ralnotra.android.common.model.profile.ProfileGender
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.widget.ProgressButton
import ru.ralnotra.android.feature.auth.social.data.startVkontakteLogin
import ru.ralnotra.android.feature.profile.databinding.FeatureProfileDialogBirthdayBinding
import ru.ralnotra.android.feature.profile.databinding.FragmentProfileBinding
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class ProfileFragment : ScreenFragment(R.layout.fragment_profile), NotificationDialogListener {

    private val viewModel: ProfileViewModel by ViewModelInjector()
    private val navigator: ProfileNavigator by NavigatorInjector()
    /**
     * Bound from requireView(), so it can only be read while the fragment's view exists, between
     * onViewCreated and onDestroyView.
     */
    private val binding: FragmentProfileBinding by fragmentViewBinding {
        FragmentProfileBinding.bind(it.requireView())
    }

    /**
     * Turns the chosen label back into its position in the same string array that
     * goToCustomBottomList hands to the navigator, and passes that index to setGender. A label
     * missing from the array gives -1 from indexOf. This is kept as a field so the same observer
     * instance is reused on every gender pick.
     */
    private val genderObserver = EventObserver<String> {
        val choices = resources.getStringArray(ru.ralnotra.android.common.model.R.array.common_model_gender)
            .toCollection(ArrayList())
        viewModel.setGender(choices.indexOf(it))
    }

    /**
     * Starts with an open single-slot mask so the phone field takes free input until
     * updatePhoneMask swaps in a pattern built from phonePrefix and phoneMask.
     */
    private val phoneFormatWatcher = MaskFormatWatcher(
        MaskImpl.createNonTerminated(PredefinedSlots.SINGLE_SLOT)
    )
    /**
     * Built once and reused by fillProfile, which clears it before each insert. Thread safety is
     * not needed because fillProfile only runs from LiveData observers, which are called on the
     * main thread.
     */
    private val vehiclePlateMask by lazy(LazyThreadSafetyMode.NONE) {
        MaskImpl.createNonTerminated(Vehicle.plateSlots)
    }

    override val screenModel: ScreenModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                viewModel.onBackClick { navigator.goBack() }
            }
            // The done item uses a custom action view, so the click is caught on that view rather
            // than through the menu item. If the layout gives no action view, no listener is set.
            toolbar.menu.findItem(R.id.action_done).actionView?.setOnClickListener {
                viewModel.onSaveProfile { navigator.goBack() }
            }
            mcName.nameInput = true
            mcFamily.nameInput = true
            mcName.changedValueListener = { viewModel.setFirstName(it) }
            mcFamily.changedValueListener = { viewModel.setLastName(it) }
            mcName.setFocusListener { viewModel.logProfileEvent("update_name_profile") }
            mcFamily.setFocusListener { viewModel.logProfileEvent("tap_family_profile") }
            mcBirthday.setOnClickListener {
                viewModel.logProfileEvent("tap_birthday_profile")
                showBirthdayDialog()
            }
            mcGender.setOnClickListener { viewModel.onGenderClick() }
            mcPhone.setOnClickListener { viewModel.onPhoneClick { navigator.goToPhoneChange() } }
            mcEmail.setOnClickListener { viewModel.onEmailClick { navigator.goToEmailChange() } }
            tvLogout.setOnClickListener { viewModel.onLogoutClick() }
            tvDelete.setOnClickListener { viewModel.onDeleteClick { navigator.goToProfileDelete() } }
            socialVk.setOnClickListener { viewModel.onSocialClick(SocialNetwork.VKONTAKTE) }
            tvEmailConfirmed.setOnClickListener { viewModel.onClickEmailConfirmed { email -> navigator.goToEmailConfirm(email) } }
            errorView.onRetryClickListener = View.OnClickListener {
                viewModel.onRefresh()
            }
            swipeRefreshLayout.setOnRefreshListener {
                viewModel.onRefresh()
            }
            // Returning true means the child can still scroll up, which stops the refresh gesture.
            // Refresh therefore starts only when the scroll view is visible and already at its
            // top, or when it is hidden (for example while the error view is shown).
            swipeRefreshLayout.setOnChildScrollUpCallback { _, _ ->
                scrollView.visibility == View.VISIBLE && scrollView.canScrollVertically(-1)
            }

            mcVehicle.setOnClickListener {
                viewModel.onVehicleInputClick()
            }

            // Attached once per view here and detached in onDestroyView, so the watcher is not
            // left bound to a destroyed TextView.
            phoneFormatWatcher.installOn(mcPhone.textViewValue)
        }
    }

    /**
     * Observers are attached here, after view state restore, and tied to viewLifecycleOwner. Each
     * recreated view therefore gets a fresh set, and LiveData drops the old set when the previous
     * view is destroyed.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        subscribers()
    }

    override fun onDestroyView() {
        // Detached before super.onDestroyView, while the view binding can still be used.
        phoneFormatWatcher.removeFromTextView()
        super.onDestroyView()
    }

    private fun subscribers() {
        with(viewModel) {
            loading.observe(viewLifecycleOwner) {
                binding.swipeRefreshLayout.isRefreshing = it
                // A new load hides any earlier error view. The errorMessage observer shows it
                // again if the reload fails.
                if (it && binding.errorView.isVisible) {
                    binding.errorView.isGone = true
                }
            }
            // A blocking load disables both the done action and pull-to-refresh, so neither a save
            // nor a refresh can start while it runs.
            blockingLoading.observe(viewLifecycleOwner) {
                binding.flProgress.isVisible = it
                binding.toolbar.menu.findItem(R.id.action_done).isEnabled = !it
                binding.swipeRefreshLayout.isEnabled = !it
            }

            // Prefix and mask arrive separately. Each observer reads the other's current value, or
            // an empty string if it is not set yet, so the mask is rebuilt whichever one changes.
            phonePrefix.observe(viewLifecycleOwner) {
                val mask = phoneMask.value ?: ""
                updatePhoneMask(it, mask)
            }

            phoneMask.observe(viewLifecycleOwner) {
                val prefix = phonePrefix.value ?: ""
                updatePhoneMask(prefix, it)
            }

            socialLoading.observe(viewLifecycleOwner) {
                binding.socialVk.inProgress = it?.contains(SocialNetwork.VKONTAKTE) == true
            }

            profileSaving.observe(viewLifecycleOwner) { isInProgress ->
                (binding.toolbar.menu.findItem(R.id.action_done).actionView as? ProgressButton)
                    ?.loading = isInProgress
            }

            // Every delivered profile reveals the form and hides the error view before the fields
            // are filled.
            editedProfile.observe(viewLifecycleOwner) {
                binding.scrollView.isVisible = true
                binding.errorView.isVisible = false
                fillProfile(it)
            }

            isChangeAvailable.observe(viewLifecycleOwner) {
                binding.toolbar.menu.findItem(R.id.action_done).isVisible = it
            }

            // A null message means no error: the content is shown and the error view is hidden.
            // Any non-null message does the reverse.
            errorMessage.observe(viewLifecycleOwner) { errorMessage ->
                binding.scrollView.isGone = errorMessage != null
                binding.errorView.isVisible = errorMessage != null
                binding.errorView.errorMessage = errorMessage
            }

            socialNetworks.observe(viewLifecycleOwner) {
                it?.let { socials ->
                    binding.socialVk.isSocialBound = socials.contains(SocialNetwork.VKONTAKTE)
                } ?: run {
                    binding.socialVk.isSocialBound = false
                }
            }

            // Starting a delayed transition on the content container animates the layout shift as
            // the error text appears or disappears.
            nameErrorEvent.observe(viewLifecycleOwner, EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.mcName.error = it?.getString(resources)
            })

            familyErrorEvent.observe(viewLifecycleOwner, EventObserver {
                TransitionManager.beginDelayedTransition(binding.llContent)
                binding.mcFamily.error = it?.getString(resources)
            })

            snackbarMessageEvent.observe(viewLifecycleOwner, EventObserver {
                val snackbar = Snackbar.make(
                    requireView(),
                    it.message.getString(resources),
                    Snackbar.LENGTH_LONG
                )
                // Clears the snackbar's window inset handling so it is not pushed up by system
                // insets.
                snackbar.view.apply {
                    fitsSystemWindows = false
                    setOnApplyWindowInsetsListener(null)
                }
                snackbar.show()
            })

            genderNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                requireView().hideKeyboard()
                // If the navigator returns the same LiveData again, removing observers first keeps
                // only one genderObserver registered, so a single choice is not applied twice.
                with(goToCustomBottomList()) {
                    removeObservers(viewLifecycleOwner)
                    observe(viewLifecycleOwner, genderObserver)
                }
            })

            vehicleInputNavigationEvent.observe(viewLifecycleOwner, EventObserver { vehicle ->
                requireView().hideKeyboard()
                observeVehicleSource(navigator.goToVehicleInput(vehicle))
            })

            bindSocialNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                when (it) {
                    SocialNetwork.VKONTAKTE -> startVkontakteLogin()
                }
            })

            unbindSocialNavigationEvent.observe(viewLifecycleOwner, EventObserver { social ->
                when (social) {
                    SocialNetwork.VKONTAKTE -> {
                        val vkontakte = getString(R.string.profile_vkontakte)
                        // The confirmation dialog's callback forwards the same social network to
                        // onUnbindSocialConfirmed. Nothing is unbound by simply showing the
                        // dialog.
                        AuthUnbindDialog(
                            requireActivity(),
                            vkontakte,
                            { viewModel.onUnbindSocialConfirmed(social) }
                        ).show()
                    }
                }
            })

            closeNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.closeProfile()
            })

            notificationEvent.observe(viewLifecycleOwner, EventObserver {
                // The event's tag is used as the fragment tag. It comes back through
                // onPositiveClick and onNegativeClick, which lets the view model tell its dialogs
                // apart.
                NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
            })
        }
    }

    override fun onPositiveClick(tag: String?) {
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) {
        viewModel.onNotificationNegativeClick(tag)
    }

    /**
     * The order of this array must match the one used in genderObserver, because the choice is
     * sent back as a label and turned into an index there.
     */
    private fun goToCustomBottomList(): LiveData<Event<String>> {
        val choices =
            resources.getStringArray(ru.ralnotra.android.common.model.R.array.common_model_gender)
                .toCollection(ArrayList())
        return navigator.goToGenderBottomList(choices)
    }

    @SuppressLint("InflateParams")
    private fun showBirthdayDialog() {
        view?.let { view -> view.hideKeyboard() }

        val dialogBinding = FeatureProfileDialogBirthdayBinding.inflate(layoutInflater)
        val dialog = BottomSheetDialog(requireContext()).apply {
            setContentView(dialogBinding.root)
        }
        // The picker cannot select a date later than now.
        dialogBinding.dpBirthday.maxDate = System.currentTimeMillis()

        // The birthday string is split on dots into day, month and year. For example, "05.03.1990"
        // becomes [5, 3, 1990], and after the month shift it becomes [5, 2, 1990]. init then
        // receives year 1990, month 2 and day 5. Any non-numeric part falls back to today's date.
        val birthDay = viewModel.editedProfile.value?.birthday

        // Produces today's date in the same [day, month, year] order. Calendar.MONTH is already
        // zero-based, so no shift is needed.
        fun defaultDayArray() =
            Calendar.getInstance().run {
                mutableListOf(
                    get(Calendar.DAY_OF_MONTH),
                    get(Calendar.MONTH),
                    get(Calendar.YEAR)
                )
            }

        val birthdayArray = if (birthDay != null) {
            try {
                birthDay.split(".")
                    .map { Integer.parseInt(it) }
                    .toMutableList()
                    // DatePicker months are zero-based
                    .also { it[1] = it[1] - 1 }
            } catch (exception: NumberFormatException) {
                defaultDayArray()
            }
        } else {
            defaultDayArray()
        }

        // The init callback writes every date change straight to the view model, with the month
        // passed zero-based as the picker reports it.
        dialogBinding.dpBirthday.init(
            birthdayArray[2],
            birthdayArray[1],
            birthdayArray[0]
        ) { _, year, month, day -> viewModel.setBirthday(year, month, day) }
        dialogBinding.dpBirthday.setOnDateChangedListener { _, _, _, _ ->
            viewModel.logProfileEvent("selected_birthday_profile")
        }
        // OK writes the picker's final date again, then dismisses the dialog. A plain dismiss does
        // not trigger the cancel listener below.
        dialogBinding.btnOk.setOnClickListener {
            viewModel.logProfileEvent("done_birthday_profile")
            viewModel.setBirthday(
                dialogBinding.dpBirthday.year,
                dialogBinding.dpBirthday.month,
                dialogBinding.dpBirthday.dayOfMonth
            )
            dialog.dismiss()
        }
        // Cancelling, for example with back press or a tap outside, reports -1 for every part
        // instead of the picker's values. setBirthday decides how to treat that.
        dialog.setOnCancelListener { viewModel.setBirthday(-1, -1, -1) }
        dialog.show()
    }

    private fun fillProfile(profile: Profile) {
        // Observers can fire while the fragment is detached, and then resources and strings cannot
        // be resolved, so filling is skipped.
        if (!isAdded) return
        binding.mcName.value = profile.firstName
        binding.mcFamily.value = profile.lastName
        binding.mcBirthday.setValue(profile.birthday)
        binding.mcGender.setValue(getString(ProfileGender.fromId(profile.gender).gender))
        binding.mcPhone.setValue(profile.phone)
        // The phone-confirmed label depends only on whether a phone number is present, not on any
        // verification flag.
        if (profile.phone.isNullOrEmpty()) {
            binding.tvPhoneConfirmed.isGone = true
        } else {
            binding.tvPhoneConfirmed.isVisible = true
        }
        binding.mcEmail.setValue(profile.email)
        // Passing null for an empty email hides the label entirely. Otherwise the emailVerified
        // flag chooses the confirmed or unconfirmed look.
        showEmailConfirmed(if (!TextUtils.isEmpty(profile.email)) profile.emailVerified else null)

        val vehicleString = StringBuilder()
        if (!profile.vehiclePlate.isNullOrBlank()) {
            // Clearing before insertFront keeps a previously shown plate from mixing into this
            // one. toString returns the plate formatted by Vehicle.plateSlots.
            with(vehiclePlateMask) {
                clear()
                insertFront(profile.vehiclePlate)
                vehicleString.append("${toString()}")
            }
        }
        // The result is the plate, then ", ", then the colour name. Either part may be missing,
        // and when both are missing the field is set to an empty string. A colour id with no
        // matching Vehicle.Color adds nothing.
        profile.vehicleColor?.let { colorId ->
            val color = Vehicle.Color.values().find { it.id == colorId } ?: return@let
            if (vehicleString.isNotEmpty()) {
                vehicleString.append(", ")
            }
            vehicleString.append(resources.getString(color.nameResId))
        }
        binding.mcVehicle.setValue(vehicleString.toString())
    }

    private fun showEmailConfirmed(verification: Boolean?) {
        if (!isAdded) return
        val textView = binding.tvEmailConfirmed
        // true gives a non-clickable confirmed label with a checkmark, false gives a clickable
        // link-coloured label, and null hides the label.
        when (verification) {
            true -> {
                textView.isVisible = true
                textView.text = getString(R.string.profile_email_confirmed)
                textView.isClickable = false
                textView.setTextColor(
                    textView.context.fetchColorAttribute(androidx.appcompat.R.attr.colorPrimary)
                )
                textView.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        textView.context, ru.ralnotra.android.common.ui.R.drawable.common_ic_checkmark_green
                    ), null, null, null
                )
            }
            false -> {
                textView.isVisible = true
                textView.text = getString(R.string.profile_email_unconfirmed)
                // Only the unconfirmed state is clickable, so the tvEmailConfirmed click handler
                // reaches onClickEmailConfirmed only when there is something to confirm.
                textView.isClickable = true
                textView.setTextColor(
                    ContextCompat.getColor(
                        textView.context, ru.ralnotra.android.common.ui.R.color.text_link
                    )
                )
            }
            else -> textView.isGone = true
        }
    }

    /**
     * Builds the phone pattern from prefix and mask joined by a space. For example, prefix "+1"
     * and mask "___ ___-____" parse as "+1 ___ ___-____", where each underscore becomes a digit
     * slot. The terminated mask then stops input past the last slot. A blank mask returns to the
     * open single-slot mask so input is not restricted.
     */
    private fun updatePhoneMask(phonePrefix: String, phoneMask: String) {
        if (phoneMask.isNotBlank()) {
            val parser = PhoneNumberUnderscoreSlotsParser()
            val slots = parser.parseSlots("$phonePrefix $phoneMask")
            phoneFormatWatcher.setMask(MaskImpl.createTerminated(slots))
        } else {
            phoneFormatWatcher.setMask(MaskImpl.createNonTerminated(PredefinedSlots.SINGLE_SLOT))
        }
    }
}
