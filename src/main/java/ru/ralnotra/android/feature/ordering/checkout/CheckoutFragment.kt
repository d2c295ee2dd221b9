/*
 * Hosts the ordering checkout screen and relays everything to CheckoutViewModel and
 * CheckoutNavigator. create stores the amount and distribution channel in the arguments. onCreate
 * feeds them to the view model's init on every creation, and it sends the init event only on a
 * fresh start. onViewCreated turns each click into a view-model call, often passing a small action
 * object that wraps this fragment, while onViewStateRestored subscribes to the view model's state
 * and event LiveData for the current view. Both proceed buttons and the cart-total fragment result
 * all end in onProceed.
 */
package ru.ralnotra.android.feature.ordering.checkout

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.Event
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.restaurants.RestaurantShort
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.checkout.OrderingPaymentMethodItem
import ru.ralnotra.android.feature.checkout.getPaymentMethodAdapterDelegate
import ru.ralnotra.android.feature.checkout.shared.databinding.FeatureCheckoutWaysOfGetIconButtonItemBinding
import ru.ralnotra.android.feature.ordering.R
import ru.ralnotra.android.feature.ordering.checkout.contracts.YookassaContractResult
import ru.ralnotra.android.feature.ordering.checkout.contracts.YookassaSberPayContract
import ru.ralnotra.android.feature.ordering.checkout.pickup.PickUpVO
import ru.ralnotra.android.feature.ordering.checkout.pickup.bindTo
import ru.ralnotra.android.feature.ordering.checkout.pickup.createPickUpItemBinding
import ru.ralnotra.android.feature.ordering.databinding.FeatureOrderingCheckoutFragmentBinding
import ru.evtatia.sdk.kassa.payments.checkoutParameters.Amount
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentMethodType
import ru.evtatia.sdk.kassa.payments.checkoutParameters.PaymentParameters
import java.util.Currency

/**
 * The ordering checkout: pick-up or delivery address, pick-up type, e-mail, payment method and
 * the proceed button. Written from CartNavigatorImpl's create(amount, distributionChannel),
 * CheckoutViewModel, CheckoutNavigator and the layout's binding, in the form of the neighbouring
 * checkout screens.
 */
class CheckoutFragment : Fragment(R.layout.feature_ordering_checkout_fragment), NotificationDialogListener {

    internal val viewModel: CheckoutViewModel by ViewModelInjector()
    internal val navigator: CheckoutNavigator by NavigatorInjector()

    // Shared by ArrowTranslator for its getLocationOnScreen reads.
    internal val locationOnScreen = IntArray(2)

    /**
     * The value from CheckoutBindingFactory is cast to the checkout layout's binding, so a factory
     * returning another binding type would throw ClassCastException on first access.
     */
    @Suppress("UNCHECKED_CAST")
    private val binding by fragmentViewBinding { fragment: Fragment ->
        CheckoutBindingFactory().invoke(fragment) as FeatureOrderingCheckoutFragmentBinding
    }

    /**
     * Read from the arguments on every access. A fragment made without create makes
     * requireArguments throw IllegalStateException, and a missing entry fails the cast to a
     * non-null DistributionChannel.
     */
    private val distributionChannel: DistributionChannel
        get() = requireArguments().getSerializable(ARG_DISTRIBUTION_CHANNEL) as DistributionChannel

    /**
     * Built once per fragment instance and reattached to the list each time a view is created;
     * click and long click both forward the item's origin, not the list item itself, to the view
     * model.
     */
    private val paymentMethodsAdapter = AsyncListDifferDelegationAdapter<OrderingPaymentMethodItem>(
        ListItemDiffUtilCallback<OrderingPaymentMethodItem>(),
        getPaymentMethodAdapterDelegate(
            { viewModel.onPaymentMethodClick(it.origin) },
            { viewModel.onPaymentMethodLongClick(it.origin) }
        )
    )

    /**
     * Pick-up button bindings kept for the whole fragment; bindPickUpTypes only ever appends to
     * this list and hides the surplus bindings instead of removing them.
     */
    private val pickUpBindings = mutableListOf<FeatureCheckoutWaysOfGetIconButtonItemBinding>()

    // SberPay through the payments SDK: a tokenized (paid) result creates the order with its token.
    private val yookassaSberPayLauncher = registerForActivityResult(YookassaSberPayContract()) { result ->
        if (result is YookassaContractResult.Success) viewModel.onYookassaCheckout(PaymentMethod.YookassaSber, result.data)
    }

