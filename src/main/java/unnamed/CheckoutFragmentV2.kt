/*
 * Runs the subscription checkout screen. onCreate copies the required CheckoutParams and the
 * optional subscription type from the arguments into the view model. onViewCreated routes clicks
 * and switch changes to view-model or navigator calls. onViewStateRestored subscribes to the view
 * model's LiveData: plain values render state, and Event streams drive alerts, link opening,
 * closing and the order status modal. As a TextEventListener, the fragment reacts only when the
 * card deletion id is cleared, and then unbinds the current card bindings.
 */
package unnamed

import ru.ralnotra.android.common.model.openLink

import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentCheckoutV2Binding

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.analytics.coupling.ScreenFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.ui.IResourceString

class CheckoutFragmentV2 : ScreenFragment(R.layout.feature_subscription_fragment_checkout_v2), TextEventListener {

    val viewModel: CheckoutViewModelV2 by ViewModelInjector()

    val navigator: CheckoutNavigator by NavigatorInjector()

    private val _viewBinding by viewBinding(FeatureSubscriptionFragmentCheckoutV2Binding::bind)

    /**
     * The adapter is created once per fragment instance and diffs each submitted list off the main
     * thread using PaymentMethodItemDiffCallback. Its two lambdas pass the item to
     * selectPaymentMethod and requestCardDeletion.
     */
    val adapter = AsyncListDifferDelegationAdapter<PaymentMethodItem>(
        PaymentMethodItemDiffCallback(),
        paymentMethodItemDelegate(
            { item -> viewModel.selectPaymentMethod(item) },
            { item -> viewModel.requestCardDeletion(item) }
        )
    )

    override val viewModelBase: BaseViewModel
        get() = viewModel

    /**
     * checkNotNull throws IllegalStateException when no binding is present, so use this only while
     * a view exists.
     */
    val binding: FeatureSubscriptionFragmentCheckoutV2Binding
        get() = checkNotNull(_viewBinding)

    override fun onTextChanged(id: String) = Unit

    override fun onTextCleared(id: String) {
        with(viewModel) {
            // Other ids are ignored. If paymentMethod is not a CardBindings, or is null, nothing
            // happens. The unbinding runs in viewModelScope, so it is not cancelled when the view
            // is destroyed.
            if (id == CARD_DELETION_REQUEST_KEY) {
                (paymentMethod as? PaymentMethod.CardBindings)?.let { bindings ->
                    viewModelScope.launch { unbindCard(bindings) }
                }
            }
        }
    }

    override fun onTextCommitted(id: String) = Unit

    /**
     * Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed and
     * do not pile up when a new view is created.
     */
    fun <T> LiveData<T>.observe(callback: (T) -> Unit) {
        this.observe(viewLifecycleOwner, Observer(callback))
    }

    /**
     * Same as observe, but the callback is wrapped in EventObserver for the LiveData streams that
     * carry Event wrappers.
     */
    fun <T> LiveData<Event<T>>.observeEvent(callback: (T) -> Unit) {
        this.observe(viewLifecycleOwner, EventObserver(callback))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val checkoutViewModel = viewModel
        val parameters: CheckoutParams? = requireArguments().getSafeParcelable(
            ARG_CHECKOUT_PARAMS,
            CheckoutParams::class.java
        )
        // The checkout parameters are mandatory: a missing parcelable makes onCreate throw
        // IllegalStateException through error().
        if (parameters != null) {
            // getString returns null when the type argument is absent, and that null is stored
            // without a check.
            checkoutViewModel.subscriptionType = requireArguments().getString(ARG_SUBSCRIPTION_TYPE)
            checkoutViewModel.checkoutParams.value = parameters
        } else {
            error("Missing required parameter. Use CheckoutFragment.create(CheckoutParams)")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            toolbar.setNavigationOnClickListener { navigator.closeScreen() }
            tvEmail.setOnClickListener { viewModel.openEmailChangeScreen() }
            termsViewEmail.setOnLinkClickListener { id ->
                viewModel.openLinkById(id)
            }
            swAutoRenew.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setAutoProlongation(isChecked)
            }
            btnProceed.setOnClickListener { viewModel.orderSubscription() }
            termsViewPublicOffer.setOnLinkClickListener { id ->
                viewModel.openLinkById(id)
            }
            // The same adapter instance is attached to each newly created RecyclerView, so its
            // current list carries over when the view is recreated.
            rvPaymentMethods.adapter = adapter
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // These observers are registered after view state restoration. LiveData delivers values
        // only once the view lifecycle is STARTED, so view-model values overwrite any restored
        // widget state.
        viewModel.loading.observe(::setLoading)
        viewModel.address.observe { binding.setAddress(it) }
        viewModel.totalPrice.observe(::setTotalPrice)
        viewModel.priceTimes.observe { binding.setPriceTimes(it) }
        viewModel.email.observe(::setEmail)
        viewModel.termsModeEmail.observe(::setEmailMode)
        viewModel.acceptMarketingForm.observe { binding.setMarketingFormAccepted(it) }
        viewModel.isEmailNeeded.observe(::updateEmailNeeded)
        viewModel.terms.observe { binding.setTerms(it) }
        viewModel.showTermsErrorLiveData.observe { binding.setTermsError(it) }
        // submitList diffs against the previous list, and only the rows that changed are rebound.
        viewModel.paymentMethods.observe { adapter.submitList(it) }
        viewModel.alert.observeEvent(::showAlert)
        viewModel.notification.observeEvent(::showNotification)
        viewModel.backLiveData.observeEvent { navigator.closeScreen() }
        viewModel.openLink.observeEvent { link -> navigator.openLink(link) }
        viewModel.cardDeletionAlert.observeEvent { showAlert(it) }
        // observeEvent is used for the one-shot streams below: navigation, opening links and the
        // alerts.
        viewModel.order.observeEvent { checkoutOrder -> navigator.openOrderStatusModal(checkoutOrder) }
    }

    private fun setTotalPrice(price: IResourceString) {
        // The string is resolved against the current context each time a price arrives.
        binding.tvTotal.text = price.getString(requireContext())
    }

    private fun setEmail(email: String) {
        binding.tvEmail.text = email
    }

    private fun setEmailMode(isEmailMode: Boolean) {
        // GONE also removes the space the view takes up, not only hides it.
        binding.tvEmailDescription.visibility = if (isEmailMode) View.VISIBLE else View.GONE
    }

    private fun updateEmailNeeded(isEmailNeeded: Boolean) {
        binding.llEmail.visibility = if (isEmailNeeded) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * These are bundle keys read in onCreate.
         */
        private const val ARG_CHECKOUT_PARAMS = "CheckoutFragmentV2.ARG_CHECKOUT_PARAMS"
        private const val ARG_SUBSCRIPTION_TYPE = "CheckoutFragmentV2.ARG_SUBSCRIPTION_TYPE"
        /**
         * This id is compared against the id received in onTextCleared.
         */
        private const val CARD_DELETION_REQUEST_KEY = "card_deletion"
    }
}
