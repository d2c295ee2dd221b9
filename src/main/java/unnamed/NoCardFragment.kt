/*
 * Fragment for the state where no cards are linked. It inflates its layout by hand and wires the
 * cancel button to the activity's back handling. While STARTED, it collects view-model events and
 * non-null view states. onScreenReady and onViewInflated both throw MissingViewException unless
 * createBinding has already produced a binding.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView

/**
 * Экран отсутствия карт привязанных к МП
 *
 */
internal class NoCardFragment : BaseBindingFragment<NoCardViewModel, SpayLayoutNoCardBinding>() {

    override fun createBinding(): SpayLayoutNoCardBinding? {
        val inflater = layoutInflater
        val view = inflater.inflate(R.layout.spay_layout_no_card, null, false)

        // i always holds the ID being checked, so a failure report names the first missing view;
        // the image and content views must exist but are not kept in the binding.
        var i = R.id.spay_lnc_aciv_image
        ViewBindings.findChildViewById<View>(view, R.id.spay_lnc_aciv_image)?.let {
            i = R.id.spay_lnc_actv_content
            ViewBindings.findChildViewById<View>(view, R.id.spay_lnc_actv_content)?.let {

                i = R.id.spay_lnc_actv_header
                ViewBindings.findChildViewById<View>(view, R.id.spay_lnc_actv_header)?.let { header ->

                    i = R.id.spay_lnc_mb_cancel
                    ViewBindings.findChildViewById<View>(view, R.id.spay_lnc_mb_cancel)?.let {

                        return SpayLayoutNoCardBinding(view as ConstraintLayout, header as SPayTextView, it as SPayMaterialButton)
                    }
                }
            }
        }
        // Reached only when a lookup returned null; the caller then receives null instead of a
        // binding.
        ErrorReporter.report("Missing required view with ID: " + view.resources.getResourceName(i))
        return null
    }

    override fun viewModelClass(): Class<*> {
        return NoCardViewModel::class.java
    }

    /**
     * Определение view для нижнего ПУ
     *
     */
    override fun onScreenReady() {
        val binding = binding ?: throw MissingViewException

        binding.cancelButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Внедрение зависимости
     *
     */
    override fun injectDependencies() {

        // With no component held, navigator and pendingState keep whatever values they already
        // had.
        SPayComponentHolder.component?.let { injector ->
            val appComponent = injector.graph

            navigator = appComponent.navigatorProvider.get()
            pendingState = appComponent.pendingStateProvider.get()
        }
    }

    /**
     * Вывод состояния View
     *
     */
    override fun onViewInflated() {
        val binding = binding ?: throw MissingViewException

        // Both collections run in lifecycleScope and are gated on Lifecycle.State.STARTED.
        CoroutineUtils.launch(lifecycleScope, null, null, (RepeatOnLifecycleContinuation(
            this,
            Lifecycle.State.STARTED,
            (getViewModel() as NoCardViewModel).events,
            null,
            this
        )), 3)

        // Null view states are dropped before they reach the binding collector.
        CoroutineUtils.launch(lifecycleScope, null, null, ((BindingStateCollector(
            this,
            Lifecycle.State.STARTED,
            FilterNotNullFlow((getViewModel() as NoCardViewModel).viewState),
            null,
            binding
        ))), 3)

    }
}
