/*
 * Screen for paying in instalments. Button taps and checkbox changes go to the view model as
 * BnplEvent values, and onStart and onStop send DefaultSegment and LeaveScreen. In the other
 * direction, view-model flows are collected into the binding's texts, enabled states and error
 * toasts. onViewInflated starts the collectors, and onViewBound wires the listeners by calling
 * onScreenReady.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class BnplFragment : BaseBindingFragment<BnplViewModel, BnplBinding>() {

    override fun createBinding(): BnplBinding {
        return BnplBinding.inflate(layoutInflater)
    }

    override fun getViewModelClass(): Class<BnplViewModel> {
        return BnplViewModel::class.java
    }

    override fun onScreenReady() {
        // Both buttons only send events; any enabling or disabling comes from the buttonsEnabled
        // collector.
        binding.payInInstallmentsBtn.setOnClickListener {
            viewModel.onEvent(BnplEvent.ApplyButtonClick)
        }
        binding.declineButton.setOnClickListener {
            viewModel.onEvent(BnplEvent.DeclineButtonClick)
        }
    }

    /**
     * If no component is set, nothing is injected and viewModelFactory and analytics keep their
     * previous values.
     */
    override fun injectDependencies() {
        val component = ComponentHolder.component
        if (component != null) {
            val graph = component.graph
            viewModelFactory = graph.viewModelFactoryProvider.get()
            analytics = graph.analyticsProvider.get()
        }
    }

    /**
     * Each flow gets its own coroutine on the view lifecycle scope. repeatOnLifecycle collects it
     * while the view is at least STARTED, stops below that, and starts collecting again from
     * scratch on the next start.
     */
    override fun onViewInflated() {
        val state = Lifecycle.State.STARTED

        // filterNotNull skips null values, so the views keep their last text. header and
        // buttonsEnabled are collected without that filter.
        val items = viewModel.items.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                items.collect {
                    updateBindingAdapter(it)
                }
            }
        }

        val total = viewModel.total.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                total.collect {
                    binding.totalPayedTv.text = it
                }
            }
        }

        val installments = viewModel.installments.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                installments.collect {
                    binding.installmentsAmount.text = it
                }
            }
        }

        val conditions = viewModel.conditions.filterNotNull()
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                conditions.collect {
                    binding.agreementCheckBox.text = it
                }
            }
        }

        val header = viewModel.header
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                header.collect {
                    binding.bnplHeader.text = it
                }
            }
        }

        val buttonsEnabled = viewModel.buttonsEnabled
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                buttonsEnabled.collect {
                    binding.payInInstallmentsBtn.isEnabled = it
                    // One flag controls both buttons, so they are always enabled or disabled
                    // together.
                    binding.declineButton.isEnabled = it
                }
            }
        }

        val errors = viewModel.errors
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                errors.collect {
                    // A null error, or a getContentIfNotHandled call that returns null, shows no
                    // toast.
                    it?.getContentIfNotHandled()?.let { error ->
                        requireToast(error.toString())
                    }
                }
            }
        }
    }

    /**
     * The checkbox listener is set first, and then onScreenReady wires the two buttons.
     */
    override fun onViewBound() {
        binding.agreementCheckBox.setOnCheckedChangeListener { _, checked ->
            viewModel.onEvent(BnplEvent.AgreementCheckBoxChanged(checked))
        }
        onScreenReady()
    }

    /**
     * Every start sends DefaultSegment, so going back to the screen sends it again.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onEvent(DefaultSegment)
    }

    override fun onStop() {
        super.onStop()
        // Sent after super.onStop, so the view-model event follows the platform stop.
        viewModel.onEvent(LeaveScreen)
    }
}
