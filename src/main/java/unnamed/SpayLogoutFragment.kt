/*
 * Logout screen built on BaseBindingFragment. createBinding inflates the layout and checks each
 * required child view. injectDependencies pulls a sheet controller and a screen tracker from the
 * component holder. onScreenReady wires throttled listeners to the close and auth buttons.
 * onViewInflated starts a lifecycle-bound collector of the view model's screen state. Both of the
 * last two need the binding and throw BindingErrors.notBound without it.
 */
package unnamed

import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class SpayLogoutFragment : BaseBindingFragment<SpayLogoutViewModel, SpayLayoutLogoutBinding>() {

    override fun createBinding(): LayoutBinding? {
        val view = layoutInflater.inflate(R.layout.spay_layout_logout, null, false)
        // missingId follows the view being checked, so the error names the first view not found.
        // For example, a layout without the close button reports spay_sll_btn_close.
        var missingId = R.id.spay_sll_btn_auth
        val authButton = ViewLookup.findChildViewById(view, R.id.spay_sll_btn_auth) as SPayMaterialButton?
        if (authButton != null) {
            missingId = R.id.spay_sll_btn_close
            val closeButton = ViewLookup.findChildViewById(view, R.id.spay_sll_btn_close) as SPayMaterialButton?
            if (closeButton != null) {
                missingId = R.id.spay_sll_group_logout
                if (ViewLookup.findChildViewById(view, R.id.spay_sll_group_logout) as Group? != null) {
                    missingId = R.id.spay_sll_tv_title
                    val title = ViewLookup.findChildViewById(view, R.id.spay_sll_tv_title) as SPayTextView?
                    if (title != null) {
                        // The group is checked for presence but is not kept in the binding.
                        return SpayLayoutLogoutBinding(view as ConstraintLayout, authButton, closeButton, title)
                    }
                }
            }
        }
        NullErrors.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun injectDependencies() {
        val component = SpayComponentHolder.component
        // Without a component nothing is injected and onInjected is not called.
        if (component != null) {
            val graph = component.graph
            sheetController = graph.sheetControllerProvider.get() as SheetController
            screenTracker = graph.screenTrackerProvider.get() as ScreenTracker
            graph.onInjected()
        }
    }

    override fun getViewModelClass(): Class<*> = SpayLogoutViewModel::class.java

    /**
     * Binding the view goes straight to wiring the click listeners.
     */
    override fun onViewBound() = onScreenReady()

    override fun onScreenReady() {
        val closeBinding = binding ?: throw BindingErrors.notBound
        val closeButton: View = (closeBinding as SpayLayoutLogoutBinding).sllBtnClose
        // The close and auth buttons get separate ClickThrottle instances.
        val closeThrottle = ClickThrottle()
        closeButton.setOnClickListener(CloseClickListener(closeThrottle, this))
        val authBinding = binding ?: throw BindingErrors.notBound
        val authButton: View = (authBinding as SpayLayoutLogoutBinding).sllBtnAuth
        val authThrottle = ClickThrottle()
        authButton.setOnClickListener(AuthClickListener(authThrottle, this))
    }

    override fun onViewInflated() {
        val currentBinding = binding ?: throw BindingErrors.notBound
        val logoutBinding = currentBinding as SpayLayoutLogoutBinding
        val screenState = (viewModel as SpayLogoutViewModel).screenState
        val state = Lifecycle.State.STARTED
        // The collector receives STARTED and the logout binding. It is launched in lifecycleScope,
        // so its job ends with the fragment's lifecycle.
        CoroutineBuilders.launch(
            lifecycleScope,
            null,
            null,
            LogoutStateCollector(this, state, screenState, null, logoutBinding, this),
            3
        )
    }
}
