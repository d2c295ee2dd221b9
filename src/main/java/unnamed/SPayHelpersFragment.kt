/*
 * A payment helpers screen: it inflates its layout into a binding, wires two RecyclerViews to
 * adapters and keeps the views in step with HelpersViewModel flows. onViewBound creates the two
 * adapters, and onViewInflated starts five collectors that push view-model data into those
 * adapters and the bound views, each active only while the view lifecycle is at least STARTED.
 * onStart and onStop send screen events to the view model. onScreenReady hooks the cancel button,
 * and injectDependencies fills navigator and pendingState from the SDK component when one exists.
 */
package unnamed

import android.view.View
import androidx.viewbinding.ViewBindings

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch
import spay.sdk.view.SPayMaterialButton
import spay.sdk.view.SPayTextView
import spay.sdk.view.SpayUserDataCompositeView

class SPayHelpersFragment : BaseBindingFragment<HelpersViewModel, SpayLayoutHeplersBinding>() {

    /**
     * Created in onViewBound and attached to the hint-helper RecyclerView, yet it receives
     * helperItems. It is null until then, and the collectors use safe calls, so an emission that
     * arrives while it is null is dropped.
     */
    var helpersAdapter: HelpersListAdapter? = null

    /**
     * Created in onViewBound and attached to the helpers RecyclerView, yet it receives hintItems.
     * Like helpersAdapter, it is read with a safe call.
     */
    var concatAdapter: DelegatingAdapter2? = null

