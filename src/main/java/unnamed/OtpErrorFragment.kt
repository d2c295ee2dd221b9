/*
 * Fragment showing an error screen after a one-time-code step. createBinding inflates the layout
 * and checks four required child views in order. It builds the binding from the root
 * ConstraintLayout and the button, and fails with the name of the first missing view. onViewBound
 * then wires the button, and injectDependencies fills the state manager and navigator from the
 * module component when one exists.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.airbnb.lottie.LottieAnimationView
import com.apegroup.mcdonaldsrussia.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class OtpErrorFragment : BaseBindingFragment<ScreenState, OtpErrorBinding>() {

    override val viewModelClass: Class<ScreenState>
        get() = ScreenState::class.java

    override fun onViewBound() {
        // Only the button gets a listener; it receives this fragment and 0.
        val binding = this.binding ?: throw ViewBindingErrors.NOT_BOUND
        (binding as OtpErrorBinding).button.setOnClickListener(OtpErrorClickListener(this, 0))
    }

    override fun createBinding(): ScreenBinding? {
        val view: View = layoutInflater.inflate(R.layout.spay_layout_otp_error, null, false)
        // Id of the view checked last; it is reported when that view is missing
        var id = R.id.spay_sloe_actv_subtitle
        // Each step sets id before its lookup, so a failure reports that view; e.g. a missing
        // title leaves id at spay_sloe_actv_title.
        if (ViewFinder.findChildView<SPayTextView>(view, R.id.spay_sloe_actv_subtitle) != null) {
            id = R.id.spay_sloe_actv_title
            if (ViewFinder.findChildView<SPayTextView>(view, R.id.spay_sloe_actv_title) != null) {
                // The root must be a ConstraintLayout, otherwise this cast throws
                // ClassCastException.
                val layout = view as ConstraintLayout
                id = R.id.spay_sloe_lottie_failure
                if (ViewFinder.findChildView<LottieAnimationView>(view, R.id.spay_sloe_lottie_failure) != null) {
                    id = R.id.spay_sloe_mb_to_payment_methods_button
                    val button = ViewFinder.findChildView<SPayMaterialButton>(
                        view,
                        R.id.spay_sloe_mb_to_payment_methods_button
                    )
                    if (button != null) {
                        return OtpErrorBinding(layout, button)
                    }
                }
            }
        }
        // Reached when any of the four lookups returns null.
        ErrorThrower.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun injectDependencies() {
        // Without a component, pendingState and navigator are left unchanged.
        SpayModuleInjector.component?.let {
            val graph = it.graph
            pendingState = graph.stateManagerProvider.get()
            navigator = graph.navigatorProvider.get()
        }
    }
}
