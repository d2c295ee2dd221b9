/*
 * A fragment for the phone number input screen. It builds its binding by looking up six required
 * views in the inflated layout, starts four lifecycle-bound collectors over view model flows, and
 * wires the continue and back buttons. A cancellation reason passed in the arguments is handed to
 * the view model and picks the back button label.
 */
package unnamed

import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.apegroup.mcdonaldsrussia.R

import kotlinx.coroutines.launch

import spay.sdk.view.PhoneNumberCompositeView
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/** UI display for phone number input */
class PhoneNumberFragment : BaseBindingFragment<PhoneNumberViewModel, TextBinding2>() {

    /**
     * When no component is held, navigator and pendingState keep whatever values they already
     * have.
     */
    override fun injectDependencies() {
        val component = SpayComponentHolder.component
        if (component != null) {
            val graph = component.graph
            navigator = graph.navigatorProvider.get()
            pendingState = graph.pendingStateProvider.get()
        }
    }

    override fun getViewModelClass() = PhoneNumberViewModel::class.java

    override fun createBinding(): ViewBindingBase? {
        val view = layoutInflater.inflate(R.layout.spay_layout_phone_number, null, false)
        // Id of the view being looked up, reported when it is missing.
        var id = R.id.spay_slpn_acb_backward
        // The lookups are nested so that id always holds the first view that is missing.
        val backwardButton = ViewBindingUtils.findChildView(view, R.id.spay_slpn_acb_backward) as AppCompatButton?
        if (backwardButton != null) {
            id = R.id.spay_slpn_acet_phone_number
            val phoneNumberView = ViewBindingUtils.findChildView(view, R.id.spay_slpn_acet_phone_number) as PhoneNumberCompositeView?
            if (phoneNumberView != null) {
                id = R.id.spay_slpn_actv_exception
                val exceptionView = ViewBindingUtils.findChildView(view, R.id.spay_slpn_actv_exception) as SPayTextView?
                if (exceptionView != null) {
                    id = R.id.spay_slpn_actv_title
                    // The title view must exist, but it is not kept in the binding.
                    if (ViewBindingUtils.findChildView(view, R.id.spay_slpn_actv_title) as SPayTextView? != null) {
                        id = R.id.spay_slpn_mb_continue
                        val continueButton = ViewBindingUtils.findChildView(view, R.id.spay_slpn_mb_continue) as SPayMaterialButton?
                        if (continueButton != null) {
                            id = R.id.spay_slpn_stv_terms_of_service
                            val termsView = ViewBindingUtils.findChildView(view, R.id.spay_slpn_stv_terms_of_service) as SPayTextView?
                            if (termsView != null) {
                                return TextBinding2(view as ConstraintLayout, backwardButton, phoneNumberView, exceptionView, continueButton, termsView)
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; the message names the resource held in id.
        ThrowHelper.nullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun onViewInflated() {
        with(viewModel) {
            // The phone number collector is given CREATED, while the other three collectors are
            // given STARTED.
            viewLifecycleOwner.lifecycleScope.launch(
                block = PhoneNumberCollector(this@PhoneNumberFragment, Lifecycle.State.CREATED, WrappedFlow(phoneNumberFlow), null, this@PhoneNumberFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = EnabledStateCollector(this@PhoneNumberFragment, Lifecycle.State.STARTED, isEnabled, null, this@PhoneNumberFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = NavigationCollector(this@PhoneNumberFragment, Lifecycle.State.STARTED, navigationScreen, null, this@PhoneNumberFragment)
            )
            viewLifecycleOwner.lifecycleScope.launch(
                block = CancelReasonCollector(this@PhoneNumberFragment, Lifecycle.State.STARTED, WrappedFlow(cancelBoundFlow), null, this@PhoneNumberFragment)
            )
        }
    }

    override fun onViewBound() {
        // The reason is stored as an enum ordinal, and the default -1 means it is absent. A code
        // that matches no ordinal also gives null.
        val reason = arguments?.run {
            getInt("ARG_REASON", -1).takeIf { it != -1 }?.let { code ->
                CancellationReason.values().firstOrNull { it.ordinal == code }
            }
        }
        // With no reason, the view model's current value is left alone.
        reason?.let { viewModel.cancellationReason = it }

        // A null binding throws MissingViewException.INSTANCE.
        with(binding ?: throw MissingViewException.INSTANCE) {
            // Continue sends the phone number in E.164 form, as read at click time.
            spayMbContinue.setOnClickListener { viewModel.onNextClicked(acetPhoneNumber.e164()) }
            actb.run {
                if (reason != null) {
                    // The label is replaced only when a reason exists; otherwise the layout's own
                    // text stays.
                    text = getString(
                        when (reason) {
                            CancellationReason.REFUND     -> R.string.spay_label_close
                            CancellationReason.BOUND_PLUS -> R.string.spay_btn_label_back
                        }
                    )
                }
                // The back button hides the bottom sheet whatever the reason.
                setOnClickListener { pendingState.hideBottomSheet() }
            }
        }
    }
}
