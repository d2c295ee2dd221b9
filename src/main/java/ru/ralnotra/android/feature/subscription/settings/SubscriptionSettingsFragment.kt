/*
 * Shows the settings of one subscription and lets the user cancel its renewal, get help or change
 * the renewal email. The fragment is created with a SubscriptionShort and hands it to the view
 * model once the view exists. From then on the view model drives the screen through LiveData:
 * settings data, load errors, loading state and navigation events. Each of these is rendered here
 * or turned into navigator calls and dialogs. User clicks go straight back to the view model.
 */
package ru.ralnotra.android.feature.subscription.settings

import android.content.DialogInterface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.view.isGone
import androidx.core.view.isVisible
import java.text.SimpleDateFormat
import java.util.Locale
import ru.ralnotra.android.analytics.coupling.ScreenFragment
import ru.ralnotra.android.analytics.coupling.ScreenModel
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.fragmentViewBinding
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import ru.ralnotra.android.common.model.subscription.SubscriptionShort
import ru.ralnotra.android.common.ui.AlertMessage
import ru.ralnotra.android.common.ui.fetchColorAttribute
import ru.ralnotra.android.common.ui.fragments.arguments.args
import ru.ralnotra.android.common.ui.fragments.arguments.serializable
import ru.ralnotra.android.common.ui.toErrorMessage
import ru.ralnotra.android.common.ui.getWithoutTrailingZeros
import ru.ralnotra.android.feature.subscription.R
import ru.ralnotra.android.feature.subscription.databinding.FeatureSubscriptionFragmentSettingsBinding
import ru.ralnotra.android.feature.subscription.settings.notification_dialogs.AlertData

class SubscriptionSettingsFragment : ScreenFragment(R.layout.feature_subscription_fragment_settings) {

    companion object {
        /**
         * Builds the fragment and stores the subscription through the args delegate, so
         * onViewCreated can read it and pass it to viewModel.start.
         */
        fun create(subscriptionShort: SubscriptionShort): SubscriptionSettingsFragment {
            return SubscriptionSettingsFragment().apply {
                this.subscriptionShort = subscriptionShort
            }
        }
    }

    private var subscriptionShort: SubscriptionShort by args.serializable()

    private val navigator: SubscriptionSettingsNavigator by NavigatorInjector()
    private val viewModel: SubscriptionSettingsViewModel by ViewModelInjector()

    private val binding by fragmentViewBinding { fragment ->
        FeatureSubscriptionFragmentSettingsBinding.bind(fragment.requireView())
    }

    /**
     * Formats the cancellation deadline as hours:minutes followed by day.month.year, with a fixed
     * Russian locale whatever the device locale is.
     */
    val dateFormat = SimpleDateFormat("HH:mm dd.MM.yyyy", Locale.forLanguageTag("ru-RU"))

