/*
 * Fragment that inflates a layout holding a WebView and a close button and drives a
 * PaymentBindingViewModel. When the view is bound, JavaScript, file access and DOM storage are
 * turned on in the WebView and its scrollbars are hidden. Start and stop of the fragment reach the
 * view model as events.
 */
package unnamed

import android.annotation.SuppressLint
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class TdsBindingFragment : BaseBindingFragment<PaymentBindingViewModel, SpayLayoutTdsBindingWebViewBinding>() {
    var networkLossCallback: NetworkLossCallback? = null

    override val viewModelClass: Class<PaymentBindingViewModel>
        get() = PaymentBindingViewModel::class.java

    override fun injectDependencies() = Unit

    override fun createBinding(): SpayLayoutTdsBindingWebViewBinding =
        SpayLayoutTdsBindingWebViewBinding.inflate(layoutInflater)

    override fun onViewInflated() {
        with(viewModel) {
            state.filterNotNull().launchAndSubscribe(Lifecycle.State.CREATED) { state ->
            }
        }
    }

    /**
     * Lint flags turning on JavaScript in a WebView, so the warning is silenced here.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewBound() {
        binding.spayTdsBindingWv.apply {
            settings.javaScriptEnabled = true
            settings.allowFileAccess = true
            settings.domStorageEnabled = true
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }

        binding.spayTdsMbClose.setOnClickListener {
        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch {
        }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
        }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(ScreenStartedEvent)
    }

    override fun onStop() {
        // The stop event goes out before super.onStop, the reverse of the order in onStart, so the
        // two events bracket the started period.
        viewModel.handleEvent(ScreenStoppedEvent)
        super.onStop()
    }
}
