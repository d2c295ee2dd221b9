/*
 * Shows an in-app notification as a themed dialog fragment. The notification is passed in through
 * create, handed to the view model in onCreate, and the view model answers with events. Once a
 * view exists, the fragment observes those events: it fills in the title, message and buttons,
 * dismisses itself, or passes a target to the navigator. Button taps go back to
 * viewModel.onButtonClick, and a tap on the background outside the card dismisses the dialog.
 */
package ru.ralnotra.android.app.core.presentation.inappnotification

import android.os.Bundle
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatDialog
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.appcompat.widget.AppCompatButton
import androidx.core.view.isVisible
import ru.ralnotra.android.app.core.R
import ru.ralnotra.android.app.core.databinding.FragmentInAppNotificationBinding
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.InAppNotification
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.parcelable

class InAppNotificationFragment : AppCompatDialogFragment() {

    companion object {
        /**
         * Sets the notification through the args.parcelable delegate on a fresh instance, so
         * onCreate can read it later and hand it to the view model.
         */
        fun create(notification: InAppNotification) =
            InAppNotificationFragment().apply {
                this.notification = notification
            }
    }

    private var notification: InAppNotification by args.parcelable()

    private val navigator: InAppNotificationNavigator by NavigatorInjector()

    private val viewModel: InAppNotificationViewModel by ViewModelInjector()

    /**
     * Built from requireView(), so binding must not be read before the view exists. The click
     * listeners are attached once, when the binding is created.
     */
    private val binding by fragmentViewBinding {
        FragmentInAppNotificationBinding.bind(requireView())
            .apply {
                flNotificationDialogScreen.setOnClickListener { dismiss() }
                // Consumes taps on the card so they don't reach the dismissing background
                flNotificationDialogCard.setOnClickListener {}
            }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Uses an AppCompatDialog with the notification dialog theme instead of the default
        // dialog.
        return AppCompatDialog(requireContext(), ru.ralnotra.android.common.ui.R.style.NotificationDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_in_app_notification,
            container,
            false
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs once per fragment creation, before any view exists. The results reach the UI only
        // through the observers registered in onViewStateRestored.
        viewModel.start(notification)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Every observer is tied to viewLifecycleOwner, so it is removed when the view is
        // destroyed and registered again for each new view. Without this, events could reach a
        // destroyed view.
        viewModel.inAppNotificationEvent.observe(viewLifecycleOwner, EventObserver { fillNotification(it) })
        viewModel.inAppNotificationCloseEvent.observe(viewLifecycleOwner, EventObserver { dismiss() })
        viewModel.linkNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToLink(it) })
        viewModel.customScreenNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToCustomScreen(it) })
        viewModel.surveyNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToSurvey() })
        viewModel.restaurantNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToRestaurant(it) })
        viewModel.offersNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOffers(it) })
        viewModel.offerIdNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOffer(it) })
        viewModel.awardIdNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToAward(it) })
        viewModel.catalogNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToCatalog(it) })
        viewModel.catalogCategoryNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToCatalogCategory(it) })
        viewModel.catalogProductNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToCatalogProduct(it) })
        viewModel.availableSubscriptionIdNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToAvailableSubscription(it) })
        viewModel.activeSubscriptionIdNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToActiveSubscription(it) })
        viewModel.subscriptionPaymentNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToSubscriptionPayment(it) })
        viewModel.mapNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToMap(it) })
        viewModel.orderingLoyaltyNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOrderingLoyalty() })
        viewModel.orderHistoryCardNavigationEvent.observe(viewLifecycleOwner, EventObserver { navigator.goToOrderHistoryCard(it) })
    }

    private fun fillNotification(inAppNotification: InAppNotification) {
        // Skips the update when the fragment is no longer attached. The binding is non-null only
        // while a view is present.
        if (isAdded) {
            val binding = this.binding!!
            binding.tvTitle.isVisible = inAppNotification.title != null
            binding.tvTitle.text = inAppNotification.title
            binding.tvMessage.isVisible = inAppNotification.message != null
            binding.tvMessage.text = inAppNotification.message

            // Clears buttons from any earlier fill, so a repeated event does not add duplicates.
            binding.llButtons.removeAllViews()

            // The list is reversed before buttons without text are dropped. For example, [A, B
            // with null text, C] becomes [C, B, A] and then [C, A], so C is laid out first.
            val buttons = inAppNotification.buttons
                ?.reversed()
                ?.filter { it.text != null }

            // The button row is hidden when the list is null, empty, or has only buttons without
            // text.
            binding.llButtons.isVisible = !buttons.isNullOrEmpty()

            val inflater = LayoutInflater.from(requireContext())
            buttons?.forEachIndexed { index, button ->
                val buttonView = inflater.inflate(
                    R.layout.fragment_in_app_notification_button,
                    binding.llButtons,
                    false
                ) as AppCompatButton

                // Only the second and later buttons get a top margin, which puts 8dp-offset
                // spacing between buttons but none above the first.
                if (index > 0) {
                    val marginLayoutParams =
                        buttonView.layoutParams as? ViewGroup.MarginLayoutParams
                    marginLayoutParams?.topMargin = resources.getDimensionPixelSize(ru.ralnotra.android.common.ui.R.dimen.offset_8)
                }
                // The background is tinted only when a color is given. Otherwise the layout's own
                // background stays as it is.
                button.colorInt?.let {
                    buttonView.background?.setTint(it)
                }
                buttonView.text = button.text
                buttonView.setOnClickListener {
                    // Passes the original button model, so the view model decides what the tap
                    // does.
                    viewModel.onButtonClick(button)
                }
                binding.llButtons.addView(buttonView)
            }
        }
    }
}
