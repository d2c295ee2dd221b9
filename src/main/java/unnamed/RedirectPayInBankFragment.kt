/*
 * Fragment backed by RedirectPayInBankViewModel. createBinding inflates the layout and builds the
 * binding only when every required view is present. onViewInflated then starts collectors for UI
 * state and effects in the lifecycle scope, and onScreenReady attaches click listeners to the two
 * buttons. injectDependencies takes the coordinator and event tracker from the global component
 * when one exists.
 */
package unnamed

import androidx.viewbinding.ViewBindings

import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class RedirectPayInBankFragment : ViewModelBackedFragment<RedirectPayInBankViewModel, SpayLayoutRedirectPayInBankBinding>() {

    override fun getViewModelClass(): Class<RedirectPayInBankViewModel> = RedirectPayInBankViewModel::class.java

    override fun createBinding(): ScreenBinding? {
        val root = layoutInflater.inflate(R.layout.spay_layout_redirect_pay_in_bank, null, false)

        // Each required view is looked up by id. The first missing one reports its resource name
        // through NullPointerFailures.fail and makes the method return null instead of a binding.
        val spaySlcpibImg = ViewSearch.findChildView<AppCompatImageView>(root, R.id.pay_slcpib_img)
        return if (spaySlcpibImg == null) {
            val missingId = root.resources.getResourceName(R.id.pay_slcpib_img)
            NullPointerFailures.fail("Missing required view with ID: " + missingId)
            null
        } else {
            val spaySlcpibActvLocalSessionId = ViewSearch.findChildView<SPayTextView>(root, R.id.spay_slcpib_actv_local_session_id) ?: let { NullPointerFailures.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.spay_slcpib_actv_local_session_id)); return null }
            val spaySlcpibActvTitle = ViewSearch.findChildView<SPayTextView>(root, R.id.spay_slcpib_actv_title) ?: let { NullPointerFailures.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.spay_slcpib_actv_title)); return null }
            val spaySlcpibButton = ViewSearch.findChildView<SPayMaterialButton>(root, R.id.spay_slcpib_button) ?: let { NullPointerFailures.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.spay_slcpib_button)); return null }
            // The image and the buttons container are only checked for presence; neither is passed
            // to the binding.
            ViewSearch.findChildView<LinearLayout>(root, R.id.spay_slcpib_buttons_container) ?: let { NullPointerFailures.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.spay_slcpib_buttons_container)); return null }
            val spaySlcpibCloseButton = ViewSearch.findChildView<SPayMaterialButton>(root, R.id.spay_slcpib_close_button) ?: let { NullPointerFailures.fail("Missing required view with ID: " + root.resources.getResourceName(R.id.spay_slcpib_close_button)); return null }
            // Assumes the layout root is a ConstraintLayout; any other root type makes this cast
            // throw.
            SpayLayoutRedirectPayInBankBinding(root as ConstraintLayout, spaySlcpibActvLocalSessionId, spaySlcpibActvTitle, spaySlcpibButton, spaySlcpibCloseButton)
        }
    }

    override fun onViewInflated() {
        val uiState = getViewModel().uiState
        val state = Lifecycle.State.STARTED
        // Both collectors get the same STARTED state and run in lifecycleScope, so they end with
        // the fragment's lifecycle scope.
        CoroutineBuilders.launch(lifecycleScope, null, null, UiStateCollector(this, state, uiState, null, this), 3)
        // effects is read through .value once, here, and that value is what the collector
        // receives.
        val effects = getViewModel().effects.value
        CoroutineBuilders.launch(lifecycleScope, null, null, EffectsCollector(this, state, effects, null, this), 3)
    }

    public override fun onScreenReady() {
        // Throws if called before the binding exists; the binding is read again before each
        // listener is set.
        val binding = this.binding ?: throw BindingNotInitializedException.instance
        (binding as SpayLayoutRedirectPayInBankBinding).spaySlcpibButton.setOnClickListener(PayButtonClickListener(this, 0))
        val currentBinding = this.binding ?: throw BindingNotInitializedException.instance
        (currentBinding as SpayLayoutRedirectPayInBankBinding).spaySlcpibCloseButton.setOnClickListener(CloseButtonClickListener(this, 0))
    }

    override fun injectDependencies() {
        val component = SpayInjector.component
        // With no component available, nothing is injected, and coordinator and eventTracker keep
        // whatever values they had.
        if (component != null) {
            val graph = component.graph
            coordinator = graph.coordinatorProvider.get() as SpayCoordinator
            eventTracker = graph.eventTrackerProvider.get() as SpayEventTracker
        }
    }
}
