package ru.ralnotra.android.feature.verify

import android.content.Context
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.liveData

import com.apegroup.mcdonaldsrussia.R
import com.google.android.gms.auth.api.phone.SmsRetriever

import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.auth.PhoneTicket
import ru.ralnotra.android.common.model.profile.SocialNetwork

import unnamed.ArgumentOrViewFunction
import unnamed.BackClickAction
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import unnamed.CloseEventHandler
import unnamed.CodeVerificationBlock
import unnamed.ConfirmSource
import unnamed.Delegates
import unnamed.FailureHandler
import unnamed.FlagDelegates
import ru.ralnotra.android.feature.verify.databinding.FragmentVerifyBinding
import unnamed.NullableArgumentFunction
import unnamed.PaymentSheetNavigator
import unnamed.ResendCodeClickListener
import unnamed.ResendStateRenderer
import unnamed.ResendTimerRenderer
import unnamed.RestaurantIdsDelegate
import ru.ralnotra.android.analytics.coupling.ScreenModel
import unnamed.ServiceVerifyViewModel
import unnamed.SmsConsentCallback
import unnamed.SubmitStateRenderer
import unnamed.TargetCodeVerificationBlock
import unnamed.TextEventListener
import unnamed.ThrottleHandler
import unnamed.VerificationResultHandler
import unnamed.VerifyActivityLauncher
import unnamed.VerifyCodeClickListener
import unnamed.ViewCallbacks
import unnamed.ViewUtils

/**
 * Экран для подтверждения телефона.
 */
class VerifyFragment : ScreenFragment(R.layout.fragment_verify), TextEventListener {

    override val screenModel: ScreenModel get() {
        return obtainViewModel()
    }

    override fun onNotificationNegativeClick(tag: String?) {
        obtainViewModel().analytics.logEvent(
            "onNotificationNegativeClick",
            mapOf("screen_name" to "PhoneConfirm", "view_clicked" to true)
        )
    }

    override fun onNotificationDismiss(tag: String?) {}

    override fun onNotificationPositiveClick(tag: String?) {
        obtainViewModel().analytics.logEvent(
            "onNotificationPositiveClick",
            mapOf("screen_name" to "PhoneConfirm", "view_clicked" to true)
        )
    }

    companion object {

        /**
         * Only ticket and phoneFormatted are required. The other values may be null, and onCreate
         * copies them into the view model.
         */
        fun create(
                ticket: PhoneTicket,
                redirectTarget: ConfirmSource?,
                phoneFormatted: String,
                retryTicket: String? = null,
                deleteReason: String? = null,
                socialNetwork: SocialNetwork? = null): VerifyFragment =
            VerifyFragment().apply {
                this.phoneTicket = ticket
                this.verificationTarget = redirectTarget
                this.phoneFormatted = phoneFormatted
                this.retryTicket = retryTicket
                this.deleteReason = deleteReason
                this.socialNetwork = socialNetwork
            }
    }

    // Параметры
    private var phoneTicket by Delegates.argument<PhoneTicket>()
    private var verificationTarget by Delegates.optionalArgument<ConfirmSource?>()
    private var phoneFormatted by FlagDelegates.argument<String>()
    private var retryTicket by FlagDelegates.optionalArgument<String?>()
    private var deleteReason by FlagDelegates.optionalArgument<String?>()
    private var socialNetwork by RestaurantIdsDelegate<SocialNetwork?>(null, ArgumentOrViewFunction(0), NullableArgumentFunction)

    // ViewModel
    private val viewModelInjector = ViewModelInjector()

    fun obtainViewModel(): ServiceVerifyViewModel = viewModelInjector.get(this)

    // Навигация
    private val navigatorInjector = NavigatorInjector()

    /**
     * Null when no navigator is provided for this fragment.
     */
    val navigator: PaymentSheetNavigator?
        get() = navigatorInjector.get(this)

    // UI
    private val binding by viewBinding(this, FragmentVerifyBinding::bind)

    private lateinit var smsConsent: VerifyActivityLauncher

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val viewModel = obtainViewModel()
        val ticket = phoneTicket
        val target = verificationTarget
        val network = socialNetwork
        val retry = retryTicket
        val reason = deleteReason
        viewModel.verificationTarget = target
        viewModel.socialNetwork = network
        viewModel.retryTicket = retry
        viewModel.deleteReason = reason
        // phoneTicket is LiveData and is set last, so observers it triggers already see the other
        // fields.
        viewModel.phoneTicket.value = ticket

