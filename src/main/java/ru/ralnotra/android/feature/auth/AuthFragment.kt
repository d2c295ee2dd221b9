/*
 * Runs the phone-number sign-in screen. Typed digits pass through a mask watcher, and the raw
 * digits and display text go to AuthViewModel. The view model's LiveData and status flow then
 * drive view updates, dialogs and navigation. When the view model reports captcha enabled, the
 * auth button swaps the form for a captcha page in a WebView, whose JavaScript bridge sends a
 * token back for checking. Subscriptions start in onViewStateRestored, after onViewCreated has
 * installed the watcher. onDestroyView cancels the status collector and detaches the watcher and
 * the layout listener.
 */
package ru.ralnotra.android.feature.auth

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.doOnPreDraw
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.hideKeyboard
import ru.ralnotra.android.common.ui.showKeyboard
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.boolean
import ru.ralnotra.android.common.ui.fragments.arguments.nullableString
import ru.ralnotra.android.datasource.api.model.request.CaptchaRequest
import ru.ralnotra.android.feature.auth.databinding.FragmentAuthBinding
import ru.tinkoff.decoro.FormattedTextChangeListener
import ru.tinkoff.decoro.MaskImpl
import ru.tinkoff.decoro.parser.PhoneNumberUnderscoreSlotsParser
import ru.tinkoff.decoro.slots.PredefinedSlots
import ru.tinkoff.decoro.watchers.FormatWatcher
import ru.tinkoff.decoro.watchers.MaskFormatWatcher
import com.apegroup.mcdonaldsrussia.R

/**
 * Bundle key under which onSaveInstanceState stores the mask's unformatted digits and
 * onViewCreated reads them back on recreation.
 */
private const val SAVED_UNFORMATTED_PHONE_NUMBER = "unformattedPhone"

/**
 * Implements NotificationDialogListener so that dialogs shown from notificationEvent on
 * childFragmentManager report their button clicks back here with their request code.
 */
internal class AuthFragment : ScreenFragment(R.layout.fragment_auth), NotificationDialogListener {

    companion object {
        /**
         * Both values are written into the fragment arguments through the args delegates, so they
         * survive recreation; a null reason makes the screen show the default reason string.
         */
        fun create(reason: String? = null, showKeyboard: Boolean): AuthFragment {
            return AuthFragment().apply {
                this.reason = reason
                this.showKeyboard = showKeyboard
            }
        }
    }

    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    private val viewModel: AuthViewModel by viewModelInjector
    private val navigator: AuthNavigator by navigatorInjector

    private var reason: String? by args.nullableString()
    private var showKeyboard: Boolean by args.boolean()

    /**
     * Replaced on every subscribers call; kept so onDestroyView can cancel the collector it refers
     * to.
     */
    private var statusJob: Job? = null

    private val binding by fragmentViewBinding { fragment -> FragmentAuthBinding.bind(fragment.requireView()) }

    /**
     * Starts with a non-terminated single-slot mask until phoneMask delivers a pattern;
     * subscribers swaps masks on the same watcher instance.
     */
    private val phoneFormatWatcher = MaskFormatWatcher(
        MaskImpl.createNonTerminated(PredefinedSlots.SINGLE_SLOT)
    )

    /**
     * Tells the view model whether the illustration's top lies at or below the lowest visible
     * control, e.g. illustration top 600 and social-auth bottom 580 gives true. Runs on every
     * layout pass, and the isAdded check skips passes after the fragment has been detached.
     */
    private val onGlobalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener {
        fun getCheckBottom() =
            if (binding.tvSocialAuth.isVisible) {
                binding.tvSocialAuth.bottom
            } else {
                binding.divider.bottom
            }

        if (isAdded) {
            viewModel.onIllustrationSpaceChanged(binding.ivIllustration.top >= getCheckBottom())
        }
    }

    /**
     * Analytics for this screen are read from the view model itself.
     */
    override val screenModel: ScreenModel get() = viewModel

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        // With no resize or pan for the soft keyboard, showing it does not change this layout or
        // the illustration check.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

        binding.webViewCaptcha.isVisible = false
        binding.toolbar.navigationIcon = null

        // Puts the screen in its not-available state without animation: terms faded out,
        // social-auth shown, button shifted down; isAuthAvailable later animates to the real
        // state.
        setAuthVisible(false)

        binding.tvReason.text = this.reason ?: getString(R.string.feature_auth_reason_default)

