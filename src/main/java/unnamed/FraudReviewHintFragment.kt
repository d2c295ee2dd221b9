/*
 * Fragment screen that shows a title and message from its view model and reports taps and
 * visibility back to it. injectDependencies pulls navigator and pendingState from
 * SdkComponentHolder. onViewInflated starts two view-lifecycle coroutines: one renders uiState,
 * the other reacts to actions, where Close pops the back stack. onScreenReady forwards the
 * confirm, cancel and support-link taps to the view model, and onStart and onStop send started and
 * stopped events.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class FraudReviewHintFragment : BaseBindingFragment<FraudReviewHintViewModel, SpayLayoutFraudReviewHintBinding>() {

    override val viewModelClass: Class<FraudReviewHintViewModel>
        get() = FraudReviewHintViewModel::class.java

    override fun injectDependencies() {
        // When the holder has no component, navigator and pendingState stay as they were.
        SdkComponentHolder.component?.let { component ->
            navigator = component.graph.navigatorProvider.get()
            pendingState = component.graph.pendingStateProvider.get()
        }
    }

    override fun createBinding(): SpayLayoutFraudReviewHintBinding =
        SpayLayoutFraudReviewHintBinding.inflate(layoutInflater)

    override fun onViewInflated() {
        val viewBinding = binding
        // Both collectors share STARTED, so collection stops when the view stops and restarts,
        // reading the current state value again, when it starts.
        val state = Lifecycle.State.STARTED
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.uiState.asStateFlow().collect { uiState ->
                    viewBinding.spayFrhActvTitle.text = uiState.title
                    viewBinding.spayFrhActvMessage.text = uiState.message
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.actions.asStateFlow().collect { action ->
                    when (action) {
                        Action.Close -> navigator.popBackStack()
                    }
                }
            }
        }
    }

    override fun onScreenReady() {
        binding.spayFrhMbConfirm.setOnClickListener {
            viewModel.confirm()
        }
        binding.spayFrhMbCancel.setOnClickListener {
            viewModel.cancel()
        }
        binding.spayFrhActvHyperlink.setOnClickListener {
            viewModel.openSupportOnline()
        }
    }

    /**
     * Paired with onStop, so the view model gets one started event and one stopped event for each
     * visible period.
     */
    override fun onStart() {
        super.onStart()
        viewModel.handleEvent(ScreenStartedEvent)
    }

    override fun onStop() {
        super.onStop()
        viewModel.handleEvent(ScreenStoppedEvent)
    }
}
