/*
 * A screen fragment for the SPay divarication layout. createBinding inflates the layout and looks
 * up six child views, failing with a message if any is absent. onScreenReady wires three buttons
 * through the binding, so it relies on createBinding having succeeded. injectDependencies fills
 * navigator and pendingState from the app component when one exists. onViewInflated forwards the
 * view model's shared events to onReceiveEvent while the view is at least STARTED.
 */
package unnamed

import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.apegroup.mcdonaldsrussia.R

import kotlinx.coroutines.launch

import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class SpayDivaricationFragment :
    BaseBindingFragment<ViewModelEventHandler, SpayDivaricationBinding>() {

    override fun getViewModelClass(): Class<ViewModelEventHandler> =
        ViewModelEventHandler::class.java

    override fun onScreenReady() {
        // Each listener gets this fragment and a numeric selector; changeUser and close share the
        // selector 2.
        binding.loginButton.setOnClickListener(SpayLoginClickListener(this, 1))
        binding.changeUserButton.setOnClickListener(SpayChangeUserClickListener(this, 2))
        binding.closeButton.setOnClickListener(SpayCloseClickListener(this, 2))
    }

    override fun injectDependencies() {
        val component = AppComponentHolder.instance
        // With no component instance, navigator and pendingState are left unassigned and nothing
        // is reported.
        if (component != null) {
            val module = component.appModule
            navigator = module.navigatorProvider.get()
            pendingState = module.screenStateProvider.get()
        }
    }

    override fun createBinding(): BaseViewBinding? {
        // Inflated without a parent and not attached; the root becomes the binding's root view.
        val view: View = layoutInflater.inflate(R.layout.spay_layout_divarication, null, false)
        // id of the view being looked up, reported if it is missing
        var missingId = R.id.spay_actv_subtitle
        // Lookups run in a fixed order, and missingId is updated before each one, so a failure
        // names the first view not found. Example: if the subtitle exists but the title does not,
        // the message names spay_actv_title.
        val subtitle = ViewFinder.findChildViewById(view, R.id.spay_actv_subtitle) as SPayTextView?
        if (subtitle != null) {
            missingId = R.id.spay_actv_title
            val title = ViewFinder.findChildViewById(view, R.id.spay_actv_title) as SPayTextView?
            if (title != null) {
                missingId = R.id.spay_iv_close_btn
                val closeButton = ViewFinder.findChildViewById(view, R.id.spay_iv_close_btn) as AppCompatImageView?
                if (closeButton != null) {
                    missingId = R.id.spay_mb_change_user
                    val changeUserButton = ViewFinder.findChildViewById(view, R.id.spay_mb_change_user) as SPayMaterialButton?
                    if (changeUserButton != null) {
                        missingId = R.id.spay_mb_login
                        val loginButton = ViewFinder.findChildViewById(view, R.id.spay_mb_login) as SPayMaterialButton?
                        if (loginButton != null) {
                            // The cast throws if the layout's root is not a ConstraintLayout.
                            val root = view as ConstraintLayout
                            missingId = R.id.spay_valid_data_group
                            // The group is looked up last; only when all six views exist is a
                            // binding returned.
                            val group = ViewFinder.findChildViewById(view, R.id.spay_valid_data_group) as Group?
                            if (group != null) {
                                return SpayDivaricationBinding(
                                    root,
                                    subtitle,
                                    title,
                                    closeButton,
                                    changeUserButton,
                                    loginButton,
                                    group
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached whenever any lookup returned null; resources.getResourceName turns the id into
        // its full resource name for the message.
        ExceptionThrower.throwNullPointer(
            "Missing required view with ID: " + view.resources.getResourceName(missingId)
        )
        return null
    }

    override fun onViewInflated() {
        val events = viewModel.sharedEvents
        val state = Lifecycle.State.STARTED
        // Launched in the view's lifecycle scope, so collection ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection starts each time the view reaches STARTED and is cancelled when it drops
            // below, so events arriving while stopped are not handled here.
            viewLifecycleOwner.repeatOnLifecycle(state) {
                events.collect { event ->
                    onReceiveEvent(event)
                }
            }
        }
    }
}
