/*
 * Shows and edits a subscription's auto-renewal settings: whether renewal is on, the payment card
 * and the receipt email. The fragment gets its ExtensionSettings through create(), sets up click
 * listeners in onViewCreated, and subscribes to the view model's LiveData in onViewStateRestored.
 * The last step there is viewModel.start. Each navigation command is passed to the navigator, and
 * whatever the navigator returns goes back to the view model through one of its observe methods.
 */
package ru.ralnotra.android.feature.subscription.settings

import android.content.res.ColorStateList
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fetchColorListAttribute
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.common.ui.fragments.NotificationDialogFragment
import ru.ralnotra.android.common.ui.fragments.NotificationDialogListener
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.feature.checkout.OrderingPaymentMethodItem
import ru.ralnotra.android.feature.checkout.getPaymentMethodAdapterDelegate
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentSettingsExtensionNewBinding

class ExtensionSettingsFragment : Fragment(
    R.layout.feature_subscription_fragment_settings_extension_new
), NotificationDialogListener {

    /**
     * create() assigns this before the fragment is attached, and onViewStateRestored passes it to
     * viewModel.start.
     */
    private var extensionSettings: ExtensionSettings by args.serializable()

    val viewModel: ExtensionSettingsViewModel by ViewModelInjector()
    val navigator: SubscriptionSettingsNavigator by NavigatorInjector()

    private val binding by fragmentViewBinding { fragment: Fragment ->
        FeatureSubscriptionFragmentSettingsExtensionNewBinding.bind(fragment.requireView())
    }

    /**
     * Built when the fragment is constructed; the click lambda reads viewModel only when an item
     * is clicked, and the second delegate callback does nothing.
     */
    private val paymentMethodsAdapter = AsyncListDifferDelegationAdapter<OrderingPaymentMethodItem>(
        ListItemDiffUtilCallback<OrderingPaymentMethodItem>(),
        getPaymentMethodAdapterDelegate(
            { viewModel.onPaymentItemClick(it.origin) },
            {}
        )
    )

    /**
     * Only click listeners are set here; the footer link and the email text both lead to the same
     * onEmailChangeClick.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.apply {
            errorView.onRetryClickListener = View.OnClickListener { viewModel.onRetryClick() }
            rvPaymentMethods.adapter = paymentMethodsAdapter
            termsViewEmail.setOnLinkClickListener { viewModel.onEmailChangeClick() }
            tvEmail.setOnClickListener { viewModel.onEmailChangeClick() }
        }
    }

    /**
     * super restores view state, such as the switch's checked state, before the switch listener
     * below exists, so a restore does not call setExtensionEnabled; because this runs on each view
     * creation, the observers and start run again each time.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        // NONE hides the save bar, ENABLING labels the button as enabling, and every other value
        // shows the plain save label.
        viewModel.settingsChange.observe(viewLifecycleOwner) {
            when (it) {
                ExtensionSettingsViewModel.SettingsChange.NONE -> binding.flExtensionSettingsSave.isVisible =
                    false
                ExtensionSettingsViewModel.SettingsChange.ENABLING -> {
                    binding.flExtensionSettingsSave.isVisible = true
                    binding.btExtensionSettingsSave.text =
                        getText(R.string.feature_subscription_settings_extensions_enable)
                }
                else -> {
                    binding.flExtensionSettingsSave.isVisible = true
                    binding.btExtensionSettingsSave.text =
                        getText(R.string.feature_subscription_save)
                }
            }
        }

        viewModel.email.observe(viewLifecycleOwner) { email ->
            binding.tvEmail.text = email
            // tvEmail is set even when email is null, but the footer is rewritten only for a
            // non-null email, so a null keeps the previous footer text.
            if (email != null) {
                binding.termsViewEmail.updateText(
                    getString(
                        R.string.feature_subscription_checkout_payment_footer_email,
                        email
                    ),
                    getString(R.string.feature_subscription_checkout_payment_footer_email_link)
                )
            }
        }

        viewModel.needSetEmail.observe(viewLifecycleOwner) { setExtendedEmailEditorErrorState(it) }

        // The editor row and the terms footer are mutually exclusive: true shows llEmail and hides
        // termsViewEmail.
        viewModel.isExtendedEmailEditorEnabled.observe(viewLifecycleOwner) {
            binding.apply {
                termsViewEmail.isGone = it
                llEmail.isVisible = it
            }
        }

        viewModel.settingsOutput.observe(viewLifecycleOwner) {
            setSettingsData(it)
        }

        viewModel.extensionDateInfo.observe(viewLifecycleOwner) {
            setExtensionDateInfo(it)
        }

        // Fires only when the checked state changes, including the programmatic change in
        // setSettingsData, which then also reports that value to the view model.
        binding.swAutoRenew.setOnCheckedChangeListener { _, isChecked ->
            binding.cvSubscriptionSettingsTitleCard.isGone = !isChecked
            binding.llPayment.isGone = !isChecked
            viewModel.setExtensionEnabled(isChecked)
        }

        // Several navigator calls return a result that goes straight back into the view model
        // (observeAlert, observeAddCardEvent, observeAddCardAlert), so the view model learns how
        // the alert or card screen ended.
        viewModel.navigation.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                // The same observeAlert handles the disable confirmation and both success alerts.
                ExtensionSettingsViewModel.NavigationCommand.DisablingConfirmationAlert ->
                    viewModel.observeAlert(navigator.showExtensionDisableAlert())

                is ExtensionSettingsViewModel.NavigationCommand.NewCardScreen ->
                    viewModel.observeAddCardEvent(
                        navigator.goToNewCardScreen(
                            this,
                            PaymentInfo(null, "", it.url, it.postbackUrl)
                        )
                    )

                is ExtensionSettingsViewModel.NavigationCommand.SuccessfullyEnabledAlert ->
                    viewModel.observeAlert(navigator.showSuccessfullyEnabledAlert(it.extensionDateInfo))

                ExtensionSettingsViewModel.NavigationCommand.SuccessfullySavedAlert -> {
                    viewModel.observeAlert(navigator.showSuccessfullySavedAlert())
                }

                ExtensionSettingsViewModel.NavigationCommand.Close -> navigator.closeSubscriptionSettings()

                ExtensionSettingsViewModel.NavigationCommand.GoBack -> navigator.goBack()

                ExtensionSettingsViewModel.NavigationCommand.AddCardAlert -> {
                    viewModel.observeAddCardAlert(navigator.showAddCardAlert())
                }

                is ExtensionSettingsViewModel.NavigationCommand.DeleteCardConfirmation -> {
                    // Shown in childFragmentManager under the notification's tag; this fragment is
                    // the NotificationDialogListener, but both of its callbacks do nothing.
                    NotificationDialogFragment.create(it.notification)
                        .show(childFragmentManager, it.notification.tag)
                }

                is ExtensionSettingsViewModel.NavigationCommand.DeleteCardErrorNotification -> {
                    NotificationDialogFragment.create(it.notification)
                        .show(childFragmentManager, it.notification.tag)
                }
            }
        })

        // The email editor result is handed back through observeEmailChangeSource.
        viewModel.editEmailNavigationEvent.observe(viewLifecycleOwner,
            EventObserver { email ->
                viewModel.observeEmailChangeSource(navigator.goToEmailEditor(email))
            })

        binding.btExtensionSettingsSave.setOnClickListener {
            viewModel.requestSave()
        }

        // Showing progress hides the error view but does not bring back clContainer; only
        // setSettingsData makes the content visible again.
        viewModel.progress.observe(viewLifecycleOwner) {
            if (it) {
                binding.errorView.isVisible = false
            }
            binding.flProgressIndicator.isVisible = it
        }

        // An error replaces the whole content with the error view; its retry button calls
        // onRetryClick.
        viewModel.error.observe(viewLifecycleOwner, EventObserver {
            binding.errorView.isVisible = true
            binding.clContainer.isVisible = false
            binding.errorView.errorMessage = it
        })

        // The title is optional, and the positive button has a null listener, so pressing it only
        // closes the dialog.
        viewModel.alertError.observe(viewLifecycleOwner, EventObserver {
            AlertDialog.Builder(requireContext()).run {
                it.title?.let { title -> setTitle(title.getString(resources)) }
                setMessage(it.message.getString(resources))
                setPositiveButton(it.positiveAction.getString(resources), null)
            }.show()
        })

        viewModel.paymentMethodItems.observe(viewLifecycleOwner) {
            paymentMethodsAdapter.setItems(it)
        }

        // Called after every observer and listener is attached, so the switch listener and the
        // LiveData observers are in place for the values that start produces.
        viewModel.start(extensionSettings)
    }

    /**
     * The isAdded check skips updates when the fragment is detached. The email text gets the
     * activated state, and the warning turns to the theme's colorError or goes back to the
     * secondary text color.
     */
    private fun setExtendedEmailEditorErrorState(highlightEmailWarn: Boolean) {
        if (isAdded) {
            binding.tvEmail.isActivated = highlightEmailWarn
            binding.tvEmailWarning.setTextColor(
                if (highlightEmailWarn) {
                    ColorStateList.valueOf(
                        requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorError)
                    )
                } else {
                    requireContext().fetchColorListAttribute(android.R.attr.textColorSecondary)
                }
            )
        }
    }

    /**
     * Makes clContainer visible again after an error. Setting isChecked can fire the switch
     * listener, and the same flag sets both the payment block and the title card.
     */
    internal fun setSettingsData(settings: ExtensionSettings) {
        if (isAdded) {
            binding.clContainer.isVisible = true
            binding.swAutoRenew.isChecked = settings.extensionEnabled
            binding.llPayment.isVisible = settings.extensionEnabled
            binding.cvSubscriptionSettingsTitleCard.isGone = !settings.extensionEnabled
            binding.tvSubscriptionSettingsTitle.text = settings.subscriptionShort.title
            // The price goes into the string resource after trailing zeros are removed.
            binding.tvSubscriptionSettingsPrice.text =
                getString(
                    R.string.feature_subscription_payment_info_price_str,
                    settings.subscriptionShort.price.getWithoutTrailingZeros()
                )
        }
    }

    /**
     * A null info clears the status line. Otherwise it fills the template with the date formatted
     * as day, full month name and year in the device locale, then the card name, then the price.
     */
    internal fun setExtensionDateInfo(info: ExtensionDateInfo?) {
        if (isAdded) {
            // A new formatter is made on each call; SimpleDateFormat is not thread-safe, so
            // sharing one is avoided.
            val sdf = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            if (info != null) {
                binding.tvSubscriptionSettingsHeaderExtensionStatus.text = getString(
                    R.string.feature_subscription_settings_extension_info_text,
                    sdf.format(info.date),
                    //разрываем пробелы в строке, чтобы их не рвали при переносе на новую строку
                    info.cardName.replace(' ', '\u00A0'),
                    info.price
                )
            } else {
                binding.tvSubscriptionSettingsHeaderExtensionStatus.text = ""
            }
        }
    }

    /**
     * The delete-card dialogs need a listener, but their button presses need no action here.
     */
    override fun onPositiveClick(tag: String?) {
        //Do nothing
    }

    override fun onNegativeClick(tag: String?) {
        //Do nothing
    }

    companion object {
        /**
         * Use this factory instead of the constructor so extensionSettings is stored before the
         * fragment is attached.
         */
        fun create(extensionSettings: ExtensionSettings) = ExtensionSettingsFragment().apply {
            this.extensionSettings = extensionSettings
        }
    }
}