    /**
     * Looks up the six required children in order. i always holds the id being looked up, so on
     * failure the message names the first missing view, and null is returned after the failure
     * call.
     */
    override fun createBinding(): ViewBinding? {
        // The layout is inflated with no parent and without attaching, so the binding owns a
        // detached root view.
        val view = layoutInflater.inflate(R.layout.spay_layout_heplers, null, false)
        var i = R.id.spay_slh_actv_merchant_name
        val view1 = ViewBindings.findChildViewById<View>(view, R.id.spay_slh_actv_merchant_name) as SPayTextView?
        if (view1 != null) {
            i = R.id.spay_slh_actv_order_amount
            val view2 = ViewBindings.findChildViewById<View>(view, R.id.spay_slh_actv_order_amount) as SPayTextView?
            if (view2 != null) {
                // The root must be a ConstraintLayout; any other root type throws
                // ClassCastException here.
                val layout = view as ConstraintLayout
                i = R.id.spay_slh_mb_cancel
                val button = ViewBindings.findChildViewById<View>(view, R.id.spay_slh_mb_cancel) as SPayMaterialButton?
                if (button != null) {
                    i = R.id.spay_slh_rv_helpers
                    val view3 = ViewBindings.findChildViewById<View>(view, R.id.spay_slh_rv_helpers) as RecyclerView?
                    if (view3 != null) {
                        i = R.id.spay_slh_rv_hint_helper
                        val view4 = ViewBindings.findChildViewById<View>(view, R.id.spay_slh_rv_hint_helper) as RecyclerView?
                        if (view4 != null) {
                            i = R.id.spay_slh_sudcv_user_data
                            val view5 = ViewBindings.findChildViewById<View>(view, R.id.spay_slh_sudcv_user_data) as SpayUserDataCompositeView?
                            if (view5 != null) {
                                return SpayLayoutHeplersBinding(layout, view1, view2, button, view3, view4, view5)
                            } else {
                                NullPointerFailures.fail("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
                                return null
                            }
                        } else {
                            NullPointerFailures.fail("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
                            return null
                        }
                    } else {
                        NullPointerFailures.fail("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
                        return null
                    }
                } else {
                    NullPointerFailures.fail("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
                    return null
                }
            } else {
                NullPointerFailures.fail("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
                return null
            }
        } else {
            NullPointerFailures.fail("Missing required view with ID: ".plus(view.resources.getResourceName(i)))
            return null
        }
    }

    override val viewModelClass: Class<HelpersViewModel>
        get() = HelpersViewModel::class.java

    /**
     * Throws MissingViewException if the binding is not yet set.
     */
    override fun onScreenReady() {
        binding?.let {
            (it as SpayLayoutHeplersBinding).spaySlhMbCancel.setOnClickListener(HelpersClickListener(this, 0))
        } ?: throw MissingViewException.instance
    }


    /**
     * Does nothing when no SDK component is available. If a provider returns an unexpected type,
     * the cast throws ClassCastException, and finishInjection runs only after both fields are
     * assigned.
     */
    override fun injectDependencies() {
        SdkComponentHolder.component?.apply {
            appModule.navigatorProvider.get().let { it as ScreenNavigator }.also { navigator = it }
            appModule.stateProvider.get()
                .let { it as PendingPaymentState }
                .also { pendingState = it }
            appModule.finishInjection()
        }
    }

    override fun onViewInflated() {
        // The context is captured once, outside the coroutines, and used later to format the order
        // amount.
        val context = requireContext()
        val binding = (binding ?: throw MissingViewException.instance) as SpayLayoutHeplersBinding
        val state = Lifecycle.State.STARTED
        // Each repeatOnLifecycle block cancels its collection when the view drops below STARTED
        // and restarts it on return, so the five collectors run independently.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // filterNotNull keeps null emissions away from submitList.
                viewModel.helperItems.filterNotNull().collect {
                    helpersAdapter?.submitList(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.hintItems.filterNotNull().collect {
                    concatAdapter?.submitList(it)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.cancelEnabled.filterNotNull().collect {
                    // Enabling follows the latest non-null boolean from cancelEnabled.
                    binding.spaySlhMbCancel.isEnabled = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.userDataValid.filterNotNull().collect {
                    binding.spaySlhSudcvUserData.validField = it
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Each emission replaces both the merchant name and the formatted amount text.
                viewModel.orderInfo.collect {
                    binding.spaySlhActvMerchantName.text = it.merchantName
                    binding.spaySlhActvOrderAmount.text = it.amountText(context)
                }
            }
        }
    }

    override fun onViewBound() {
        val listAdapter = HelpersListAdapter(HelperDiffCallback(), HelperClickListener(this))
        helpersAdapter = listAdapter
        val hintHelperList = ((binding ?: throw MissingViewException.instance) as SpayLayoutHeplersBinding).spaySlhRvHintHelper
        hintHelperList.adapter = listAdapter
        // The hint list gets a ScrollStateInterceptor as an item touch listener.
        hintHelperList.addOnItemTouchListener(ScrollStateInterceptor())

        // Built from three item delegates, each given this fragment (through a listener wrapper)
        // for callbacks.
        val delegatingAdapter = DelegatingAdapter2(
            SPayPhonesHeaderItem(HelpersFragmentAction(this, 1)),
            PhoneInputHeaderItem(PhoneInputListener(this)),
            NullSafeListListener2(HintsHeaderItem(this))
        )
        concatAdapter = delegatingAdapter
        val helpersList = ((binding ?: throw MissingViewException.instance) as SpayLayoutHeplersBinding).spaySlhRvHelpers
        helpersList.run {
            adapter = delegatingAdapter
            // Item spacing comes from the spay_8dp dimension resource, converted to pixels.
            addItemDecoration(
                SpacingDecoration(
                    context.resources.getDimensionPixelSize(R.dimen.spay_8dp)
                )
            )
        }

        // Attaches a RecyclerAttacher to the helpers list only, after its adapter and decoration
        // are set.
        RecyclerAttacher(AttachCallback()).attach(helpersList)
    }

    override fun onStart() {
        super.onStart()
        // Sends PathShape.Default each time the fragment starts.
        viewModel.onEvent(PathShape.Default)
    }

    override fun onStop() {
        super.onStop()
        // Sends the stop event after the superclass has handled onStop.
        viewModel.onEvent(ScreenStopEvent.INSTANCE)
    }
}