        // On recreation the saved digits are put back and the keyboard is not forced; on first
        // creation doOnPreDraw waits until the field is about to be drawn before requesting the
        // keyboard.
        if (savedInstanceState != null) {
            val phone = savedInstanceState.getString(SAVED_UNFORMATTED_PHONE_NUMBER, "")
            binding.etPhone.setText(phone)
        } else {
            if (showKeyboard) {
                binding.etPhone.doOnPreDraw {
                    it.showKeyboard()
                }
            }
        }

        binding.etPhone.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                viewModel.onPhoneNumberTextFieldClick()
            }
        }

        phoneFormatWatcher.installOn(binding.etPhone)
        // On each formatted change the view model receives the mask's raw digits plus a display
        // string joining the prefix view's text and the formatted text through feature_auth_x_y.
        phoneFormatWatcher.setCallback(object : FormattedTextChangeListener {
            override fun onTextFormatted(formatter: FormatWatcher, newFormattedText: String) {
                val text = getString(
                    R.string.feature_auth_x_y,
                    binding.tvPhonePrefix.text,
                    newFormattedText
                )
                viewModel.onPhoneInput(formatter.mask.toUnformattedString(), text)
            }

            override fun beforeFormatting(oldValue: String?, newValue: String?) = false
        })

        val agreementLabel = getString(R.string.feature_auth_agreement_label)
        // The clickable part of the terms text is placed on its own line under the label.
        val agreementUrlLabel = "\n" + getString(ru.ralnotra.android.common.ui.R.string.common_ui_agreement_clickable)
        binding.termsView.updateText(agreementLabel, agreementUrlLabel)

        binding.tvSocialAuth.isVisible = viewModel.isLoginViaSocialAvailable()

        binding.tvSocialAuth.setOnClickListener { viewModel.onSocialAuthClick() }

        // The keyboard is hidden in both branches. With captcha enabled the click is only logged
        // and authorization waits for the captcha result; otherwise onAuthClick runs at once.
        binding.btAuth.setOnClickListener {
            activity?.hideKeyboard()
            if (viewModel.checkCaptchaEnabled()) {
                viewModel.logOnAuthButtonClick()
                webViewScheduler()
            } else {
                viewModel.onAuthClick()
            }
        }

        binding.termsView.setOnClickListener {
            binding.etPhone.hideKeyboard()
            navigator.openAuthAgreementUrl()

            viewModel.onAgreementClickAnalyticEvent()
        }

        // Removed again in onDestroyView so it does not outlive this view.
        view.viewTreeObserver.addOnGlobalLayoutListener(onGlobalLayoutListener)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Runs after onViewCreated has installed the watcher and restored the field text, so the
        // phone observer compares against the current mask contents.
        subscribers()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Unformatted digits are saved so that setText on restore lets the watcher apply whichever
        // mask is active then.
        val phone = phoneFormatWatcher.mask.toUnformattedString()
        outState.putString(SAVED_UNFORMATTED_PHONE_NUMBER, phone)
    }

    override fun onDestroyView() {
        phoneFormatWatcher.removeFromTextView()
        // Cancelling here is what stops the status collector, which is otherwise independent of
        // the view.
        statusJob?.cancel()
        statusJob = null
        // The view is still available before super.onDestroyView, so the listener can be removed
        // from its tree observer.
        view?.viewTreeObserver?.removeOnGlobalLayoutListener(onGlobalLayoutListener)
        super.onDestroyView()
    }

    /**
     * Dialog button clicks are forwarded with the dialog's request code, which may be null,
     * unchanged.
     */
    override fun onPositiveClick(dialogRequestCode: String?) {
        viewModel.onNotificationPositiveClick(dialogRequestCode)
    }

    override fun onNegativeClick(dialogRequestCode: String?) {
        viewModel.onNotificationNegativeClick(dialogRequestCode)
    }

    private fun subscribers() {
        // A passed captcha emits true and continues the authorization
        val scope = CoroutineScope(Dispatchers.Main)
        statusJob = scope.launch {
            // This collector uses its own Main scope, not the view lifecycle. It is cancelled
            // in onDestroyView.
            viewModel.status.collect { it ->

                if (it) viewModel.onAuthClick()
                // Writing false after every value means a later true differs from the current
                // value again, so a second passed captcha can trigger onAuthClick once more; the
                // false value itself does nothing.
                viewModel._status.value = false

            }
        }


        // Toggles the auth button's loading state while the view model works.
        viewModel.loading.observe(viewLifecycleOwner) { binding.btAuth.loading = it }

        viewModel.phonePrefix.observe(viewLifecycleOwner) { binding.tvPhonePrefix.text = it }

        viewModel.phoneMask.observe(viewLifecycleOwner) {
            // A blank mask falls back to a non-terminated single-slot mask, like the one set at
            // construction.
            if (it.isNotBlank()) {
                // Underscores in the pattern become digit slots, and a terminated mask stops
                // accepting input at the pattern's length.
                val slots = PhoneNumberUnderscoreSlotsParser().parseSlots(it)
                phoneFormatWatcher.setMask(MaskImpl.createTerminated(slots))
            } else {
                phoneFormatWatcher.setMask(MaskImpl.createNonTerminated(PredefinedSlots.SINGLE_SLOT))
            }
        }

        viewModel.phone.observe(viewLifecycleOwner) {
            // Text is set only when the view model's value differs from the mask's raw digits,
            // since setText re-runs the watcher, calls onPhoneInput again and would otherwise keep
            // echoing the same value.
            if (phoneFormatWatcher.mask.toUnformattedString() != it) {
                binding.etPhone.setText(it)
            }
        }

        viewModel.isAuthAvailable.observe(viewLifecycleOwner) {
            // Uses the platform short animation time; only the initial call in onViewCreated runs
            // with zero duration.
            val animationDuration = resources.getInteger(android.R.integer.config_shortAnimTime).toLong()
            setAuthVisible(it, animationDuration)
        }

        viewModel.verifyNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // Navigates with the ticket, formatted phone and social network carried by the
                // event.
                navigator.goToAuthVerification(it.phoneTicket, it.phoneFormatted, it.socialNetwork)
            }
        )

        viewModel.isIllustrationVisible.observe(viewLifecycleOwner) {
            // isInvisible keeps the illustration in layout, so its top, which the global layout
            // listener measures, stays valid while hidden.
            binding.ivIllustration.isInvisible = !it
        }

        viewModel.hasUnconfirmedSocialNetwork.observe(viewLifecycleOwner) { has ->
            if (has) {
                binding.tvYourPhone.text = getString(R.string.feature_auth_title_social)
                binding.tvReason.text = getString(R.string.feature_auth_reason_social)
            } else {
                binding.tvYourPhone.text = getString(R.string.feature_auth_your_phone)
                // Falls back to the same reason text onViewCreated set.
                binding.tvReason.text = this.reason ?: getString(R.string.feature_auth_reason_default)
            }
        }

        viewModel.closeNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.etPhone.hideKeyboard()
                navigator.closeAuth()
            }
        )


        viewModel.socialAuthNavigationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                binding.etPhone.hideKeyboard()
                // The source returned by the navigator is handed to the view model, which observes
                // it for the social ticket.
                val source = navigator.goToSocialAuth()
                viewModel.observeSocialTicketSource(source)
            }
        )

        viewModel.notificationEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                // The notification's tag doubles as the fragment tag for the dialog.
                NotificationDialogFragment.create(it).show(childFragmentManager, it.tag)
            }
        )
    }

    /**
     * Cross-fades terms and social-auth: true gives terms alpha 1 and social-auth alpha 0, false
     * the reverse, and each faded view is disabled. The button moves down by feature_auth_dy when
     * hidden and back to 0 when shown; a duration of 0 applies the change at once.
     */
    private fun setAuthVisible(isVisible: Boolean, animationDuration: Long = 0L) {
        val authAlpha = if (isVisible) 1f else 0f

        binding.termsView.apply {
            animate()
                .alpha(authAlpha)
                .setDuration(animationDuration)
                .start()

            isEnabled = isVisible
        }

        binding.tvSocialAuth.apply {
            animate()
                .alpha(1f - authAlpha)
                .setDuration(animationDuration)
                .start()

            isEnabled = !isVisible
        }

        val authDy = if (!isVisible) {
            resources.getDimensionPixelSize(R.dimen.feature_auth_dy).toFloat()
        } else {
            0f
        }
        binding.btAuth.apply {
            animate()
                .translationY(authDy)
                .setDuration(animationDuration)
                .start()
        }
    }

    /**
     * Set to true when the captcha page finishes loading without error and to false after an
     * error.
     */
    var internetAvailable: Boolean = false

    /**
     * Registered on the captcha WebView as NativeClient; its JavascriptInterface methods are
     * callable from the page's JavaScript.
     */
    inner class WebJsInterface {
        // Called from the captcha page with the token to verify on the server
        @JavascriptInterface
        fun onGetToken(token: String) {
            // JavaScript interface calls arrive on a WebView background thread, so the check runs
            // on the IO dispatcher and results reach LiveData through postValue.
            val scope = CoroutineScope(Dispatchers.IO)
            scope.launch {
                when (val result = viewModel.checkCaptcha(CaptchaRequest(token))) {
                    is Result.Success -> {
                        // Only a status of "ok" counts as passed; any other status, null data, or
                        // a Result.Error shows the same failure notification.
                        if (result.data?.status == "ok") {
                            viewModel.captchaSuccess()
                        } else {
                            viewModel._notificationEvent.postValue(Event(NotificationParam(
                                tag = "notification_failure",
                                message = "\u0412\u0430\u043b\u0438\u0434\u0430\u0446\u0438\u044f \u043d\u0435 \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u0430".resourceString)))
                        }

                    }
                    is Result.Error -> {
                        viewModel._notificationEvent.postValue(Event(NotificationParam(
                            tag = "notification_failure",
                            message = "\u0412\u0430\u043b\u0438\u0434\u0430\u0446\u0438\u044f \u043d\u0435 \u043f\u0440\u043e\u0439\u0434\u0435\u043d\u0430".resourceString)))
                    }
                }
            }
        }
    }

    // Hides the phone form and shows the captcha page instead
    @SuppressLint("SetJavaScriptEnabled")
    fun webViewScheduler() {
        // Both locals are captured by the two client objects below and shared across their
        // callbacks; each call starts them again from 0 and false.
        var loadProgress = 0
        var isError = false
        // Hides the phone form and shows the progress bar; the WebView itself stays hidden until
        // onPageFinished runs without an error.
        binding.tvYourPhone.isVisible = false
        binding.tvReason.isVisible = false
        binding.tvPhonePrefix.isVisible = false
        binding.etPhone.isVisible = false
        binding.divider.isVisible = false
        binding.termsView.isVisible = false
        binding.btAuth.isVisible = false
        binding.progressBar2.isVisible = true
        binding.webViewCaptcha.loadUrl("https://smartcaptcha.yandexcloud.net/webview?sitekey=YOUR_CAPTCHA_SITE_KEY")
        binding.webViewCaptcha.settings.javaScriptEnabled = true
        binding.webViewCaptcha.addJavascriptInterface(WebJsInterface(), "NativeClient")

        binding.webViewCaptcha.webChromeClient = object : WebChromeClient() {

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                // Keeps the latest load progress, from 0 to 100, for onReceivedError to check.
                loadProgress = newProgress
            }
        }

        binding.webViewCaptcha.webViewClient = object : WebViewClient() {

            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ): Boolean {
                // Every navigation the page attempts is opened through an ACTION_VIEW intent, and
                // returning true keeps it out of the WebView.
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse(url)
                )
                startActivity(intent)
                return true
            }

            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                // Failures of subresources are ignored; only a main-frame failure shows the
                // notification.
                if (!request.isForMainFrame) return
                val notificationParam = NotificationParam(
                    tag = "notification_failure",
                    message = "\u0427\u0442\u043e-\u0442\u043e \u043f\u043e\u0448\u043b\u043e \u043d\u0435 \u0442\u0430\u043a. \u041f\u0440\u0438 \u043f\u043e\u043b\u0443\u0447\u0435\u043d\u0438\u0438 \u0434\u0430\u043d\u043d\u044b\u0445 \u043f\u0440\u043e\u0438\u0437\u043e\u0448\u043b\u0430 \u043e\u0448\u0438\u0431\u043a\u0430.\n\u041f\u043e\u043f\u0440\u043e\u0431\u0443\u0439 \u0435\u0449\u0435 \u0440\u0430\u0437".resourceString)
                // setValue is used directly because WebViewClient callbacks arrive on the main
                // thread.
                viewModel._notificationEvent.setValue(Event(notificationParam))
                // The form comes back only if the page had not fully loaded; a failure reported at
                // progress 100 leaves the form hidden.
                if (loadProgress != 100) {
                    binding.tvYourPhone.isVisible = true
                    binding.tvReason.isVisible = true
                    binding.tvPhonePrefix.isVisible = true
                    binding.etPhone.isVisible = true
                    binding.divider.isVisible = true
                    binding.termsView.isVisible = true
                    binding.btAuth.isVisible = true
                }

                // Tells onPageFinished, which still runs after a failed load, to keep the WebView
                // hidden.
                isError = true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                binding.progressBar2.isVisible = false
                // After an error the WebView stays hidden and the flag resets; otherwise the
                // captcha logo, title and page are shown.
                if (isError) {
                    internetAvailable = false
                    binding.webViewCaptcha.isVisible = false
                    isError = false
                } else {
                    binding.ivCaptchaLogo.isVisible = true
                    binding.tvCaptchaTitle.isVisible = true
                    binding.webViewCaptcha.isVisible = true
                    internetAvailable = true
                }
            }
        }

    }

}
