/*
 * Shows the phone verification screen. Values passed to create are held in argument delegates and
 * handed to the view model's start in onCreate, but only when a target exists. onViewCreated wires
 * the toolbar, the code view and the resend button to view-model calls, and it registers the SMS
 * consent receiver. onViewStateRestored binds the views to the view model's loading state, resend
 * availability, countdown, and success, error and notification events. A code delivered through
 * SMS consent is written into the code view, but only while a binding exists. Dialog button clicks
 * come back through the listener methods and are forwarded with the dialog's tag.
 */
package ru.ralnotra.android.feature.verify

import android.os.Bundle
import android.view.View

import androidx.core.view.doOnAttach
import androidx.core.view.isVisible

import com.apegroup.mcdonaldsrussia.R

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.nullableSerializable
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable
import ru.ralnotra.android.common.ui.fragments.arguments.string
import ru.ralnotra.android.common.ui.showKeyboard

import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.feature.verify.databinding.FragmentVerifyBinding
import ru.ralnotra.android.analytics.coupling.ScreenModel

/**
 * Экран для подтверждения телефона.
 */
class VerifyFragment : ScreenFragment(R.layout.fragment_verify), NotificationDialogListener {

    /**
     * The view model also serves as the analytics screen model that ScreenFragment reads.
     */
    override val screenModel: ScreenModel get() {
        return obtainViewModel()
    }

    /**
     * Dialog clicks are passed on together with their tag, so the view model receives which
     * notification was answered.
     */
    override fun onNegativeClick(tag: String?) {
        obtainViewModel().onNotificationNegativeClick(tag)
    }

    fun onNotificationDismiss(tag: String?) {}

    override fun onPositiveClick(tag: String?) {
        obtainViewModel().onNotificationPositiveClick(tag)
    }

    companion object {

        /**
         * All arguments are set before the fragment is attached. If redirectTarget is null,
         * onCreate skips start, the toolbar falls back to goBack, and a successful verification
         * does not close the screen.
         */
        fun create(
                ticket: PhoneTicket,
                redirectTarget: VerificationTarget?,
                phoneFormatted: String,
                retryTicket: String? = null,
                deleteReason: String? = null,
                network: SocialNetwork? = null): VerifyFragment =
            VerifyFragment().apply {
                this.phoneTicket = ticket
                this.verificationTarget = redirectTarget
                this.phoneFormatted = phoneFormatted
                this.retryTicket = retryTicket
                this.deleteReason = deleteReason
                this.socialNetwork = network
            }
    }

    // Параметры
    private var phoneTicket by args.parcelable<PhoneTicket>()
    private var verificationTarget by args.nullableSerializable<VerificationTarget>()
    private var phoneFormatted by args.string()
    private var retryTicket by args.nullableString()
    private var deleteReason by args.nullableString()
    private var socialNetwork by args.nullableSerializable<SocialNetwork>()

    // ViewModel
    private val viewModelInjector = ViewModelInjector()

    private val viewModel: VerifyViewModel by viewModelInjector

    fun obtainViewModel(): VerifyViewModel = viewModel

    // Навигация
    private val navigatorInjector = NavigatorInjector()

    val navigator: VerifyNavigator by navigatorInjector

    // UI
    private val binding by viewBinding(FragmentVerifyBinding::bind)

    /**
     * Assigned in onCreate, which runs before onViewCreated and onDestroyView use it. A new
     * instance is built on each onCreate, including after recreation.
     */
    private lateinit var smsConsent: SmsConsent

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = obtainViewModel()
        val ticket = phoneTicket
        val target = verificationTarget
        val network = socialNetwork
        val retry = retryTicket
        val reason = deleteReason
        // Without a target the view model is not started, so code input and resend do nothing.
        if (target != null) viewModel.start(ticket, target, network, retry, reason)

        // The callback reads binding each time it runs, so a code that arrives while no view
        // exists is dropped.
        smsConsent = SmsConsentImpl(this) { code -> binding?.verifyCodeView?.setCode(code) }
        // Consent is requested only on first creation. After recreation from saved state it is not
        // started again.
        if (savedInstanceState == null) {
            smsConsent.startConsent()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregistering a receiver that is not registered throws; the exception is ignored so view
        // teardown still completes.
        smsConsent.unregister()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding exists between onViewCreated and onDestroyView, so checkNotNull throws only
        // if it is called outside that window.
        checkNotNull(binding).apply {
            toolbar.setNavigationOnClickListener {
                obtainViewModel().sendCloseClickEvent()
                // With a target, the navigator is asked to close verification for that target.
                // Without one, the screen simply navigates back.
                verificationTarget?.let { navigator.closeVerification(it) } ?: navigator.goBack()
            }

            // The formatted phone fills the placeholder in the string resource.
            tvSentPhone.text =
                getString(R.string.feature_verify_phone_source, phoneFormatted)

            verifyCodeView.onVerificationCodeListener = object : VerifyView.OnVerificationCodeListener {

                override fun onCodeEntered(code: String) {
                    // Повторная отправка кода, пока идёт проверка, игнорируется
                    obtainViewModel().onInputVerificationCode(code)
                }
            }
            // Tapping the code view brings the keyboard back, for example after the user has
            // dismissed it.
            verifyCodeView.setOnClickListener { it.showKeyboard() }

            btResendCode.setOnClickListener { obtainViewModel().onResendSmsClick() }

            // doOnAttach runs at once if the view is already attached, and otherwise on its first
            // attach. This way focus is never requested on a detached view.
            verifyCodeView.doOnAttach { ViewFocusRunnable(verifyCodeView).run() }

            // Начиная с Android 13 при регистрации приёмника нужно указать флаг экспорта
            smsConsent.register()
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they stop with the destroyed view and are added again
     * for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        checkNotNull(binding).apply {
            obtainViewModel().loading.observe(viewLifecycleOwner) { btResendCode.loading = it }
            obtainViewModel().isResendAvailable.observe(viewLifecycleOwner) { btResendCode.isEnabled = it }
            // A value of 30 shows the timer text with 30. A value of 0 or less hides the timer.
            obtainViewModel().secondsUntilResend.observe(viewLifecycleOwner) { seconds ->
                tvRetrieve.isVisible = seconds > 0
                tvRetrieve.text = getString(R.string.feature_verify_retrieve_timer, seconds)
            }
            // On success, the code view shows its success state. Navigation closes the screen only
            // when a target is set.
            obtainViewModel().verificationSuccessEvent.observe(viewLifecycleOwner, EventObserver {
                verifyCodeView.showSuccess()
                verificationTarget?.let { navigator.closeVerification(it) }
            })
            obtainViewModel().errorEvent.observe(viewLifecycleOwner, EventObserver { verifyCodeView.setErrorVerificationMessage(it) })
            obtainViewModel().notificationEvent.observe(viewLifecycleOwner, EventObserver {
                // The notification's tag is also the fragment tag under which the dialog is added
                // to childFragmentManager.
                NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
            })
        }
    }
}
