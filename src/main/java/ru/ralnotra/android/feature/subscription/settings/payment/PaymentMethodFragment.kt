/*
 * Shows the shared pick-item list inside a payment-method screen and adds a card-deletion flow on
 * top of it. The factory stores the items, default item and deletion flag in the arguments, and
 * onCreate passes the last two to the view model. The view model drives the UI through events: an
 * optional alert dialog, a delete confirmation, a progress overlay and a row-collapse animation.
 * Confirming the dialog calls back into the view model. When the collapse finishes, the view model
 * is told to drop the card. While the overlay is visible, back presses are held by the
 * interceptor.
 */
package ru.ralnotra.android.feature.subscription.settings.payment

import android.animation.Animator
import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ru.ralnotra.android.common.coupling.BackPressInterceptor
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.feature.checkout.shared.R
import ru.ralnotra.android.feature.ordering.shared.confirmation.ConfirmationFragment
import ru.ralnotra.android.feature.ordering.shared.databinding.FeatureOrderingCheckoutPaymentFragmentBinding
import ru.ralnotra.android.feature.subscription.settings.payment.items.PickItem
import ru.ralnotra.android.feature.subscription.settings.payment.items.PickItemFragment

internal class PaymentMethodFragment : PickItemFragment<PickItem>(),
    ConfirmationFragment.Listener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is null whenever no view exists;
     * every use goes through safe calls.
     */
    private var paymentBinding: FeatureOrderingCheckoutPaymentFragmentBinding? = null

    override val viewModel: PaymentMethodViewModel by ViewModelInjector()

    private val navigator: PaymentMethodNavigator by NavigatorInjector()

    // Blocks back navigation while a card deletion is in progress
    private val backPressInterceptor: BackPressInterceptor = object : BackPressInterceptor {
        // Returns true only while the progress overlay is visible, and false when there is no view
        // at all.
        override fun onBackPress(): Boolean {
            return paymentBinding?.progressContainer?.isVisible ?: false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // requireArguments throws if no bundle was set; create always sets one, and a missing flag
        // reads as false.
        val args = requireArguments()

        viewModel.startWithArgs(
            defaultItem = args.getParcelable(ARG_DEFAULT_ITEM),
            blockDeletion = args.getBoolean(ARG_BLOCK_DELETION)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The payment layout is inflated unattached and becomes the fragment's real root, with the
        // parent's list view placed inside it.
        val paymentBinding = FeatureOrderingCheckoutPaymentFragmentBinding.inflate(
            inflater,
            container,
            false
        )
        this.paymentBinding = paymentBinding

        // The list view gets match-parent ConstraintLayout params. Its elevation moves to the
        // wrapper and is reset to zero. It is inserted at index 0 so the layout's own children,
        // such as the progress container, draw above it. The let block discards it and returns the
        // wrapper.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            layoutParams = ConstraintLayout.LayoutParams(
                ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT
            )

            paymentBinding.root.elevation = elevation
            elevation = 0f

            paymentBinding.root.addView(this, 0)
        }.let {
            paymentBinding.root
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The list binding inherited from the parent must already exist here; otherwise this
        // throws.
        val binding = binding
            ?: throw IllegalArgumentException(
                "Required value was null.".toString()
            )

        // The interceptor is registered against the view lifecycle, so each recreated view gets
        // its own registration.
        navigator.addBackPressInterceptor(viewLifecycleOwner, backPressInterceptor)

        // Without the default item animator, the manual height collapse below is the only removal
        // animation.
        binding.recyclerView.itemAnimator = null
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        val binding = binding
            ?: throw IllegalArgumentException(
                "Required value was null.".toString()
            )

        // The title and negative button are optional; the negative button only closes the dialog.
        viewModel.alertEvent.observe(viewLifecycleOwner, EventObserver { alert ->
            val context = requireContext()
            val resources = context.resources
            AlertDialog.Builder(context).apply {
                alert.title?.let {
                    setTitle(it.getString(resources))
                }
                setMessage(alert.message.getString(resources))
                setPositiveButton(
                    alert.positiveAction.getString(resources)
                ) { _, _ ->
                    viewModel.onAlertPositiveClick(alert)
                }
                alert.negativeAction?.let {
                    setNegativeButton(
                        it.getString(resources)
                    ) { _, _ ->
                        // do nothing
                    }
                }
            }.show()
        })

        // The delete message must carry a negative action. Its tag is what onConfirm uses to
        // recognise this dialog.
        viewModel.deleteCardConfirmEvent.observe(viewLifecycleOwner, EventObserver { message ->
            ConfirmationFragment.create(
                message = message.message.getString(resources),
                positive = message.positiveAction.getString(resources),
                negative = message.negativeAction!!.getString(resources),
                tag = DELETE_CARD_TAG
            ).show(childFragmentManager, null)
        })

        // Toggling the overlay also switches the back-press blocking above.
        viewModel.deleteCardProgress.observe(viewLifecycleOwner, Observer {
            paymentBinding?.progressContainer?.isVisible = it
        })

        // The row is found among the currently attached children by comparing each holder's item
        // id with cardId. If the row is off screen, nothing animates and
        // onItemRemoveAnimationFinished is never called.
        viewModel.animateRemoveItemEvent.observe(viewLifecycleOwner, EventObserver { cardId ->
            val itemView = binding.recyclerView.children.find { view ->
                (binding.recyclerView.getChildViewHolder(view)
                        as? AdapterDelegateViewBindingViewHolder<*, *>)
                    ?.let { it.item as PickItem? }
                    ?.id == cardId
            } ?: return@EventObserver

            // The height is scaled by a factor going from 1 to 0; for example, a 120 px row at
            // factor 0.5 is laid out at 60 px.
            val initialHeight = itemView.height
            ValueAnimator.ofFloat(1f, 0f).apply {
                duration = resources
                    .getInteger(android.R.integer.config_shortAnimTime).toLong()
                addUpdateListener {
                    val progress = it.animatedValue as Float
                    itemView.layoutParams.height = (initialHeight * progress).toInt()
                    itemView.requestLayout()
                }
                addListener(object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(p0: Animator) { /* do nothing */ }

                    // The view model is notified first. The original height is restored on the
                    // next post, so a view that gets reused for another row is not left collapsed.
                    override fun onAnimationEnd(p0: Animator) {
                        viewModel.onItemRemoveAnimationFinished(cardId)

                        itemView.post {
                            itemView.layoutParams.height = initialHeight
                        }
                    }

                    override fun onAnimationCancel(p0: Animator) { /* do nothing */ }

                    override fun onAnimationStart(p0: Animator) { /* do nothing */ }
                })
            }.start()
        })
    }

    /**
     * The wrapper binding is dropped before the parent tears down its own view.
     */
    override fun onDestroyView() {
        paymentBinding = null
        super.onDestroyView()
    }

    /**
     * Only the delete-card confirmation triggers an action; other tags are ignored.
     */
    override fun onConfirm(tag: String?) {
        if (tag == DELETE_CARD_TAG) {
            viewModel.onDeleteCardConfirmed()
        }
    }

    override fun onCancel(tag: String?) {
        // do nothing
    }

    companion object {
        private const val DELETE_CARD_TAG = "DELETE_CARD_TAG"
        private const val ARG_BLOCK_DELETION = "blockDeletion"
        private const val ARG_DEFAULT_ITEM = "defaultItem"

        /**
         * Builds the parent's arguments (items and title) and adds the default item, which may be
         * null, and the deletion flag that onCreate reads back.
         */
        fun create(
            items: List<PickItem>,
            defaultItem: PickItem?,
            blockDeletion: Boolean = false
        ): PaymentMethodFragment {
            return PaymentMethodFragment().apply {
                arguments = PickItemFragment.createArguments(
                    items = items,
                    title = R.string.feature_checkout_payment_title
                ).apply {
                    putParcelable(ARG_DEFAULT_ITEM, defaultItem)
                    putBoolean(ARG_BLOCK_DELETION, blockDeletion)
                }
            }
        }
    }

}
