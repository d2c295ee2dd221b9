/*
 * Shows the successful-payment screen: createBinding looks up the required child views,
 * onScreenReady wires the close button, and onViewInflated starts four collectors that, while the
 * view lifecycle is at least STARTED, push order, session, bonus and button-color state from the
 * view model into those views. onViewBound plays a completion sound. Both binding readers throw
 * BindingErrors.NOT_INITIALIZED when called before a binding exists.
 */
package unnamed

import android.content.Context
import android.media.MediaPlayer
import android.view.View

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle

import com.airbnb.lottie.LottieAnimationView
import com.apegroup.mcdonaldsrussia.R

import kotlinx.coroutines.launch

import spay.sdk.view.SPayTextView
import spay.sdk.view.SpayBonusOverallCompositeView

class SpaySuccessPaymentFragment : BaseBindingFragment<SpaySuccessPaymentViewModel, SpayLayoutSuccessPaymentBinding>() {

    override fun createBinding(): LayoutBinding? {
        val view: View = layoutInflater.inflate(R.layout.spay_layout_success_payment, null, false)
        val layout = view as ConstraintLayout
        // id is set before each lookup, so when a lookup returns null the failure message names
        // that first missing view; e.g. a missing order-sum view reports spay_slsp_actv_order_sum.
        var id = R.id.spay_slsp_actv_local_session_id
        val localSessionId = ViewLookup.findChild(view, R.id.spay_slsp_actv_local_session_id) as SPayTextView?
        if (localSessionId != null) {
            id = R.id.spay_slsp_actv_order_sum
            val orderSum = ViewLookup.findChild(view, R.id.spay_slsp_actv_order_sum) as SPayTextView?
            if (orderSum != null) {
                id = R.id.spay_slsp_actv_shop_name
                val shopName = ViewLookup.findChild(view, R.id.spay_slsp_actv_shop_name) as SPayTextView?
                if (shopName != null) {
                    id = R.id.spay_slsp_lottie_success
                    // The animation and close-label views are only checked for presence; the
                    // binding does not receive them.
                    if (ViewLookup.findChild(view, R.id.spay_slsp_lottie_success) as LottieAnimationView? != null) {
                        id = R.id.spay_slsp_sbocv_bonus
                        val bonus = ViewLookup.findChild(view,
                                R.id.spay_slsp_sbocv_bonus) as SpayBonusOverallCompositeView?
                        if (bonus != null) {
                            id = R.id.spay_slsp_tv_close
                            if (ViewLookup.findChild(view, R.id.spay_slsp_tv_close) as SPayTextView? != null) {
                                id = R.id.spay_slsp_сv_btn_close
                                val closeButton = ViewLookup.findChild(view, R.id.spay_slsp_сv_btn_close) as CardView?
                                if (closeButton != null) {
                                    return SpayLayoutSuccessPaymentBinding(layout, localSessionId, orderSum, shopName, bonus, closeButton)
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when some required view is missing; the name comes from the resource table
        // for the last id tried.
        NullErrors.fail("Missing required view with ID: " + view.resources.getResourceName(id))
        return null
    }

    override val viewModelClass: Class<SpaySuccessPaymentViewModel>
        get() = SpaySuccessPaymentViewModel::class.java

    /**
     * Requires a binding; otherwise throws before any listener is set.
     */
    override fun onScreenReady() {
        val current = binding ?: throw BindingErrors.NOT_INITIALIZED
        (current as SpayLayoutSuccessPaymentBinding).spaySlspСvBtnClose.setOnClickListener(CloseClickListener(this))
    }

    /**
     * Leaves viewModelFactory and services untouched when no component is available.
     */
    override fun injectDependencies() {
        val component = ViewModelFunction.component
        if (component != null) {
            val graph = component.graph
            // Both dependencies come from providers in the component's graph and are cast to the
            // expected types.
            viewModelFactory = graph.viewModelFactoryProvider.get() as ViewModelFactory
            services = graph.servicesProvider.get() as SpayServices
        }
    }

    override fun onViewInflated() {
        val current = binding ?: throw BindingErrors.NOT_INITIALIZED
        val views = current as SpayLayoutSuccessPaymentBinding
        val context: Context = requireContext()
        // repeatOnLifecycle cancels each collector when the view drops below STARTED and starts a
        // new collection on return.
        val state = Lifecycle.State.STARTED

        // order details
        val orderFlow = FilteredFlow(viewModel.orderState)
        // The view lifecycle scope ends these coroutines with the view, not with the fragment.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // The sum text takes sum / 100 as its first value and the fraction from
                // AmountFormatter.fraction as its second, filled into the spay_order_summ
                // template.
                orderFlow.collect { orderModel ->

                    views.spaySlspActvOrderSum.text = context.getString(R.string.spay_order_summ)
                        .format(orderModel.sum / 100, AmountFormatter.fraction(orderModel.sum.toLong()))

                    // The shop name is null when the brand has no payment brand model.
                    views.spaySlspActvShopName.text = orderModel.brand.spayBrandModel?.name

                    // The session flow also writes this view, so whichever of the two flows emits
                    // last decides the shown number.
                    views.spaySlspActvLocalSessionId.text = context.getString(R.string.spay_order_number)
                        .format(orderModel.displayedOrderNumber)
                }
            }
        }

        // payment session
        val sessionFlow = FilteredFlow(viewModel.sessionState)
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Sessions without an id leave the current text unchanged.
                sessionFlow.collect { spaySession ->
                    spaySession.spaySessionId?.let {
                        views.spaySlspActvLocalSessionId.text = context.getString(R.string.spay_order_number).format(it)
                    }

                }
            }
        }

        // bonuses state
        val bonusFlow = viewModel.bonusState
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Passes each bonus accrual state unchanged to the bonus view.
                bonusFlow.collect { spayBonusAccrualState ->
                    views.spaySlspSbocvBonus.setState(spayBonusAccrualState)
                }
            }
        }

        // close button color
        val colorFlow = viewModel.closeButtonColor
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                colorFlow.collect { color ->
                    views.spaySlspСvBtnClose.setCardBackgroundColor(color)

                }
            }
        }
    }

    override fun onViewBound() {
        val context = requireContext()
        // The completion listener releases the player so it does not outlive playback.
        val mp = MediaPlayer.create(context, R.raw.spay_success_payment_sound)
        mp.setOnCompletionListener { it.release() }
        mp.start()
    }
}
