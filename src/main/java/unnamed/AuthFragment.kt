/*
 * Drives a phone-number sign-in screen: the phone field is formatted through a mask watcher, each
 * changed number is pushed to AuthViewModel, consent texts get clickable spans, and the consent
 * checkboxes and both buttons forward their input to the view model. onViewCreated wires views and
 * listeners, and only then does onViewStateRestored subscribe to the view model's LiveData and
 * flows for the view's lifetime, so every view a handler touches is already set up. When the
 * captcha event fires, setupCaptcha replaces the form with a captcha page in a WebView. The page
 * hands its token back through a JavaScript bridge, and a failed load brings the form back. The
 * raw number survives recreation through the saved-state Bundle.
 */
package unnamed
import ru.ralnotra.android.feature.auth.AuthViewModel
import ru.ralnotra.android.feature.auth.databinding.FragmentAuthBinding

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import ru.ralnotra.android.analytics.coupling.ScreenModel

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.tinkoff.decoro.MaskImpl

class AuthFragment : ScreenFragment(R.layout.fragment_auth) {

    /**
     * ScreenFragment gets the same view model instance through screenModel, so there is one source
     * of screen state.
     */
    override val screenModel: ScreenModel get() = viewModel

    val navigator: OnBoardingCallbacks by NavigatorInjector()

    val viewModel: AuthViewModel by ViewModelInjector()
    internal val binding by viewBinding(FragmentAuthBinding::bind)

    /**
     * Read only on a fresh creation (no saved state) to decide whether the phone field opens the
     * soft keyboard.
     */
    internal var showKeyboard: Boolean by FlagDelegates.create()

    /**
     * Created once per fragment instance, so it outlives each view: onViewCreated binds it to the
     * new etPhone and onDestroyView unregisters it.
     */
    private val maskWatcher = ru.tinkoff.decoro.watchers.a(MaskImpl.a(ru.tinkoff.decoro.slots.a.a))

