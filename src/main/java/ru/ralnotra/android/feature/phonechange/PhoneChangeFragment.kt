/*
 * Lets the user enter a new phone number in a masked field, passing each formatted edit to the
 * view model and reacting to its LiveData. Typed text goes through a MaskFormatWatcher, whose
 * callback sends the unformatted and formatted forms to onPhoneInput. The view model's prefix and
 * mask values rebuild that watcher's mask. The watcher is a field that outlives each view, so it
 * is installed in onViewCreated and removed in onDestroyView, and observers are attached in
 * onViewStateRestored. The unformatted number round-trips through the instance state bundle.
 */
package ru.ralnotra.android.feature.phonechange

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.transition.TransitionManager
import ru.ralnotra.android.analytics.coupling.AnalyticsScreenFragment
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.feature.phonechange.databinding.FragmentPhoneChangeBinding
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher

class PhoneChangeFragment : AnalyticsScreenFragment(R.layout.fragment_phone_change), NotificationDialogListener {

    override val viewModel: PhoneChangeViewModel by ViewModelInjector()
    private val navigator: PhoneChangeNavigator by NavigatorInjector()
    private val binding: FragmentPhoneChangeBinding by fragmentViewBinding { fragment ->
        FragmentPhoneChangeBinding.bind(fragment.requireView())
    }

    /**
     * Starts as a single non-terminated slot so any input is accepted until the view model
     * supplies a pattern; the same instance is reused when the view is recreated.
     */
    private val phoneFormatWatcher =
        MaskFormatWatcher(MaskImpl.createNonTerminated(PredefinedSlots.SINGLE_SLOT))

    @SuppressLint("ClickableViewAccessibility")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.toolbar.setNavigationOnClickListener {
            navigator.goBack()
        }
        val etText = binding.mcPhone.binding.etText

        // Only on recreation: the saved value is the unformatted number, set before the watcher is
        // attached to the field.
        if (savedInstanceState != null) {
            etText.setText(savedInstanceState.getString(KEY_UNFORMATTED_PHONE, ""))
        }
        phoneFormatWatcher.installOn(etText)
        // Waits until the field is laid out before asking for the keyboard.
        etText.doOnPreDraw {
            etText.showKeyboard()
        }
        // Returns false so the touch is not consumed and the clear icon still handles it; this
        // listener only logs.
        binding.mcPhone.binding.ivClear.setOnTouchListener { _, _ ->
            viewModel.logChangePhoneEvent("clear_phone_profile")
            false
        }
        phoneFormatWatcher.setCallback(
            object : FormattedTextChangeListener {
                // Returning false lets every change go on to be formatted.
                override fun beforeFormatting(oldText: String?, newText: String?): Boolean =
                    false

                override fun onTextFormatted(formatter: FormatWatcher, newFormattedText: String) {
                    // Keep the cursor from landing inside the phone prefix
                    val commonPrefix = viewModel.phonePrefix.value.orEmpty()
                    // With prefix "+7" (length 2) and the cursor at 0, the cursor moves to 2; the
                    // length check keeps setSelection within the current text.
                    if (formatter.cursorPosition < commonPrefix.length &&
                        commonPrefix.length <= binding.mcPhone.binding.etText.length()
                    ) {
                        binding.mcPhone.binding.etText.setSelection(commonPrefix.length)
                    }
                    // Runs on every formatted change, sending both the raw digits from the mask
                    // and the displayed text.
                    viewModel.onPhoneInput(
                        phone = formatter.mask.toUnformattedString(),
                        phoneFormatted = newFormattedText
                    )
                }
            }
        )
        binding.btNext.setOnClickListener { viewModel.onNextClick() }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Observers use viewLifecycleOwner, so they are dropped with the view and re-added for
        // each new one.
        subscribers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saves the unformatted number, so restoring it does not depend on which mask is active.
        outState.putString(
            KEY_UNFORMATTED_PHONE,
            phoneFormatWatcher.mask.toUnformattedString()
        )
    }

    override fun onDestroyView() {
        // Detaches before super so the field-level watcher no longer acts on the field being
        // destroyed.
        phoneFormatWatcher.removeFromTextView()
        super.onDestroyView()
    }

    private fun subscribers() {
        viewModel.apply {
            loading.observe(viewLifecycleOwner) {
                binding.btNext.loading = it
            }
            phonePrefix.observe(viewLifecycleOwner) {
                // Prefix and pattern come from separate LiveData, so each observer reads the other
                // value, and null becomes "".
                updatePhoneMask(it, viewModel.phoneMask.value.orEmpty())
            }
            phoneMask.observe(viewLifecycleOwner) {
                updatePhoneMask(viewModel.phonePrefix.value.orEmpty(), it)
            }
            editedPhone.observe(viewLifecycleOwner) {
                // Writes only when the value differs from what the mask already holds, so text
                // that came from the user's own typing is not set back into the field.
                val currentPhone = phoneFormatWatcher.mask.toUnformattedString()
                if (currentPhone != it) {
                    binding.mcPhone.value = it
                }
            }
            isNextAvailable.observe(viewLifecycleOwner) { isVisible ->
                val translationYAnimDuration =
                    resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                // Visible means no offset; hidden slides the button down by the dimension over the
                // short animation time.
                val nextButtonTranslationY = if (isVisible) {
                    0f
                } else {
                    resources.getDimensionPixelSize(R.dimen.feature_phone_change_dy)
                        .toFloat()
                }
                binding.btNext.animate().translationY(nextButtonTranslationY)
                    .setDuration(translationYAnimDuration).start()
            }
            isPhoneConfirmedVisible.observe(viewLifecycleOwner) { isVisible ->
                if (binding.tvConfirmed.isVisible != isVisible) {
                    TransitionManager.beginDelayedTransition(binding.content)
                    binding.tvConfirmed.isVisible = isVisible
                }
            }
            verifyNavigationEvent.observe(viewLifecycleOwner, EventObserver {
                navigator.goToPhoneChangeVerification(it.phoneTicket, it.phoneFormatted)
            })
            notificationEvent.observe(viewLifecycleOwner, EventObserver {
                // The dialog uses the event's tag, and its clicks come back through
                // onPositiveClick and onNegativeClick with that tag.
                NotificationDialogFragment.create(it)
                    .show(childFragmentManager, it.tag)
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
     * Rebuilds the mask from the prefix and the mask pattern, so both observers call it and each
     * reads the other value from the view model. A blank pattern falls back to a single
     * non-terminated slot, which takes the whole number.
     */
    private fun updatePhoneMask(phonePrefix: String, phoneMask: String) {
        if (phoneMask.isBlank().not()) {
            // For prefix "+7" and pattern "(___) ___-__-__" the parser gets "+7 (___) ___-__-__",
            // and the terminated mask takes no input past its last slot.
            val slots = PhoneNumberUnderscoreSlotsParser().parseSlots("$phonePrefix $phoneMask")
            phoneFormatWatcher.setMask(MaskImpl.createTerminated(slots))
        } else {
            phoneFormatWatcher.setMask(MaskImpl.createNonTerminated(PredefinedSlots.SINGLE_SLOT))
        }
    }

    companion object {
        private const val KEY_UNFORMATTED_PHONE = "unformattedPhone"
    }
}