        // This is assigned on every creation because onViewCreated and onDestroyView read it.
        smsConsent = VerifyActivityLauncher(this, SmsConsentCallback(this, 1))
        if (savedInstanceState == null) {
            // Consent is requested only on first creation, not when state is restored, so a
            // recreated screen does not start a second request. A null sender accepts a code SMS
            // from any number.
            SmsRetriever.getClient(requireContext()).startSmsUserConsent(null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        val consent = smsConsent
        try {
            // Unregistering a receiver that is not registered throws. Any exception is ignored so
            // view teardown still completes.
            consent.fragment.requireContext().unregisterReceiver(consent.resultHandler)
        } catch (e: Exception) { }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws IllegalStateException if the binding is not available.
        checkNotNull(binding).apply {
            ViewUtils.setOnClick(BackClickAction(this@VerifyFragment, 4), ivBack)

            tvSentPhone.text =
                getString(R.string.feature_verify_phone_source, phoneFormatted)

            verifyCodeView.setOnVerificationCodeListener(object : VerifyView.OnVerificationCodeListener {

                override fun onCodeEntered(code: String) {
                    val viewModel = obtainViewModel()
                    val verifying = viewModel.isVerifying
                    // Повторная отправка кода, пока идёт проверка, игнорируется
                    if (verifying.value == true) return
                    // Without a ticket id or a target the code is dropped silently and isVerifying
                    // stays unchanged.
                    val ticketId = viewModel.phoneTicket.value?.id ?: return
                    val target = viewModel.verificationTarget ?: return
                    // Routing uses the ordinal, so reordering ConfirmSource constants changes
                    // which block runs. Ordinals 0 and 1 share one block, and any ordinal above 2
                    // throws.
                    val data = when (target.ordinal) {
                        0, 1 -> liveData(block = CodeVerificationBlock(viewModel, ticketId, code, null))
                        2 -> liveData(block = TargetCodeVerificationBlock(viewModel, ticketId, code, null))
                        else -> throw NoWhenBranchMatchedException()
                    }
                    // The flag is raised before the source is attached, so input arriving while
                    // this check runs is rejected by the check above.
                    verifying.value = true
                    viewModel.canSubmit.addSource(data, Observer(VerificationResultHandler(viewModel, data, target)))
                }
            })
            verifyCodeView.setOnClickListener(VerifyCodeClickListener())

            btResendCode.setOnClickListener(ResendCodeClickListener(this@VerifyFragment, 1))

            // The keyboard is shown only once the code view is attached to a window.
            ViewCallbacks.runWhenAttached(verifyCodeView, ViewFocusRunnable(verifyCodeView))

            val receiver = smsConsent.resultHandler
            val fragment = smsConsent.fragment
            // Начиная с Android 13 при регистрации приёмника нужно указать флаг экспорта
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The sender is another app, so the receiver is exported. SEND_PERMISSION limits
                // who may deliver this broadcast.
                fragment.requireContext().registerReceiver(
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    Context.RECEIVER_EXPORTED
                )
            } else {
                fragment.requireContext().registerReceiver(
                    receiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null
                )
            }
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        checkNotNull(binding).apply {
            // Observers use viewLifecycleOwner, so each new view gets one fresh set and they are
            // removed when the view is destroyed.
            obtainViewModel().canSubmit.observe(viewLifecycleOwner, Observer(SubmitStateRenderer(this, 4)))
            obtainViewModel().canResend.observe(viewLifecycleOwner, Observer(ResendStateRenderer(this, 10)))
            obtainViewModel().resendSeconds.observe(viewLifecycleOwner, Observer(ResendTimerRenderer(1, this, this@VerifyFragment)))
            obtainViewModel().closeEvents.observe(viewLifecycleOwner, EventObserver(CloseEventHandler(3, this@VerifyFragment, this)))
            obtainViewModel().failures.observe(viewLifecycleOwner, EventObserver(FailureHandler(this, 2)))
            obtainViewModel().throttledNotifications.observe(viewLifecycleOwner, EventObserver(ThrottleHandler(this@VerifyFragment, 4)))
        }
    }
}