    /**
     * Hides the phone form, shows the spinner and loads the captcha page with JavaScript on. The
     * outcome arrives either through CaptchaJsBridge.onGetToken or through onReceivedError below.
     * It runs again each time throttledCaptchaLiveData delivers an event.
     */
    @SuppressLint("SetJavaScriptEnabled")
    fun setupCaptcha() {
        // Set when loading fails, so the captcha view is hidden once the page finishes
        var isFinished = false
        // Last load percentage (0 to 100) from the chrome client; the error handler uses it to
        // decide whether to bring the form back.
        var progress = 0
        binding?.let {
            it.tvYourPhone.isVisible = false
            it.tvPhonePrefix.isVisible = false
            it.llEdit.isVisible = false
            it.llConsentFirst.isVisible = false
            it.llConsentSecond.isVisible = false
            it.progressBar2.isVisible = true
            it.tvReason.isVisible = false
            it.btAuth.isVisible = false
        }
        val webViewCaptcha = binding?.webViewCaptcha

        webViewCaptcha?.loadUrl("https://smartcaptcha.yandexcloud.net/webview?sitekey=SMARTCAPTCHA_SITE_KEY")
        webViewCaptcha?.settings?.javaScriptEnabled = true
        // Methods marked @JavascriptInterface on the bridge become callable from page script under
        // the global name NativeClient.
        webViewCaptcha?.addJavascriptInterface(CaptchaJsBridge(), "NativeClient")

        webViewCaptcha?.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView, newProgress: Int) {
                progress = newProgress
            }
        }

        webViewCaptcha?.webViewClient = object : WebViewClient() {
            // Returning true keeps every navigation out of the WebView; the URL is instead handed
            // to an ACTION_VIEW intent, so links open in another app.
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?,
            ) = true.also {
                val intent = Intent(Intent.ACTION_VIEW, url?.let { Uri.parse(url) })
                startActivity(intent)
            }

            // Errors on subresources are ignored. A main-frame failure reports a failed captcha,
            // posts a failure notification and may restore the form. It also sets isFinished, so
            // the onPageFinished call that follows hides the WebView.
            override fun onReceivedError(
                view: WebView,
                request: WebResourceRequest,
                error: WebResourceError,
            ) {
                super.onReceivedError(view, request, error)
                if (!request.isForMainFrame) return
                viewModel.onCaptchaFinished(false)

                viewModel.notificationLiveData.value = Event(
                    NotificationParam(
                        tag = NOTIFICATION_FAILURE_TAG,
                        message = stringResource(R.string.something_went_wrong)
                    )
                )

                // Example: a failure at progress 40 shows the phone views again, while one
                // reported after progress reached 100 leaves them hidden.
                if (progress != 100) {
                    binding?.let {
                        it.tvYourPhone.isVisible = true
                        it.tvPhonePrefix.isVisible = true
                        it.llEdit.isVisible = true
                        it.llConsentFirst.isVisible = true
                        it.llConsentSecond.isVisible = true
                        it.tvReason.isVisible = true
                        it.btAuth.isVisible = true
                    }
                }
                // Consumed and reset by onPageFinished, so only the next finish after a failure
                // hides the captcha.
                isFinished = true
            }

            // Runs after successful and failed loads alike, so the spinner is hidden in both
            // cases. Only a load with no error shows the captcha title, logo and WebView.
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)

                binding?.progressBar2?.isVisible = false

                if (isFinished) {
                    webViewCaptcha?.isVisible = false
                    isFinished = false
                } else {
                    binding?.tvCaptchaTitle?.isVisible = true
                    binding?.ivCaptchaLogo?.isVisible = true
                    webViewCaptcha?.isVisible = true
                }
            }
        }
    }

    companion object {

        private const val NOTIFICATION_FAILURE_TAG = "notification_failure"
        /**
         * Key under which the unformatted number is kept across recreation.
         */
        private const val BUNDLE_ARG_PHONE = "unformattedPhone"
        private const val ANALYTICS_INPUT_FROM_KEYBOARD = "input_from_keyboard"
        private const val ARG_SCREEN_NAME = "screen_name"
        private const val ARG_VIEW_CLICKED = "view_clicked"
    }

    /**
     * If the watcher still holds a text view, it is unregistered from it and the reference cleared
     * before the view is destroyed. Otherwise the long-lived watcher would keep the dead EditText
     * and its listeners.
     */
    override fun onDestroyView() {
        maskWatcher.d?.let {
            it.removeTextChangedListener(maskWatcher)
            maskWatcher.d = null
        }
        super.onDestroyView()
    }

    /**
     * Stores the watcher's unformatted value; onViewCreated writes it back into etPhone.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(BUNDLE_ARG_PHONE, maskWatcher.a().D())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(checkNotNull(binding)) {
            // Views
            val tvPhonePrefix = tvPhonePrefix
            val etPhone = etPhone
            val tvSocialAuth = tvSocialAuth
            // / Views

            activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)

            // Kept hidden until setupCaptcha finishes loading a page without error.
            webViewCaptcha.isVisible = false

            tvReason.text = getString(R.string.feature_auth_reason_default)
            // Saved text takes priority; the keyboard is requested only on a first creation and is
            // deferred through runOnPreDraw rather than called at once.
            if (savedInstanceState != null) {
                etPhone.setText(savedInstanceState.getString(BUNDLE_ARG_PHONE, ""))
            } else if (showKeyboard) {
                runOnPreDraw(etPhone) { etPhone.showSoftKeyboard() }
            }

            etPhone.onFocusChangeListener = PhoneFocusTracker(this@AuthFragment)
            maskWatcher.run {
                b(etPhone)
                h = object : TextFormatListener {
                    // Builds the display string from the prefix text and the masked phone, logs a
                    // keyboard-input analytics event on every call, then updates the view model
                    // only when the unformatted value really changed. Example: if
                    // unformattedPhoneLiveData already holds the same digits, a repeated format
                    // pass leaves both fields untouched.
                    override fun onFormatted(maskWatcher: ru.tinkoff.decoro.watchers.a, phone: String) {
                        val formatted = getString(
                            R.string.feature_auth_x_y,
                            tvPhonePrefix.text,
                            phone
                        )
                        val unformattedPhone = maskWatcher.a().D()
                        viewModel.analyticsTracker.trackEvent(
                            ANALYTICS_INPUT_FROM_KEYBOARD, mapOf(
                                ARG_SCREEN_NAME to viewModel.screenTracker.analytics,
                                ARG_VIEW_CLICKED to true
                            )
                        )
                        val phoneLiveData = viewModel.unformattedPhoneLiveData
                        if (phoneLiveData.value != unformattedPhone) {
                            // formattedPhone is set before the LiveData value because setting a
                            // LiveData value on the main thread notifies active observers at once,
                            // and they may read formattedPhone.
                            viewModel.formattedPhone = formatted
                            phoneLiveData.value = unformattedPhone
                        }
                    }
                }
            }
            tvSocialAuth.bindVisible(viewModel.authAvailable)
            tvSocialAuth.setOnClickListener {
                viewModel.perform(ViewEvent.SocialLoginEvent)
            }
            btAuth.setOnClickListener {
                viewModel.perform(ViewEvent.ButtonClick, override = false)
            }

            // Consent
            val color = resources.getColor(R.color.text_tertiary, null)
            // Span ranges are fixed character offsets into the string resources, so they must
            // match the wording; setSpan throws IndexOutOfBoundsException if a string is shorter
            // than an end offset. The second span and the third-text span run to the end of their
            // strings.
            val spannable = SpannableString(getString(R.string.feature_auth_consent_first))
            spannable.setSpan(PersonPolicySpan(this@AuthFragment, color), 18, 47, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(OfferSpan(this@AuthFragment, color), 66, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvConsentFirst.text = spannable
            // LinkMovementMethod routes taps on the text to clickable spans; without it the spans
            // only render.
            tvConsentFirst.movementMethod = LinkMovementMethod.getInstance()
            val spannable2 = SpannableString(getString(R.string.feature_auth_consent_second))
            spannable2.setSpan(SmsPolicySpan(this@AuthFragment, color), 15, 23, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvConsentSecond.text = spannable2
            tvConsentSecond.movementMethod = LinkMovementMethod.getInstance()
            val spannable3 = SpannableString(getString(R.string.feature_auth_consent_third))
            spannable3.setSpan(PrivacyPolicySpan(this@AuthFragment, color), 38, spannable3.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            tvConsentThird.text = spannable3
            tvConsentThird.movementMethod = LinkMovementMethod.getInstance()

            // Checkbox changes only report to the view model; the collectors in
            // onViewStateRestored write checkbox state back.
            cbConsentFirst.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onFirstConsentChecked(isChecked)
            }
            cbConsentSecond.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onSecondConsentChecked(isChecked)
            }
        }
    }

    /**
     * Observers use viewLifecycleOwner, so they detach when the view is destroyed and are added
     * anew for each new view. Event-typed streams go through EventObserver.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val b = checkNotNull(binding)
        viewModel.run {
            // The progress state is bound to the views on every emission.
            progressVisibleLiveData.observe(viewLifecycleOwner) { b.bindProgress(it) }
            phonePrefix.observe(viewLifecycleOwner) { b.setPhonePrefix(it) }
            phoneMaskLiveData.observe(viewLifecycleOwner) { maskWatcher.updateMask(it) }
            phoneInputLiveData.observe(viewLifecycleOwner) { b.updatePhone(it) }
            isAuthAvailable.observe(viewLifecycleOwner) { isAvailable ->
                b.btAuth.isEnabled = isAvailable
            }
            throttledVerifyDataErrorLiveData.observe(viewLifecycleOwner, EventObserver { showError(it) })
            isSocialTicketAvailable.observe(viewLifecycleOwner) { b.showSpace(it) }
            throttledCaptchaLiveData.observe(viewLifecycleOwner, EventObserver { setupCaptcha() })
            throttledAuthAvailableLiveData.observe(viewLifecycleOwner, EventObserver { b.authProgress(it) })
            throttledNotificationLiveData.observe(viewLifecycleOwner, EventObserver { showNotification(it) })
            // Each flow gets its own launch because collect suspends for as long as the flow runs,
            // so collecting in sequence would block every later collector. All of them are
            // cancelled with the view lifecycle scope.
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.run {

                    launch {
                        consentCheckboxErrorLiveData.collect {
                            b.cbConsentFirst.isChecked = it.firstCheckboxError
                            b.cbConsentSecond.isChecked = it.secondCheckboxError
                        }
                    }

                    launch {
                        consentCheckboxClickLiveData.collect {
                            b.cbConsentFirst.isChecked = it.firstCheckboxError
                            b.cbConsentSecond.isChecked = it.secondCheckboxError
                        }
                    }

                    launch {
                        // Error colors and normal colors come from separate flows, so whichever
                        // emits last sets the consent text color.
                        consentTextErrorLiveData.collect {
                            b.tvConsentFirst.setTextColorResource(it.firstTextError)
                            b.tvConsentSecond.setTextColorResource(it.secondTextError)
                            b.tvConsentThird.setTextColorResource(it.thirdTextError)
                        }
                    }

                    launch {
                        consentLiveData.collect {
                            b.tvConsentFirst.setTextColorResource(it.firstTextColor)
                            b.tvConsentSecond.setTextColorResource(it.secondTextColor)
                            b.tvConsentThird.setTextColorResource(it.thirdTextColor)
                        }
                    }
                }
            }
        }
    }

    /**
     * Exposed to the captcha page as NativeClient; onGetToken first reports a successful captcha
     * and then passes the token to the view model.
     */
    private inner class CaptchaJsBridge() {

        @JavascriptInterface
        fun onGetToken(token: String) {
            viewModel.onCaptchaFinished(true)
            viewModel.onGetToken(token)
        }
    }
}
