/*
 * Shows the payment-failure screen. Dependencies come from SPayComponentHolder, and when no
 * component exists nothing is assigned. createBinding inflates the layout and builds a
 * FailureBinding only if every required child view is found. Once bound, the screen fills its
 * title and subtitle from the arguments, plays a failure sound and wires its button to go back.
 * View-model events are collected only while the view is at least STARTED.
 */
package unnamed

import android.media.MediaPlayer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.airbnb.lottie.LottieAnimationView
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

internal class SPayFailureFragment : ViewModelBackedFragment<StatusErrorEventHandler, FailureBinding>() {

    override fun getViewModelClass() = StatusErrorEventHandler::class.java

    override fun injectDependencies() {
        SPayComponentHolder.component
            ?.let { component ->
                component.module.run {
                    viewModelFactory = viewModelFactoryProvider.get()
                    pendingState = pendingStateProvider.get()
                }
            }
    }

    override fun createBinding(): FailureBinding? {
        val view = layoutInflater.inflate(R.layout.spay_layout_failure_payment, null, false)
        val layout = view as ConstraintLayout
        // Id of the view currently being looked up, reported if it is missing
        var missingId = R.id.spay_slfp_actv_local_session_id
        val localSessionId =
            BindingViews.findChildViewById(view, R.id.spay_slfp_actv_local_session_id) as SPayTextView?
        if (localSessionId != null) {
            missingId = R.id.spay_slfp_actv_subtitle
            val subtitle = BindingViews.findChildViewById(view, R.id.spay_slfp_actv_subtitle) as SPayTextView?
            if (subtitle != null) {
                missingId = R.id.spay_slfp_actv_title
                val title = BindingViews.findChildViewById(view, R.id.spay_slfp_actv_title) as SPayTextView?
                if (title != null) {
                    missingId = R.id.spay_slfp_lottie_failure
                    // The animation view must exist but is not kept in the binding.
                    if (BindingViews.findChildViewById(view, R.id.spay_slfp_lottie_failure) as LottieAnimationView? != null) {
                        missingId = R.id.spay_slfp_mb_to_payment_methods
                        val button = BindingViews.findChildViewById(
                            view,
                            R.id.spay_slfp_mb_to_payment_methods,
                        ) as SPayMaterialButton?
                        if (button != null) {
                            return FailureBinding(layout, localSessionId, subtitle, title, button)
                        }
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. missingId then names the first absent
        // view, and the caller receives null.
        BindingErrors.missingView("Missing required view with ID: " + view.resources.getResourceName(missingId))
        return null
    }

    override fun onViewInflated() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collect() with no action just keeps the event flow active. It is cancelled when
                // the lifecycle drops below STARTED and restarted on the next start.
                viewModel.events.collect()
            }
        }
    }

    override fun onViewBound() {
        // getInt returns 0 for an absent key, and takeIf turns 0 into null. For example, with no
        // "title" argument the lookup yields 0, then null, so the default title string is shown.
        binding.title.text = resources.getString(
            arguments?.getInt("title")?.takeIf { it != 0 } ?: R.string.spay_default_client_exception_message_error_title_text,
        )
        // A literal "subTitleMsg" string wins over a "subTitle" resource id. A 0 id falls back to
        // the default subtitle in the same way as the title.
        binding.subtitle.text =
            if (arguments?.getString("subTitleMsg") != null) arguments?.getString(
                "subTitleMsg",
            ) else resources.getString(
                arguments?.getInt("subTitle")?.takeIf { it != 0 } ?: R.string.spay_default_client_exception_message_error_subtitle_text,
            )

        // create may return null, in which case no sound plays. Releasing the player on completion
        // frees it after a single playback.
        MediaPlayer.create(requireContext(), R.raw.spay_failure_payment_sound)?.apply {
            setOnCompletionListener { it.release() }
            start()
        }
    }

    override fun onScreenReady() {
        binding.toPaymentMethodsButton.setOnClickListener {
            onBackPressed()
        }
    }
}
