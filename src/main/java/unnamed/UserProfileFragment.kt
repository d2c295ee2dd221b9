/*
 * Profile screen fragment that builds its view binding by hand, collects two view-model streams
 * and wires the pay and quit buttons. Dependencies come from a global component holder.
 * createBinding checks the required child views one at a time, and onViewInflated starts the
 * collectors in the view lifecycle scope. onStart and onStop send start and stop actions to the
 * view model.
 */
package unnamed

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import kotlinx.coroutines.launch
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

class UserProfileFragment : BaseBindingFragment<ProfileViewModel, SpayUserProfileBinding>() {

    override val viewModelClass: Class<ProfileViewModel> = ProfileViewModel::class.java

    override fun injectDependencies() {
        val holder = ComponentHolder.component
        // With no component set, nothing is assigned and onInjected is not called.
        if (holder != null) {
            val component = holder.impl
            viewModelFactory = component.viewModelFactoryProvider.get() as ViewModelFactory
            screenRouter = component.routerProvider.get() as ScreenRouter
            component.onInjected()
        }
    }

    override fun createBinding(): SpayUserProfileBinding? {
        val view = getLayoutInflater().inflate(R.layout.spay_layout_user_profile, null, false)
        // Tracks the view being looked up so a missing one can be reported by name.
        var missingId = R.id.spay_slup_aciv_info
        // Each lookup runs only if the previous view was found, and missingId is advanced just
        // before it, so on failure missingId names the first absent view. The info image, card and
        // mail text are checked but not passed to the binding.
        if (ChildViewFinder.find(view, R.id.spay_slup_aciv_info) as AppCompatImageView? != null) {
            missingId = R.id.spay_slup_actv_info
            val infoText = ChildViewFinder.find(view, R.id.spay_slup_actv_info) as SPayTextView?
            if (infoText != null) {
                missingId = R.id.spay_slup_cv_info
                if (ChildViewFinder.find(view, R.id.spay_slup_cv_info) as MaterialCardView? != null) {
                    missingId = R.id.spay_slup_mb_btn_pay
                    val payButton = ChildViewFinder.find(view, R.id.spay_slup_mb_btn_pay) as SPayMaterialButton?
                    if (payButton != null) {
                        missingId = R.id.spay_slup_mb_btn_quit
                        val quitButton = ChildViewFinder.find(view, R.id.spay_slup_mb_btn_quit) as SPayMaterialButton?
                        if (quitButton != null) {
                            missingId = R.id.spay_slup_siv_user_icon
                            val userIcon = ChildViewFinder.find(view, R.id.spay_slup_siv_user_icon) as ShapeableImageView?
                            if (userIcon != null) {
                                missingId = R.id.spay_slup_tv_user_mail
                                if (ChildViewFinder.find(view, R.id.spay_slup_tv_user_mail) as SPayTextView? != null) {
                                    missingId = R.id.spay_slup_tv_user_name
                                    val userName = ChildViewFinder.find(view, R.id.spay_slup_tv_user_name) as SPayTextView?
                                    if (userName != null) {
                                        missingId = R.id.spay_slup_tv_user_phone
                                        val userPhone = ChildViewFinder.find(view, R.id.spay_slup_tv_user_phone) as SPayTextView?
                                        if (userPhone != null) {
                                            return SpayUserProfileBinding(
                                                view as ConstraintLayout, infoText, payButton, quitButton,
                                                userIcon, userName, userPhone
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails. For example, if the pay button is absent, missingId is
        // spay_slup_mb_btn_pay and the message carries that resource name.
        NullPointerThrower.raise("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewInflated() {
        val context = requireContext()
        // Needs the binding produced by createBinding. Without it, the shared MissingViewException
        // instance is thrown.
        val viewBinding = binding ?: throw MissingViewException.INSTANCE

        val uiStateFlow = ObservableValueFlow(obtainViewModel().uiState)
        val state = Lifecycle.State.STARTED
        // Both collectors receive STARTED and run in the view lifecycle scope, so they are
        // cancelled when the view is destroyed, not when the fragment is.
        viewLifecycleOwner.lifecycleScope.launch(block = UiStateCollector(this, state, uiStateFlow, null, viewBinding, context))
        val profileInfoFlow = ObservableValueFlow(obtainViewModel().profileInfo)
        viewLifecycleOwner.lifecycleScope.launch(block = ProfileInfoCollector(this, state, profileInfoFlow, null, viewBinding))
    }


    override fun onScreenReady() {
        val currentBinding = binding ?: throw MissingViewException.INSTANCE
        val button = currentBinding.quitButton
        // Each button gets its own ClickTimeRef instance, so the two listeners do not share
        // click-time state.
        val quitClickTime = ClickTimeRef()
        button.setOnClickListener(QuitButtonClickListener(quitClickTime, this))
        val payBinding = binding ?: throw MissingViewException.INSTANCE
        val materialButton = payBinding.payButton
        val payClickTime = ClickTimeRef()
        materialButton.setOnClickListener(DebouncedClickListener(payClickTime, this))
    }

    /**
     * Attaches the listeners once the binding exists by delegating to onScreenReady.
     */
    override fun onViewBound() {
        onScreenReady()
    }

    override fun onStart() {
        super.onStart()
        // The start action is sent after super.onStart, while onStop sends its action before
        // calling super.onStop, so the view model is notified only while the fragment is started.
        obtainViewModel().navigate(ScreenStartAction.INSTANCE)
    }

    override fun onStop() {
        obtainViewModel().navigate(ScreenStopAction.INSTANCE)
        super.onStop()
    }
}
