/*
 * Shows a code image and texts driven by the view model. onCreate copies the fragment arguments
 * into the view model, onViewCreated starts a one-shot GIF progress animation through Glide, and
 * onViewStateRestored subscribes to the view model's state and events. The stored Glide target
 * ties these steps together: updateViewState stops it before it sets each view's visibility from
 * the current view-model values, and onDestroyView clears it.
 */
package unnamed

import ru.ralnotra.android.feature.offers.databinding.FeatureOffersFragmentOfferCodeBinding
import ru.ralnotra.android.feature.offers.offer.code.OfferCodeNavigator

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.apegroup.mcdonaldsrussia.R
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.target.ImageViewTarget
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.BoundData
import ru.ralnotra.android.common.model.offers.OfferIds

class OfferCodeFragment : MvvmFragment(R.layout.feature_offers_fragment_offer_code)
    , DialogResultListener, ScreenOptions {

    override val viewModel: OfferCodeViewModel by ViewModelInjector()

    val navigator: OfferCodeNavigator by NavigatorInjector()

    private val binding by viewBinding(FeatureOffersFragmentOfferCodeBinding::bind)

    private val lifecycleObserver = LifecycleObserverHolder()

    private val boundOfferIds: BoundData<OfferIds> by TypeCapture(OfferIds::class.java).type.let { type ->
        ArgumentDelegates.create(TypedArgumentReader(type, 0), TypedArgumentWriter(type))
    }
    private val selectedProducts: List<OfferProduct>? by ArgumentDelegate(null, ListArgumentReader(0), ListArgumentWriter())

    private val fromMonopoly: Boolean by BooleanArguments.create()

    /**
     * Fixed at true and never reassigned, so isMonopolyMode reports true every time.
     */
    private val monopolyMode: Boolean = true

    var isLoading: Boolean = false
    var isMonopoly: Boolean = false
    var pendingTask: PendingTask? = null
    /**
     * Set in onViewCreated and nulled in onDestroyView, so it is null whenever no view exists.
     */
    var glideTarget: ImageViewTarget<GifDrawable>? = null

    /**
     * Runs once per fragment instance, before any view exists. The view model therefore holds the
     * arguments before the observers in onViewStateRestored start reading its state.
     */
    override fun onCreate(savedInstanceState: Bundle?) = super.onCreate(savedInstanceState).also {
        val model = viewModel
        val offerIds = boundOfferIds
        val products = selectedProducts
        model.fromMonopoly = fromMonopoly
        model.selectedProducts = products
        model.boundOfferIds.value = offerIds
    }

    override fun onDestroyView() {
        // Clearing cancels the load and frees the GIF tied to the old image view. Nulling the
        // field keeps updateViewState away from a dead target.
        glideTarget?.let { Glide.with(this).clear(it) }
        glideTarget = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val vbinding = requireNotNull(binding)
        viewLifecycleOwner.lifecycle.addObserver(lifecycleObserver)

        vbinding.termsView.setOnLinkClickListener(TermsLinkClickHandler(this))
        val loadingView = vbinding.ivLoading
        val target = object : ImageViewTarget<GifDrawable>(loadingView) {
            // A null resource, as sent when the load is cleared, skips the setup and just empties
            // the image view.
            override fun setResource(resource: GifDrawable?) {
                resource?.apply {
                    // The progress animation plays a single time
                    setLoopCount(1)
                    registerAnimationCallback(LoadingAnimationCallback(this@OfferCodeFragment, vbinding, this))
                }
                this.view.setImageDrawable(resource)
            }

        }
        Glide.with(this).asGif()
            .load(R.drawable.feature_offers_qr_progress)
            .v()
            .into(target)
        glideTarget = target
    }

    /**
     * Each observer is tied to viewLifecycleOwner, so it is removed with the view, and a recreated
     * view gets one fresh set of observers rather than duplicates.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) = super.onViewStateRestored(savedInstanceState).also {
        val vbinding = requireNotNull(binding)
        viewModel.ivCodeLiveData.observe(viewLifecycleOwner, Observer(CodeStateObserver(2, vbinding, this)))
        viewModel.isLoading.observe(viewLifecycleOwner, Observer(CodeTextObserver(1, this, vbinding)))
        viewModel.isMonopolyValue.observe(viewLifecycleOwner, Observer(HintObserver(vbinding, this)))
        viewModel.glideValue.observe(viewLifecycleOwner, Observer { qrCode ->
            viewLifecycleOwner.lifecycleScope.launch {
                vbinding.ivCode.setImageBitmap(BitmapLoader.load(qrCode))
            }
        })
        viewModel.isMonopolyFlag.observe(viewLifecycleOwner, Observer(MonopolyFlagObserver(1, this, vbinding)))
        viewModel.termsEvent.observe(viewLifecycleOwner, Observer(TermsObserver(1, vbinding, this)))
        viewModel.errorEvent.observe(viewLifecycleOwner, EventObserver(ErrorEventHandler(this, 0)))
        viewModel.formEvent.observe(viewLifecycleOwner, EventObserver(FormEventHandler(this, 3)))
        viewModel.navigationResult.observe(viewLifecycleOwner, EventObserver(NavigationResultHandler(this, 2)))
        viewModel.expiryEvents.observe(viewLifecycleOwner, EventObserver(ExpiryEventHandler(this, 1)))
        viewModel.actionEvent.observe(viewLifecycleOwner, EventObserver(ActionEventHandler(this, 2)))
        viewModel.commandEvent.observe(viewLifecycleOwner, EventObserver(CommandEventHandler(this, 1)))
        viewModel.screenEvent.observe(viewLifecycleOwner, EventObserver(ScreenEventHandler(this, 0)))
    }

    override val isSticky: Boolean
        get() = true

    override val isLoadingAllowed: Boolean
        get() = true

    override fun isDelivery(): Boolean {
        return false
    }

    override fun isMonopolyMode(): Boolean {
        return monopolyMode
    }

    override fun isBlocked(): Boolean {
        return false
    }

    override fun onBlockedChanged() {
    }

    override fun onHidden() {
    }

    // Stops the progress animation and shows only the views whose data is present
    fun updateViewState() {
        // Stopping the target stops the GIF animation. The loading flag is cleared even when the
        // binding is null.
        this.glideTarget?.onStop()
        this.isLoading = false
        binding?.apply {
            this.tvLoading.visibility = View.GONE
            this.ivLoading.visibility = View.GONE
            // empty is true while isLoading holds no value. The title, description and code then
            // stay INVISIBLE, which keeps their layout space, rather than GONE.
            val empty = viewModel.isLoading.value == null
            this.tvTitle.visibility = if (empty) View.INVISIBLE else View.VISIBLE
            this.tvDescription.visibility = if (empty) View.INVISIBLE else View.VISIBLE
            this.tvCode.visibility = if (empty) View.INVISIBLE else View.VISIBLE
            val hasGlide = viewModel.glideValue.value != null
            this.ivCode.visibility = if (hasGlide) View.VISIBLE else View.INVISIBLE
            // hasMonopoly is true when isMonopolyValue holds no value, and the hint is then
            // removed from the layout.
            val hasMonopoly = viewModel.isMonopolyValue.value == null
            this.tvHint.visibility = if (hasMonopoly) View.GONE else View.VISIBLE
            // Parsed as !hasMonopoly && (flag ?: false). A null flag counts as false, so the
            // monopoly views show only when isMonopolyValue is set and the flag is true.
            val hasMonopolyFlag = !hasMonopoly && viewModel.isMonopolyFlag.value ?: false
            this.termsViewMonopoly.visibility = if (hasMonopolyFlag) View.VISIBLE else View.GONE
            this.tvDescriptionMonopoly.visibility = if (hasMonopolyFlag) View.VISIBLE else View.GONE
            // Example: with no isMonopolyValue the loyalty layer is hidden; with a value and the
            // flag false it shows; with a value and the flag true it is hidden again.
            val hasDescription = hasMonopoly || hasMonopolyFlag
            this.layerDescriptionLoyalty.visibility = if (hasDescription) View.GONE else View.VISIBLE
        }
    }

    override fun onDialogNegativeClick(tag: String) {}
    override fun onDialogDismissed(tag: String) {}
    override fun onDialogPositiveClick(tag: String) {
        val model = viewModel
        // Only the offers_code_close tag closes the screen. Any other tag, and every negative or
        // dismiss callback, does nothing here.
        if (tag == "offers_code_close") {
            model.closeEvent()
        }
    }

    companion object
}
