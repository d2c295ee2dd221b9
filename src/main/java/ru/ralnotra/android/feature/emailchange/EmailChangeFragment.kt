/*
 * Runs the email change screen by wiring its views to EmailChangeViewModel in both directions.
 * User input goes to the view model: typed text, the clear action, the agreement checkbox and the
 * next button. subscribers() then observes the view model's LiveData and pushes the results back
 * into the views: button loading, the length error, the field text, the checkbox, the slide of the
 * next button, the confirmed label and snackbars. Navigation goes through the injected
 * EmailChangeNavigator, either back or to email confirmation with the chosen address.
 */
package ru.ralnotra.android.feature.emailchange

import android.os.Bundle
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.transition.TransitionManager
import com.google.android.material.snackbar.Snackbar
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.SnackbarMessage
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.feature.emailchange.databinding.FragmentEmailChangeBinding

/**
 * Length above which the limit error is shown; the field is not truncated, so a 65-character email
 * stays in the field and shows tvLimitError.
 */
private const val MAX_EMAIL_LENGTH = 64

class EmailChangeFragment : ScreenFragment(R.layout.fragment_email_change) {

    private val viewModel: EmailChangeViewModel by ViewModelInjector()
    override val screenModel: ScreenModel
        get() = viewModel

    internal val navigator: EmailChangeNavigator by NavigatorInjector()

    private val binding: FragmentEmailChangeBinding by fragmentViewBinding { fragment: Fragment ->
        FragmentEmailChangeBinding.bind(fragment.requireView())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            toolbar.setNavigationOnClickListener {
                navigator.goBack()
            }

            // Every edit is sent to the view model, which emits it back through editedEmail; the
            // observer below skips values equal to the current field text.
            mcEmail.changedValueListener = {
                viewModel.setEmail(it)
            }

            mcEmail.setClearTextListener {
                viewModel.sendEvent("profile_email_change_close_enter")
            }

            btNext.setOnClickListener {
                // Navigation happens only if the view model invokes this callback, passing the
                // email to confirm.
                viewModel.onChangeClick { email ->
                    navigator.goToEmailConfirm(email)
                }
            }

            cbAgreement.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAgreementClick(isChecked)
            }

            subscribers()

            // Waits for the first draw so the text field is laid out before the keyboard is
            // requested.
            mcEmail.binding.etText.doOnPreDraw {
                it.showKeyboard()
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        subscribers()
    }

    private fun subscribers() {
        viewModel.run {
            changing.observe(viewLifecycleOwner) { changing ->
                binding.btNext.loading = changing
            }

            editedEmail.observe(viewLifecycleOwner) { email ->
                val maxLength = MAX_EMAIL_LENGTH
                // A null email counts as length 0, so the limit error stays hidden.
                val emailLength = email?.length ?: 0
                binding.run {
                    tvLimitError.text = ResourceString(R.string.feature_email_change_error_limit, maxLength).getString(resources)
                    tvLimitError.isVisible = emailLength > maxLength
                    // Setting the field only when it differs avoids rewriting text that came from
                    // typing and resetting the cursor mid-edit.
                    if (mcEmail.value != email) {
                        mcEmail.value = email
                        if (!email.isNullOrEmpty()) {
                            // Move the cursor to the end when the text was set programmatically
                            val etText = mcEmail.binding.etText
                            // Only a cursor at the start (0) or with no selection (-1) is moved,
                            // so a cursor the user placed elsewhere is kept.
                            if (etText.selectionStart <= 0) {
                                etText.setSelection(etText.length())
                            }
                        }
                    }
                }
            }

            isAgreedForNewsletterChecked.observe(viewLifecycleOwner) { isAgreedForNewsletterChecked ->
                binding.cbAgreement.isChecked = isAgreedForNewsletterChecked
            }

            isChangeAvailable.observe(viewLifecycleOwner) { isNextButtonUp ->
                val animTime = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
                // True leaves the next row at its laid-out position; false shifts it down by
                // feature_email_change_dy pixels, animated over the short animation time.
                val dy = if (isNextButtonUp) {
                    0f
                } else {
                    resources.getDimensionPixelSize(R.dimen.feature_email_change_dy).toFloat()
                }
                binding.llNext.animate()
                    .translationY(dy)
                    .setDuration(animTime)
                    .start()
            }

            isEmailConfirmedVisible.observe(viewLifecycleOwner) { isVisible ->
                if (binding.tvConfirmed.isVisible != isVisible) {
                    TransitionManager.beginDelayedTransition(binding.content)
                    binding.tvConfirmed.isVisible = isVisible
                }
            }

            snackbarMessageEvent.observe(viewLifecycleOwner, EventObserver { snackbarMessage: SnackbarMessage ->
                Snackbar.make(requireView(), snackbarMessage.message.getString(resources), Snackbar.LENGTH_LONG).apply {
                    // Turns off inset handling on the snackbar view so system window insets do not
                    // add padding to it.
                    view.fitsSystemWindows = false
                    view.setOnApplyWindowInsetsListener(null)
                }.show()
            })
        }
    }
}
