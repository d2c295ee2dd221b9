/*
 * Shows a fraud-review OTP screen with a title, a message, and confirm and cancel buttons, and
 * reports start and stop to its view model. injectDependencies takes the navigator and view model
 * factory from the SpayDi holder. createBinding inflates the layout and checks each required view.
 * onViewInflated wires the two buttons, and observeViewModel collects non-null screen states tied
 * to the STARTED state.
 */
package unnamed

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import androidx.viewbinding.ViewBindings
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

internal class FraudReviewOtpFragment : BaseBindingFragment<FraudMonViewModel2, SpayLayoutFraudReviewOtpBinding>() {

    /**
     * Paired with onStop, so the view model sees each started period begin and end.
     */
    override fun onStart() {
        super.onStart()
        viewModel.onUserAction(ScreenEvents.started)
    }

    override fun onStop() {
        super.onStop()
        viewModel.onUserAction(ScreenStoppedEvent)
    }

    override val viewModelClass = FraudMonViewModel2::class.java

    override fun createBinding(): ViewBinding? {
        val view = layoutInflater.inflate(R.layout.spay_layout_fraud_review_otp, null, false)

        // id always names the view currently being looked up, in the order message, title, cancel,
        // confirm. The error below therefore names the first one missing.
        var id = R.id.spay_fro_actv_message
        val message = ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_fro_actv_message)
        if (message != null) {
            id = R.id.spay_fro_actv_title
            val title = ViewBindings.findChildViewById<SPayTextView>(view, R.id.spay_fro_actv_title)
            if (title != null) {
                // The layout root must be a LinearLayoutCompat; the cast fails otherwise.
                val root = view as LinearLayoutCompat
                id = R.id.spay_fro_mb_cancel
                val cancel = ViewBindings.findChildViewById<SPayMaterialButton>(view, R.id.spay_fro_mb_cancel)
                if (cancel != null) {
                    id = R.id.spay_fro_mb_confirm
                    val confirm = ViewBindings.findChildViewById<SPayMaterialButton>(view, R.id.spay_fro_mb_confirm)
                    if (confirm != null) {
                        return SpayLayoutFraudReviewOtpBinding(root, message, title, cancel, confirm)
                    }
                }
            }
        }
        // Reached only when a required view is absent; the resource name of its id goes into the
        // message.
        ExceptionHelper.throwNullPointer("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override fun injectDependencies() {
        val holder = SpayDi.holder
        // With no holder, nothing is assigned here, and the navigator and factory keep their
        // previous values.
        if (holder != null) {
            val component = holder.component
            navigator = component.navigatorProvider.get() as SpayNavigator
            viewModelFactory = component.viewModelFactoryProvider.get() as SpayViewModelFactory
        }
    }

    override fun onViewInflated() {
        // Needs a binding from createBinding; without one, MissingViewException is thrown before
        // any listener is set.
        val views = binding ?: throw MissingViewException
        views.spayFroMbConfirm.setOnClickListener(ClickListener(this))
        views.spayFroMbCancel.setOnClickListener(ButtonClickListener3(this))
    }

    override fun observeViewModel() {
        val flow = FilterNotNullFlow(viewModel.screenState)
        val state = Lifecycle.State.STARTED
        // Launched in lifecycleScope with the fragment, STARTED and the flow of non-null screen
        // states passed to RepeatOnLifecycleCoroutine10.
        lifecycleScope.launch(block = RepeatOnLifecycleCoroutine10(this, state, flow, null, this))
    }
}
