/*
 * Shows a WebView-based screen on top of BaseBindingFragment. createBinding inflates the layout.
 * onViewBound keeps the WebView hidden behind a loading indicator and enables JavaScript, file
 * access and DOM storage. onViewInflated collects the view model's state while the view is at
 * least STARTED. The lifecycle callbacks forward pause and resume to the WebView and report start
 * and stop to the view model as events.
 */
package unnamed

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class PhoneNumberAuthWebFragment : BaseBindingFragment<PhoneNumberAuthViewModel, PhoneNumberAuthBinding>() {

    override val viewModelClass: Class<PhoneNumberAuthViewModel>
        get() = PhoneNumberAuthViewModel::class.java

    var url: String? = null
    var callback: NetworkLossCallback? = null

    override fun injectDependencies() {
    }

    override fun createBinding(): PhoneNumberAuthBinding {
        // The layout is inflated with a null parent, so the root's layout_ attributes are not
        // applied at inflation time.
        return PhoneNumberAuthBinding.inflate(layoutInflater, null, false)
    }

    override fun onViewInflated() {
        val state = viewModel.state
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection restarts each time the view lifecycle reaches STARTED and is cancelled
            // when it drops below STARTED.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                state.collect {
                }
            }
        }
    }

    override fun onViewBound() = with(binding) {
        wv.visibility = View.GONE
        loading.visibility = View.VISIBLE
        wv.apply {
            settings.apply {
                javaScriptEnabled = true
                allowFileAccess = true
                domStorageEnabled = true
            }
            isHorizontalScrollBarEnabled = false
            isVerticalScrollBarEnabled = false
        }
        btnCloseOffer.setOnClickListener {

        }
    }

    override fun onPause() {
        super.onPause()
        lifecycleScope.launch { binding.wv.onPause() }
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch { binding.wv.onResume() }
    }

    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(ScreenStartedEvent)
    }

    override fun onStop() {
        // The stop event is sent before super.onStop, mirroring onStart, where the started event
        // follows super.onStart.
        viewModel.handleEvent(ScreenStoppedEvent)
        super.onStop()
    }

}
