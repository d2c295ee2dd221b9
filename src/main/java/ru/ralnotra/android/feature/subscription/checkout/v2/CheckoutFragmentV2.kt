/*
 * Shows a subscription checkout screen and connects its widgets to CheckoutViewModelV2. onCreate
 * starts the view model from the fragment arguments, and onViewCreated wires clicks, the
 * auto-renew switch and the payment method list back to it. onViewStateRestored then subscribes to
 * the view model's state streams, which redraw widgets, and to its one-shot events, which show
 * dialogs or navigate through CheckoutNavigator. Alert button presses, cancellation and
 * notification dialog clicks go back to the view model so it can choose the next step.
 */
package ru.ralnotra.android.feature.subscription.checkout.v2

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.ordering.PaymentMethod
import ru.ralnotra.android.common.model.subscription.CheckoutParams
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.toVisible
import ru.ralnotra.android.feature.checkout.getPaymentMethodAdapterDelegate
import ru.ralnotra.android.feature.checkout.OrderingPaymentMethodItem
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.checkout.CheckoutNavigator
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentCheckoutV2Binding

/**
 * Acts as the NotificationDialogListener for the notification dialogs it shows: positive clicks go
 * to the view model with the dialog tag, and negative clicks are ignored.
 */
class CheckoutFragmentV2 : ScreenFragment(R.layout.feature_subscription_fragment_checkout_v2),
    LiveDataObserverHelper, NotificationDialogListener {

    private val viewModel: CheckoutViewModelV2 by ViewModelInjector()

    private val navigator: CheckoutNavigator by NavigatorInjector()

    /**
     * Binds against requireView(), so it can only be read while the fragment has a view, from
     * onViewCreated until that view is destroyed.
     */
    private val viewBinding by fragmentViewBinding { fragment: Fragment ->
        FeatureSubscriptionFragmentCheckoutV2Binding.bind(fragment.requireView())
    }
    /**
     * Built when the fragment is constructed, but the click lambdas only touch viewModel when an
     * item is tapped. Both click types pass the item's origin payment method, not the list item
     * itself.
     */
    private val paymentMethodsAdapter =
        AsyncListDifferDelegationAdapter(ListItemDiffUtilCallback<OrderingPaymentMethodItem>(),
            getPaymentMethodAdapterDelegate(
                { item -> viewModel.onPaymentMethodClick(item.origin) },
                { viewModel.onPaymentMethodLongClick(it.origin) })
        )

    /**
     * Ties observation to the view's lifecycle rather than the fragment's, since a fragment on the
     * back stack can outlive its view and the observers write to view bindings.
     */
    override val observerLifecycleOwner: LifecycleOwner get() = viewLifecycleOwner

    override val screenModel: ScreenModel get() = viewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments() throws if the fragment has no arguments, and requireNotNull throws
        // with this message if the checkout params are missing. The subscription type is optional
        // and may be null.
        viewModel.start(
            requireNotNull(requireArguments().getParcelable<CheckoutParams>(ARG_CHECKOUT_PARAMS)) {
                "Missing required parameter. Use CheckoutFragment.create(CheckoutParams)"
            },
            requireArguments().getString(ARG_SUBSCRIPTION_TYPE))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding.apply {
            toolbar.setNavigationOnClickListener { navigator.goBack() }

            tvEmail.setOnClickListener { viewModel.onEmailChangeClick() }
            // The email text and the link inside the terms footer both lead to the same email
            // change handler.
            termsViewEmail.apply {
                setOnLinkClickListener { viewModel.onEmailChangeClick() }
            }
            // CompoundButton also calls this listener when the renewChecked observer sets
            // isChecked to a different value, so the view model receives its own value back.
            swAutoRenew.setOnCheckedChangeListener { _, isChecked ->
                viewModel.onAutoRenewCheckedChange(isChecked)
            }

            btnProceed.setOnClickListener {
                viewModel.onProceedClick()
            }

            termsViewPublicOffer.setOnLinkClickListener { viewModel.onPublicOfferClick() }

            rvPaymentMethods.adapter = paymentMethodsAdapter
        }
    }

    /**
     * Subscribing here, after the view hierarchy has restored its saved state, lets the view
     * model's current values overwrite whatever the widgets restored, such as the switch position.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        observeStates()
        observeEvents()
    }

    private fun observeStates() {
        observe(viewModel.loading, ::setLoading)
        observe(viewModel.title) { viewBinding.tvTitle.setText(it) }
        observe(viewModel.price, ::setTotalPrice)
        observe(viewModel.paymentMethod) { setPaymentMethod(it.method) }
        observe(viewModel.email, ::setEmail)
        observe(viewModel.changeEmailVisibility, ::setEmailMode)
        observe(viewModel.emailDescriptionVisibility) {
            viewBinding.tvEmailDescription.isVisible = it
        }
        observe(viewModel.needSetEmail, ::updateEmailNeeded)
        observe(viewModel.availableRenew) { viewBinding.llAutoRenew.isVisible = it }
        observe(viewModel.renewChecked) { viewBinding.swAutoRenew.isChecked = it }
        // The async differ compares the new list with the old one in the background using
        // ListItemDiffUtilCallback before it updates the rows.
        observe(viewModel.paymentMethodItems) { paymentMethodsAdapter.items = it }
    }

    private fun observeEvents() {
        observeEvent(viewModel.alertEvent, ::showAlert)
        observeEvent(viewModel.notificationEvent, ::showNotification)
        observeEvent(viewModel.publicOfferNavigationEvent) {
            navigator.openLink(
                it
            )
        }
        observeEvent(viewModel.paidPurchaseEvent) { navigator.completePurchase(it) }
        observeEvent(viewModel.editEmailNavigationEvent) {
            navigator.goToChangedEmail(it)
        }
        // The value returned by goToPayment is handed back to the view model, which lets it follow
        // the purchase result of the payment flow.
        observeEvent(viewModel.cardCheckoutNavigationEvent) {
            viewModel.observePurchaseInfoSource(navigator.goToPayment(it))
        }
    }

    private fun showNotification(notification: NotificationParam) {
        val fragment = NotificationDialogFragment.create(notification)
        // Shown in the child fragment manager, so the dialog is tied to this fragment. The
        // notification tag is used as the fragment tag.
        fragment.show(childFragmentManager, notification.tag)
    }

    private fun setLoading(isLoading: Boolean) {
        // The empty layout and the content block are always in opposite states, so only one of
        // them shows at a time.
        viewBinding.layoutEmpty.isVisible = isLoading
        viewBinding.clContentBlock.isVisible = !isLoading
    }

    /**
     * The price string is resolved once and used twice: plain in the title, and styled in the
     * total line. Example: a 7-character prefix followed by a 5-character price puts the size span
     * on 7..12 and the bold span on 0..12, so the whole line is bold and only the price is
     * enlarged.
     */
    private fun setTotalPrice(priceResString: IResourceString) {
        val price = priceResString.getString(resources)
        viewBinding.tvTotal.text = SpannedString(SpannableStringBuilder().apply {
            val boldSpan = StyleSpan(Typeface.BOLD)
            // Scales the price to 1.61 times the TextView's text size.
            val bigPriceSpan = RelativeSizeSpan(1.61F)

            val start = length
            append(getString(R.string.feature_subscription_payment_info_price_total_prefix))
            val mainPriceStart = length
            append(price)

            setSpan(bigPriceSpan, mainPriceStart, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            setSpan(boldSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        })
        viewBinding.tvTitlePrice.text = price
    }

    private fun setPaymentMethod(method: PaymentMethod?) {
        viewBinding.apply {
            // A null method changes nothing, so the action block and button keep whatever
            // visibility they had before.
            if (method != null) {
                clPaymentActionBlock.isVisible = true
                btnProceed.toVisible()
            }
        }
    }

    private fun setEmail(emailValue: String?) {
        // A null email clears the field, but the footer keeps the text from the last non-null
        // email.
        viewBinding.tvEmail.text = emailValue

        emailValue?.let {
            viewBinding.termsViewEmail.updateText(
                getString(R.string.feature_subscription_checkout_payment_footer_email, it),
                getString(R.string.feature_subscription_checkout_payment_footer_email_link)
            )
        }
    }

    private fun setEmailMode(canChangeEmail: Boolean) {
        // Exactly one of the two is visible: the editable email row when the email can be changed,
        // otherwise the terms footer.
        viewBinding.termsViewEmail.isVisible = !canChangeEmail
        viewBinding.llEmail.isVisible = canChangeEmail
    }

    private fun updateEmailNeeded(isNeedSet: Boolean) {
        // The activated state marks the email field as still required. The description switches to
        // the theme error color, or otherwise back to the secondary text color list.
        viewBinding.tvEmail.isActivated = isNeedSet
        viewBinding.tvEmailDescription.setTextColor(
            if (isNeedSet) ColorStateList.valueOf(
                requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorError)
            ) else {
                requireContext().fetchColorListAttribute(android.R.attr.textColorSecondary)
            }
        )
    }

    /**
     * Each call builds a new dialog. Every callback passes the same AlertMessage back, so the view
     * model can tell which alert was answered.
     */
    private fun showAlert(alertMessage: AlertMessage) {
        val dialogBuilder = AlertDialog.Builder(requireContext())

        // Title and negative button are optional and only added when present. The message and the
        // positive button are always set.
        alertMessage.title?.let { dialogBuilder.setTitle(it.getString(resources)) }
        dialogBuilder.setMessage(alertMessage.message.getString(resources))

        dialogBuilder.setPositiveButton(
            alertMessage.positiveAction.getString(resources)
        ) { _, _ ->
            viewModel.onAlertPositiveClick(alertMessage)
        }

        alertMessage.negativeAction?.let {
            dialogBuilder.setNegativeButton(
                it.getString(resources)
            ) { _, _ ->
                viewModel.onAlertNegativeClick(alertMessage)
            }
        }

        // Back press or an outside tap is reported as a cancel, separately from the negative
        // button.
        dialogBuilder.setOnCancelListener {
            viewModel.onAlertCanceled(alertMessage)
        }

        dialogBuilder.show()
    }

    override fun onPositiveClick(tag: String?) {
        viewModel.onNotificationPositiveClick(tag)
    }

    override fun onNegativeClick(tag: String?) = Unit

    companion object {
        private const val ARG_CHECKOUT_PARAMS =
            "CheckoutFragmentV2.ARG_CHECKOUT_PARAMS"

        private const val ARG_SUBSCRIPTION_TYPE =
            "CheckoutFragmentV2.ARG_SUBSCRIPTION_TYPE"

        /**
         * Stores both values in the arguments bundle that onCreate reads. When no subscription
         * type is given, a null string is stored, and onCreate reads it back as null.
         */
        fun create(
            checkoutParams: CheckoutParams,
            subscriptionType: String? = null
        ): CheckoutFragmentV2 {
            val fragment = CheckoutFragmentV2()
            fragment.arguments = Bundle().apply {
                putParcelable(ARG_CHECKOUT_PARAMS, checkoutParams)
                putString(ARG_SUBSCRIPTION_TYPE, subscriptionType)
            }
            return fragment
        }
    }
}