    /**
     * Hands the Boolean from onBackClick straight back to the back-press handling, so the view
     * model alone decides the outcome; it is registered for the view's lifecycle in onViewCreated.
     */
    private val backPressInterceptor = object : BackPressInterceptor() {
        override fun onBackPress(): Boolean = viewModel.onBackClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs on every creation, including after recreation, with the amount read by getDouble,
        // which yields 0.0 when the argument is absent.
        viewModel.init(requireArguments().getDouble(ARG_AMOUNT), distributionChannel)
        // Only a first start sends the init event; a restored fragment has a saved state and skips
        // it, so the event is not sent twice for one checkout.
        if (savedInstanceState == null) viewModel.sendInitEvent()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to the view lifecycle, so the interceptor stops working once this view is
        // destroyed.
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)
        with(binding) {
            toolbar.setNavigationOnClickListener { viewModel.onBackClick() }
            rvPaymentMethods.adapter = paymentMethodsAdapter
            swipeRefreshLayout.setOnRefreshListener {
                // The spinner is dropped at once; the refresh itself is handled as an externally
                // changed address.
                swipeRefreshLayout.isRefreshing = false
                viewModel.onAddressExternallyChanged()
            }
            mapViewLayout.setOnClickListener {
                // Each click builds a fresh action object around this fragment and hands it to the
                // view model along with the click.
                viewModel.onMapClick(RestaurantOnMapAction(this@CheckoutFragment))
            }
            clAddress.setOnClickListener {
                viewModel.onAddressClick(
                    restaurantSelectNavCallback = CartRestaurantSelectAction(this@CheckoutFragment),
                    addressEditNavCallback = AddressEditAction(this@CheckoutFragment)
                )
            }
            clPickUpDetails.setOnClickListener {
                viewModel.onPickUpDetailsClick(ParkingInputSwitchAction(this@CheckoutFragment))
            }
            framePickUpTitle.setOnClickListener {
                viewModel.onPickUpInfoClick(PickUpInfoAction(this@CheckoutFragment))
            }
            clEmailChange.setOnClickListener {
                viewModel.onEmailChangeClick(ChangedEmailAction(this@CheckoutFragment))
            }
            // The total text and its arrow make the same call, both with false.
            tvTotal.setOnClickListener { viewModel.onCartTotalInfoClick(false) }
            ivTotalArrow.setOnClickListener { viewModel.onCartTotalInfoClick(false) }
            // Both proceed buttons share onProceed; only one of them is visible at a time, chosen
            // by the selected payment method.
            btnProceed.setOnClickListener { onProceed() }
            btnSberProceed.root.setOnClickListener { onProceed() }
            addressEditView.addressUpdateListener = { viewModel.onAddressUpdated(it) }
            addressEditView.commentInfoClickListener = { navigator.goToAddressCommentInfo() }
            llPickUpDescriptionBalloon.setOnClickListener { HidePickUpDisabledBalloonAction(this@CheckoutFragment).invoke() }
        }
        // Listens on the parent fragment manager for the cart-total screen's result and proceeds
        // only when its boolean is true; a bundle without that value counts as false. The listener
        // is dropped when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            CheckoutCartTotalFragment.PLACE_ORDER_CHECKOUT_KEY,
            viewLifecycleOwner
        ) { _, bundle ->
            if (bundle.getBoolean(CheckoutCartTotalFragment.PLACE_ORDER_CHECKOUT_VALUE, false)) onProceed()
        }
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Subscribing here, once per created view and with the view's lifecycle owner, ties every
        // observer to the current view, so none outlive it.
        observeState()
        observeNavigation()
    }

    override fun onResume() {
        super.onResume()
        // The view model is notified on every resume, not only on the first one.
        viewModel.onScreenResumed()
    }

    private fun observeState() {
        viewModel.screenHeaderText.observe(viewLifecycleOwner) {
            binding.toolbarTitle.text = it.getString(resources)
        }
        viewModel.loading.observe(viewLifecycleOwner) { binding.progressView.isVisible = it }
        viewModel.progress.observe(viewLifecycleOwner) { binding.progressBar.isVisible = it }
        // A state that is neither delivery nor restaurant hides both content blocks.
        viewModel.rootState.observe(viewLifecycleOwner) { state ->
            binding.llContentDelivery.isVisible = state is CheckoutState.Delivery
            binding.llContentMop.isVisible = state is CheckoutState.Restaurant
        }
        // Delivery addresses hide the distance rows and fill the inline editor. Restaurant
        // addresses show the distance only when one is given and show the warning by its flag. A
        // null value leaves the fields as they were.
        viewModel.addressInfo.observe(viewLifecycleOwner) { info ->
            when (info) {
                is AddressInfo.DeliveryAddress -> {
                    binding.tvAddress.text = info.textAddress.getString(resources)
                    binding.tvSubtitle.text = info.subtitle(resources)
                    binding.tvDistance.isVisible = false
                    binding.tvDistanceWarning.isVisible = false
                    binding.addressEditView.displayAddress(info.rawAddress)
                }
                null -> Unit
                is AddressInfo.RestaurantAddress -> {
                    binding.tvAddress.text = info.address.getString(resources)
                    binding.tvSubtitle.text = info.cityName.orEmpty()
                    binding.tvDistance.text = info.distance?.getString(resources)
                    binding.tvDistance.isVisible = info.distance != null
                    binding.tvDistanceWarning.isVisible = info.showDistanceWarning
                }
                null -> Unit
            }
        }
        viewModel.pickUpVOs.observe(viewLifecycleOwner) { bindPickUpTypes(it) }
        // Only the standard pick-up item sets clickability and the warning from its label. The
        // other two kinds go through showPickUpDescription, which always shows the description and
        // hides the warning, and leaves the details row's clickability as it was last set.
        viewModel.pickUpSelectedItem.observe(viewLifecycleOwner) { info ->
            when (info) {
                is CheckoutPickUpInfo.StandardPickUpItem -> {
                    binding.tvPickUp.text = info.item.label.text.getString(resources)
                    binding.tvPickUpDescription.text = info.item.description?.getString(resources)
                    binding.tvPickUpDescription.isVisible = info.item.description != null
                    binding.tvPickUpWarning.isVisible = info.item.label is Label.Warning
                    binding.clPickUpDetails.isClickable = info.item.isClickable
                }
                is CheckoutPickUpInfo.McAutoPickUpItem -> showPickUpDescription(info.description.getString(resources))
                is CheckoutPickUpInfo.NightWindowPickUpItem -> showPickUpDescription(info.description.getString(resources))
                null -> Unit
            }
        }
        viewModel.emailSelectedItem.observe(viewLifecycleOwner) { item ->
            binding.tvEmail.text = item.label.text.getString(resources)
            binding.tvEmailDescription.text = item.description?.getString(resources)
            binding.tvEmailDescription.isVisible = item.description != null
        }
        viewModel.isChangeEmailVisible.observe(viewLifecycleOwner) { binding.ivEmail.isVisible = it }
        // Both buttons follow the same flag, so switching payment method keeps whichever button is
        // visible in step.
        viewModel.isProceedEnabled.observe(viewLifecycleOwner) {
            binding.btnProceed.isEnabled = it
            binding.btnSberProceed.root.isEnabled = it
        }
        viewModel.paymentMethodItems.observe(viewLifecycleOwner) { paymentMethodsAdapter.items = it }
        // Selecting SberPay shows btnSberProceed and hides btnProceed; every other method does the
        // reverse.
        viewModel.selectedPaymentMethod.observe(viewLifecycleOwner) { selection ->
            val isSberPay = selection.method == PaymentMethod.SberPay
            binding.btnProceed.isVisible = !isSberPay
            binding.btnSberProceed.root.isVisible = isSberPay
        }
        viewModel.totalAmountResource.observe(viewLifecycleOwner) {
            binding.tvTotal.text = it.getString(resources)
        }
    }

    private fun observeNavigation() {
        viewModel.backNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goBack() })
        viewModel.cartNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.returnToCart(it) })
        viewModel.authNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToAuth() })
        viewModel.geoNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOrderingGeoRequest() })
        viewModel.paymentNavigationEvent.observe(viewLifecycleOwner, EventObserver { paymentInfo ->
            viewModel.observePurchaseInfoSource(navigator.goToPayment(paymentInfo))
        })
        viewModel.purchaseNavigationEvent.observe(viewLifecycleOwner, EventObserver { order ->
            navigator.goToOrderAndOpenCatalog(order)
        })
        // The amount becomes a BigDecimal through the Double's text form, so 1234.5 goes in as
        // 1234.5 RUB, and the payment sheet is limited to the SBERBANK method type; the launcher
        // reports back to the view model only on success.
        viewModel.yookassaSberCheckoutNavigationEvent.observe(viewLifecycleOwner, EventObserver { amount ->
            yookassaSberPayLauncher.launch(PaymentParameters(Amount(amount.toBigDecimal(), Currency.getInstance("RUB")), setOf(PaymentMethodType.SBERBANK)))
        })
        viewModel.serviceCartTotalNavigationEvent.observe(viewLifecycleOwner, EventObserver {
            navigator.goToCheckoutCartTotal(it)
        })
        viewModel.tableInputNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToTableInput(it) })
        // The dialog is shown in the child fragment manager under the parameter's tag. This
        // fragment, as NotificationDialogListener, passes such tags on to the view model in
        // onPositiveClick and onNegativeClick.
        viewModel.notificationEvent.observe(viewLifecycleOwner, EventObserver { param ->
            NotificationDialogFragment.create(param).show(childFragmentManager, param.tag)
        })
        // The balloon is filled and shown first. Then the binding whose root tag equals the
        // event's item gets the arrow placed by a layout listener; when no binding matches, the
        // balloon stays visible without that placement.
        viewModel.pickUpDisabledEvent.observe(viewLifecycleOwner, EventObserver { (vo, text) ->
            binding.tvPickUpDescriptionBalloon.text = text.getString(resources)
            binding.llPickUpDescriptionBalloon.isVisible = true
            // The balloon's arrow points at the disabled pick-up button that was tapped.
            pickUpBindings.firstOrNull { it.root.tag == vo }?.let { item ->
                binding.llPickUpDescriptionBalloon.addOnLayoutChangeListener(
                    ArrowTranslator(item.root, this, binding.ivPickUpDescriptionBalloonArrow)
                )
            }
        })
        // Analytics are sent in either case. A wrong preselected restaurant opens cart restaurant
        // selection and reloads on its result; otherwise the order proceeds at once.
        viewModel.switchRestaurantSelectEvent.observe(viewLifecycleOwner, EventObserver { selectedWrong ->
            viewModel.sendPreSelectedRestaurantAnalytics(selectedWrong)
            if (selectedWrong) {
                observeRestaurantSelect(navigator.goToCartRestaurantSelect())
            } else {
                viewModel.onProceedClick()
            }
        })
        // An edited address reloads the checkout the same way as a pull-to-refresh.
        navigator.getAddressEditResultEvent().observe(viewLifecycleOwner, EventObserver {
            viewModel.onAddressExternallyChanged()
        })
    }

    /**
     * Only the arrival of a result matters: the chosen restaurant itself is ignored, and the view
     * model reloads as for any external address change. Each call adds another observer on the
     * given source.
     */
    private fun observeRestaurantSelect(source: LiveData<Event<RestaurantShort>>) {
        source.observe(viewLifecycleOwner, EventObserver { viewModel.onAddressExternallyChanged() })
    }

    /**
     * Creates bindings until there are as many as there are items, binds them by index and hides
     * the rest. With three bindings and two items, the third binding becomes GONE. An empty list
     * also hides the whole pick-up row.
     */
    private fun bindPickUpTypes(items: List<PickUpVO>) {
        while (pickUpBindings.size < items.size) {
            pickUpBindings += createPickUpItemBinding(binding.llPickUpTypes) { vo ->
                hidePickUpDisabledBalloon()
                PickUpClickAction(this).invoke(vo)
            }
        }
        pickUpBindings.forEachIndexed { index, itemBinding ->
            val vo = items.getOrNull(index)
            if (vo != null) vo.bindTo(itemBinding) else itemBinding.root.visibility = View.GONE
        }
        binding.llPickUp.isVisible = items.isNotEmpty()
    }

    /**
     * Also called before every pick-up tap, so a stale balloon never stays over a newly chosen
     * item.
     */
    internal fun hidePickUpDisabledBalloon() {
        binding.llPickUpDescriptionBalloon.isVisible = false
    }

    /**
     * Used by the two non-standard pick-up kinds; it hides any warning that a standard item showed
     * earlier.
     */
    private fun showPickUpDescription(text: String) {
        binding.tvPickUpDescription.text = text
        binding.tvPickUpDescription.isVisible = true
        binding.tvPickUpWarning.isVisible = false
    }

    private fun onProceed() {
        // Analytics are sent first. Then the view model checks the restaurant address using the
        // text currently shown in tvAddress, not a stored model value.
        viewModel.sendEvent(distributionChannel)
        viewModel.onCheckAddressOfRestaurant(binding.tvAddress.text.toString())
    }

    override fun onPositiveClick(tag: String?) {
        // The view model gets the tag along with a lambda that opens ordering restaurant selection
        // and reloads the checkout when a restaurant is chosen.
        viewModel.onNotificationPositiveClick(tag) {
            observeRestaurantSelect(navigator.goToOrderingRestaurantSelect())
        }
    }

    override fun onNegativeClick(tag: String?) {
        // For a negative answer, the lambda handed to the view model returns to the ordering
        // catalog.
        viewModel.onNotificationNegativeClick(tag) { navigator.returnToOrderingCatalog() }
    }

    companion object {
        private const val ARG_AMOUNT = "amount"
        private const val ARG_DISTRIBUTION_CHANNEL = "distributionChannel"

        /**
         * The only shown way to set the arguments: create(990.0, channel) stores 990.0 under
         * amount and the channel as a Serializable, which onCreate and the distributionChannel
         * getter then read back.
         */
        fun create(amount: Double, distributionChannel: DistributionChannel) = CheckoutFragment().apply {
            arguments = Bundle().apply {
                putDouble(ARG_AMOUNT, amount)
                putSerializable(ARG_DISTRIBUTION_CHANNEL, distributionChannel)
            }
        }
    }
}
