/*
 * Shows a confirmation dialog about where an order will be placed, built on the shared
 * notification dialog base. The companion picks the title by distribution channel, fills the
 * message and button texts, and stores the channel in the fragment arguments. onCreate passes that
 * channel to the view model. Once view state is restored, view-model LiveData drives dismissal,
 * the positive button and an error state. Button clicks go to the view model, and the negative
 * click also supplies the two navigator routes.
 */
package ru.ralnotra.android.feature.ordering.notification

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.ui.resourceString
import ru.ralnotra.android.common.ui.databinding.CommonFragmentNotificationDialogBinding
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragmentBase
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.common.ui.fragments.NotificationTextSize
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel
import ru.ralnotra.android.feature.ordering.R

class PlaceAlertDialogFragment : NotificationDialogFragmentBase() {

    private val viewModel: PlaceAlertViewModel by ViewModelInjector()
    private val navigator: PlaceAlertNavigator by NavigatorInjector()

    /**
     * Kept in the fragment arguments through the serializable delegate, so it must be set, as
     * create does, before onCreate reads it.
     */
    private var distributionChannel: DistributionChannel by args.serializable()

    companion object {

        fun create(distributionChannel: DistributionChannel, place: String): PlaceAlertDialogFragment {
            // The when has exactly one branch for each of the two channels, so adding a channel
            // requires adding a title here.
            val title = when (distributionChannel) {
                DistributionChannel.DELIVERY -> R.string.feature_ordering_place_notification_title_dff.resourceString
                DistributionChannel.RESTAURANT -> R.string.feature_ordering_place_notification_title_mop.resourceString
            }
            val message = place.resourceString
            val negative = R.string.feature_ordering_place_notification_action_negative.resourceString
            val positive = R.string.feature_ordering_place_notification_action_positive.resourceString
            val notificationParam = NotificationParam(
                message = message,
                title = title,
                negativeBtn = negative,
                positiveBtn = positive,
                messageTextSize = NotificationTextSize.SMALL,
                titleTextSize = NotificationTextSize.BIG
            )

            // The base factory takes the texts plus a lambda for the instance; the channel is
            // assigned inside that lambda so the arguments hold it before the fragment is shown.
            return NotificationDialogFragmentBase.create(notificationParam)
            {
                PlaceAlertDialogFragment().apply {
                    this.distributionChannel = distributionChannel
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Needs distributionChannel from the arguments, so calling it on a fragment not built by
        // create would read an unset argument.
        viewModel.start(distributionChannel)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // Observers are wired here, after the base restores its view state; with no view the
        // method exits and nothing is observed.
        val view = view ?: return
        val binding = CommonFragmentNotificationDialogBinding.bind(view) ?: return

        // Using viewLifecycleOwner ties each observer to the current view, so a recreated view
        // starts with fresh observers and does not stack old ones.
        viewModel.closeEvent.observe(viewLifecycleOwner, EventObserver
        {
            dismiss()
        })

        viewModel.positiveButtonState.observe(viewLifecycleOwner, Observer
        {
            // A null text from the state clears the button label.
            binding.btnPositive.text = it.text?.getString(resources)
            binding.btnPositive.isEnabled = it.isEnabled
            binding.btnPositive.isVisible = it.isVisible
        })

        // On a failed address check the dialog turns into an error message
        viewModel.addressCheckErrorEvent.observe(viewLifecycleOwner, EventObserver
        {
            binding.tvTitle.isVisible = false
            binding.tvMessage.text = resources.getString(R.string.feature_ordering_place_notification_error)
            // The negative button is relabelled with the common label, and it keeps its click
            // handling.
            binding.btnNegative.text = resources.getString(ru.ralnotra.android.common.ui.R.string.common_ui_notification_dialog_negative_button)
        })
    }

    override fun onPositiveClicked(): Boolean
    {
        // The view model handles the click; closing the dialog arrives separately through
        // closeEvent.
        viewModel.onPositiveClick()
        return false
    }

    override fun onNegativeClicked(): Boolean
    {
        // Both routes are handed over and the view model chooses which one to run; the LiveData
        // each navigator call returns is not used here.
        viewModel.onNegativeClick(
            { navigator.goToOrderingRestaurantSelect() },
            { navigator.goToOrderingAddressSelect() }
        )
        return true
    }
}
