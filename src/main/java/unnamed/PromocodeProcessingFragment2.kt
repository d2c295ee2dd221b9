/*
 * Runs the promo code processing screen. newInstance clears three EventChannels values and sets
 * the code, the result and the ordering flag on a new fragment. onCreate passes those three values
 * to PromocodeViewModel, but only on first creation. onViewStateRestored binds the view model's
 * LiveData to the view binding, and sends one-shot events to the navigator or to EventChannels.
 * Button clicks call back into the view model, and the root view's height is set to 85% of the
 * display height.
 */
package unnamed

import ru.ralnotra.android.feature.offers.promo.databinding.FeaturePromocodeProcessingFragmentBinding

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.core.view.doOnPreDraw
import androidx.fragment.app.Fragment
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.promocode.PromocodeResult
import ru.ralnotra.android.feature.rate.shared.RateFragment

/**
 * Экран активации промокода.
 */
class PromocodeProcessingFragment2 : Fragment(R.layout.feature_promocode_processing_fragment), ScopeProvider2 {
    private val viewModel: PromocodeViewModel by ViewModelInjector()
    private val navigator: OffersView by NavigatorInjector()

    private val binding by viewBinding(FeaturePromocodeProcessingFragmentBinding::bind)

    private var promoCode: String by FlagDelegates.stringArgument()
    private var promoResult: PromocodeResult by ArgumentDelegates.argument()
    private var fromOrdering: Boolean by FlagDelegates.booleanArgument()
    /**
     * Becomes true once a confirmEvent has shown its message; nothing in this class sets it back
     * to false.
     */
    var isMessageShown = false

    override fun scope() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A non-null bundle means the fragment is being recreated, so promoCode is not called
        // again on the view model.
        if (savedInstanceState != null) return

        val viewModel: PromocodeViewModel = viewModel

        val promoCode = promoCode
        val promoResult = promoResult
        val fromOrdering = fromOrdering

        viewModel.promoCode(promoCode, promoResult, fromOrdering)
    }

    override fun onResume() {
        super.onResume()
        // doOnPreDraw holds flushLogs until the view is about to draw; if view is null, no flush
        // is scheduled.
        view?.doOnPreDraw {
            viewModel.flushLogs()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // checkNotNull throws IllegalStateException if the binding is null.
        val binding = checkNotNull(binding)

        binding.btnPositive.setOnClickListener { viewModel.onActionClick() }
        binding.btnNegative.setOnClickListener { viewModel.onCloseClick() }

        // If the child fragment in rateView is missing or is not a RateFragment, the screen name
        // is not set.
        val fragment = childFragmentManager.findFragmentById(binding.rateView.id)
        (fragment as? RateFragment)?.setScreenName(viewModel.screenName)

        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)

        val percentage = 0.85
        // On a display 2000 px tall, the height is (2000 × 0.85).toInt() = 1700 px; toInt drops
        // any fraction.
        val height = (displayMetrics.heightPixels * percentage).toInt()

        view.layoutParams.height = height
        // A new layoutParams.height has no effect until a layout pass, hence the requestLayout.
        view.requestLayout()
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val binding = checkNotNull(binding)
        val viewModel: PromocodeViewModel = viewModel

        // These observers are tied to viewLifecycleOwner, so they are removed with each destroyed
        // view and added again for a new one.
        viewModel.progress.observe(viewLifecycleOwner) { binding.showProgress(it) }
        viewModel.offer.observe(viewLifecycleOwner) { binding.showOffer(it) }
        viewModel.errorMessage.observe(viewLifecycleOwner) { binding.showError(it) }
        viewModel.buttonText.observe(viewLifecycleOwner, binding::binActionButton)
        viewModel.hint.observe(viewLifecycleOwner, binding::bindHint)
        viewModel.subtitle.observe(viewLifecycleOwner) { binding.bindSubtitle(it) }
        // The pairing is messageEvent to showTitle, linkEvent to showMessage and shareEvent to
        // showError.
        viewModel.messageEvent.observe(viewLifecycleOwner, EventObserver(navigator::showTitle))
        viewModel.linkEvent.observe(viewLifecycleOwner, EventObserver(navigator::showMessage))
        viewModel.shareEvent.observe(viewLifecycleOwner, EventObserver(navigator::showError))
        // (message) destructures the first component of the event content, which is resolved
        // against resources before it is shown.
        viewModel.confirmEvent.observe(viewLifecycleOwner, EventObserver { (message) ->
            binding.lottie.visibility = View.VISIBLE
            binding.tvMessage.visibility = View.VISIBLE
            binding.tvMessage.text = message.resolve(resources)
            isMessageShown = true
        })
        // Back and close events post Unit into navigationEvents and refreshEvents through the
        // imported invoke operator.
        viewModel.backEvent.observe(viewLifecycleOwner, EventObserver { EventChannels.navigationEvents(Unit) })
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver { EventChannels.refreshEvents(Unit) })
    }

    companion object {

        internal fun newInstance(
            promoCode: String,
            promoResult: PromocodeResult,
            fromOrdering: Boolean,
        ): PromocodeProcessingFragment2 {
            return PromocodeProcessingFragment2().apply {
                // Whenever a new instance is made, any value left in these three shared channels
                // is cleared.
                EventChannels.resultEvents.value = null
                EventChannels.navigationEvents.value = null
                EventChannels.refreshEvents.value = null
                this.promoCode = promoCode
                this.promoResult = promoResult
                this.fromOrdering = fromOrdering
            }
        }
    }
}