    /**
     * Shared span for the "change email" link text. Clicks are forwarded to the view model rather
     * than handled here.
     */
    private val clickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            viewModel.onChangeEmailClicked()
        }

        // Only turns on underlining. Since super is not called, the default link colour is not
        // applied and the text keeps its own colour.
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = true
        }
    }

    /**
     * Exposes the view model as the ScreenModel that the ScreenFragment base class asks for.
     */
    override val screenModel: ScreenModel get() = viewModel

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.srlProgress.setColorSchemeColors(
            requireContext().fetchColorAttribute(androidx.appcompat.R.attr.colorAccent)
        )

        setupListeners(binding)
        // Runs after the listeners are attached, so the first settings, errors or loading events
        // from start are observed.
        viewModel.start(subscriptionShort)
    }

    private fun setupListeners(binding: FeatureSubscriptionFragmentSettingsBinding) {
        with(binding) {
            btSubscriptionSettingsCancel.setOnClickListener { viewModel.onCancelClicked() }
            btSubscriptionSettingsHelp.setOnClickListener { viewModel.onHelpClicked() }

            viewModel.settings.observe(viewLifecycleOwner, EventObserver { settings ->
                displaySettings(settings)
            })
            // Shows the error view, whose retry button triggers viewModel.refresh. The loading
            // observer hides it again on the next loading change.
            viewModel.settingsErrors.observe(viewLifecycleOwner, EventObserver { error ->
                errorView.isVisible = true
                displayError(error) { viewModel.refresh() }
            })

            // Turns off the pull gesture, so the refresh layout serves only as a spinner driven by
            // viewModel.loading.
            srlProgress.isEnabled = false
            viewModel.navigationEvents.observe(viewLifecycleOwner, EventObserver { destination ->
                when (destination) {
                    SubscriptionSettingsViewModel.NavigationDestination.HELP -> navigator.goToHelp()
                    is SubscriptionSettingsViewModel.NavigationDestination.CHANGE_EXTENSION_SETTINGS -> navigator.goToExtensionSettings(
                        destination.settings
                    )
                    // Shows the success alert, then leaves the screen with goUp.
                    SubscriptionSettingsViewModel.NavigationDestination.SUCCESSFUL_CANCELLATION -> {
                        navigator.showCancellationAlert(AlertData.successfulCancellationAlertData())
                        navigator.goUp()
                    }
                    is SubscriptionSettingsViewModel.NavigationDestination.CANCELLATION_ERROR_ALERT -> {
                        // The also block returns the non-null message, so the elvis branch runs
                        // only when replacementMessage is null. With a replacement text the
                        // navigator's alert is used. Otherwise a local dialog is built from
                        // alertMessage with a positive button that does nothing.
                        destination.replacementMessage?.also { replacementMessage ->
                            navigator.showCancellationAlert(AlertData.cancellationErrorAlert(replacementMessage))
                        } ?: displayAlert(destination.alertMessage, destination.replacementMessage, { _, _ -> })
                    }
                    is SubscriptionSettingsViewModel.NavigationDestination.CANCELLATION_CONFIRMATION_ALERT -> {
                        // The navigator returns the result of the confirmation dialog, and the
                        // view model is left to observe it and decide whether to cancel.
                        viewModel.observeCancellationConfirmationResult(navigator.showCancellationConfirmationAlert())
                    }
                }
            })

            // Each loading change hides any error view shown earlier, so a retry clears the old
            // error as soon as loading starts.
            viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
                errorView.isGone = true
                srlProgress.isRefreshing = isLoading
            }
        }
    }

    /**
     * Maps the failure to a displayable message and wires the retry button to the given callback.
     */
    private fun displayError(error: Result.Error, retry: () -> Unit) {
        with(binding) {
            errorView.errorMessage = error.failure.toErrorMessage()
            errorView.onRetryClickListener = View.OnClickListener { retry() }
        }
    }

    /**
     * Builds a standard AlertDialog from an AlertMessage whose texts are resolved against the
     * current resources.
     */
    private fun displayAlert(
        alertMessage: AlertMessage,
        substituteMessage: String?,
        positiveClick: DialogInterface.OnClickListener,
        negativeClick: DialogInterface.OnClickListener? = null
    ) {
        val resources = requireContext().resources
        AlertDialog.Builder(requireContext()).run {
            alertMessage.title?.let { setTitle(it.getString(resources)) }
            // The message body is set only when no substitute text is given.
            if (substituteMessage == null) setMessage(alertMessage.message.getString(resources))
            setPositiveButton(alertMessage.positiveAction.getString(resources), positiveClick)
            val negativeAction = alertMessage.negativeAction
            // A negative button appears only when the AlertMessage defines one and a listener was
            // passed. The call in this fragment passes none, so it shows only the positive button.
            if (negativeAction != null && negativeClick != null) {
                setNegativeButton(negativeAction.getString(resources), negativeClick)
            }
            show()
        }
    }

    private fun displaySettings(data: ExtensionSettings) {
        // Settings events can arrive after the fragment is detached. At that point getString and
        // resources would throw, so the update is skipped.
        if (!isAdded) return

        with(binding) {
            tvSubscriptionSettingsTitle.text = data.subscriptionShort.title
            // The price is first stripped of trailing zeros, then inserted into the shared rouble
            // price string.
            tvSubscriptionSettingsPrice.text =
                resources.getString(
                    ru.ralnotra.android.common.ui.R.string.common_ui_price_rub,
                    data.subscriptionShort.price.getWithoutTrailingZeros()
                )

            // The email line is built only for renewable subscriptions with renewal turned on. The
            // link span covers just the appended change text, from its start offset to the end of
            // the builder.
            if (data.subscriptionShort.isRenewable && data.extensionEnabled) {
                val stringBuilder =
                    SpannableStringBuilder(getString(R.string.feature_subscription_settings_email_text, data.email))
                val changeText = getString(R.string.feature_subscription_settings_email_change)
                stringBuilder
                    .append(' ')
                    .append(changeText)
                stringBuilder.setSpan(
                    clickableSpan,
                    stringBuilder.length - changeText.length,
                    stringBuilder.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }

            // In the cancellable branch the status icon and text show the enabled state, and the
            // description includes the deadline. When cancellableUntil is null, an empty string is
            // used instead of a formatted date.
            if (data.cancellable) {
                ivSubscriptionSettingsCancellationStatus.setImageResource(R.drawable.feature_subscription_settings_ic_extension_on)
                tvSubscriptionSettingsCancellationStatus.setText(R.string.feature_subscription_settings_cancellation_status_enabled)

                tvSubscriptionSettingsCancellationDescription.text =
                    getString(
                        R.string.feature_subscription_settings_cancellation_description_enabled,
                        data.cancellableUntil?.let { dateFormat.format(it) } ?: ""
                    )

                // Cancelling is possible only in this branch. The else branch disables the button
                // and hides its label.
                btSubscriptionSettingsCancel.isEnabled = true
                tvSubscriptionSettingsCancel.isVisible = true
            } else {
                ivSubscriptionSettingsCancellationStatus.setImageResource(R.drawable.feature_subscription_settings_ic_extension_off)
                tvSubscriptionSettingsCancellationStatus.setText(R.string.feature_subscription_settings_cancellation_status_disabled)
                tvSubscriptionSettingsCancellationDescription.setText(R.string.feature_subscription_settings_cancellation_description_disabled)
                btSubscriptionSettingsCancel.isEnabled = false
                tvSubscriptionSettingsCancel.isGone = true
            }

            // The content stays hidden until the first settings have been shown, so partly filled
            // views are never visible.
            nsContent.isVisible = true
        }
    }
}
