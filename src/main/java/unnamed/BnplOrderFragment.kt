/*
 * Drives the Bnpl order screen. Dependencies come from a component holder, and the view model
 * class is given to the base fragment. After inflation, seven view model flows are each collected
 * by their own collector, and only while the view lifecycle is at least STARTED. Click and
 * checkbox listeners send user actions back to the view model, so state flows into the binding and
 * events flow out to the view model.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import kotlinx.coroutines.launch

class BnplOrderFragment : BaseBindingFragment<BnplViewModel, SpayLayoutPartsOrderBnplBinding>() {

    override fun injectDependencies() {
        // With no component held, this returns early and leaves navigator and pendingState
        // unassigned.
        val component = SPayComponentHolder.component ?: return
        val graph = component.graph
        navigator = graph.navigatorProvider.get()
        pendingState = graph.pendingStateProvider.get()
    }

    override fun getViewModelClass(): Class<BnplViewModel> = BnplViewModel::class.java

    /**
     * Delegates to onScreenReady, which is where the listeners get attached.
     */
    override fun onViewBound() {
        onScreenReady()
    }

    override fun createBinding(): SpayLayoutPartsOrderBnplBinding {
        return SpayLayoutPartsOrderBnplBinding
            .inflate(layoutInflater)
    }

    override fun onViewInflated() {
        // Requires the binding to exist already and fails with BindingErrors.notAttached
        // otherwise.
        val binding = viewBinding ?: throw BindingErrors.notAttached
        val state = Lifecycle.State.STARTED

        val planFlow = NotNullFlow(viewModel.bnplPlanFlow)
        // repeatOnLifecycle cancels this collection when the view lifecycle falls below STARTED
        // and starts a fresh one when it reaches STARTED again. Scoping it to viewLifecycleOwner
        // ends it when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { planFlow.collect(PlanCollector(binding)) }
        }
        val buttonStateFlow = NotNullFlow(viewModel.buttonStateFlow)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { buttonStateFlow.collect(ButtonStateCollector(binding)) }
        }
        val planDetailsFlow = NotNullFlow(viewModel.planDetailsFlow)
        viewLifecycleOwner.lifecycleScope.launch {
            // The card and offer text collectors receive the fragment, not the binding.
            repeatOnLifecycle(state) { planDetailsFlow.collect(CardCreator(this@BnplOrderFragment)) }
        }
        val offerTextFlow = NotNullFlow(viewModel.offerTextFlow)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { offerTextFlow.collect(OfferTextCollector(this@BnplOrderFragment)) }
        }

        val screenStateFlow = NotNullFlow(viewModel.screenStateFlow)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                screenStateFlow.collect(ScreenStateCollector(binding, this@BnplOrderFragment))
            }
        }
        // The tools and contract flows are collected as they are, without the NotNullFlow wrapper
        // used above.
        val toolsFlow = viewModel.toolsFlow
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { toolsFlow.collect(ToolsCollector(this@BnplOrderFragment)) }
        }

        val contractFlow = viewModel.contractFlow
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) { contractFlow.collect(ContractCollector(binding)) }
        }
    }

    override fun onScreenReady() {
        val binding = viewBinding ?: throw BindingErrors.notAttached
        // Each control only forwards to the view model. The checkbox also passes its new checked
        // state.
        binding.spayCancelBtn.setOnClickListener { viewModel.onCloseClicked() }
        binding.spayPayPartsBtn.setOnClickListener { viewModel.onPayClicked() }
        binding.spayCardSelectionButton.setOnClickListener { viewModel.onExpandClicked() }
        binding.spaySlobChckAgreementConditions.setOnCheckedChangeListener { _, isChecked -> viewModel.onConditionsClicked(isChecked) }
    }
}
