/*
 * Shows and edits a subscription's auto-renew settings by binding the view model's LiveData
 * streams to the views and turning its commands into navigator calls. onViewCreated attaches the
 * payment-method adapter and click listeners once the view exists. onViewStateRestored then
 * subscribes to each stream with viewLifecycleOwner and seeds the view model, either from the
 * fragment argument or from the settings it already holds. settingsData renders through
 * setSettingsData and extensionDateInfo through setExtensionDateInfo. Screens that return a result
 * hand their source back to a matching result observer on the view model through
 * observeEventSource.
 */
package unnamed

import ru.ralnotra.android.common.model.ListItem

import com.hannesdorfmann.adapterdelegates4.AsyncListDifferDelegationAdapter

import ru.ralnotra.android.common.ui.ListItemDiffUtilCallback

import ru.ralnotra.android.common.ui.fragments.arguments.FragmentArg

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.apegroup.mcdonaldsrussia.R
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.model.checkout.PaymentInfo
import ru.ralnotra.android.common.model.subscription.ExtensionDateInfo
import ru.ralnotra.android.common.model.subscription.ExtensionSettings
import java.text.SimpleDateFormat
import java.util.Locale

class SubscriptionExtensionSettingsFragment : Fragment(R.layout.feature_subscription_fragment_settings_extension_new), TextEventListener {

    /**
     * Read from the fragment arguments with a serializable extractor. It is read on every state
     * restore, but only used to seed the view model when the view model holds no current settings.
     */
    private val extensionSettings: ExtensionSettings by
        FragmentArg<ExtensionSettings>(null, SerializableExtractor(), BundlePutSerializable)

    private val viewModel: SettingsViewModel by ViewModelInjector()
    private val navigator: SubscriptionSettingsActions by NavigatorInjector()

    private val binding by viewBinding(this, FragmentExtensionSettingsNewBinding::bind)

    /**
     * Created with the fragment and attached to the list in onViewCreated. AsyncListDiffer
     * compares old and new lists with ListItemDiffUtilCallback on a background thread.
     */
    private val adapter = AsyncListDifferDelegationAdapter<ListItem>(
        ListItemDiffUtilCallback(),
        ItemDelegate(PaymentMethodItemHandler(this, 1), PaymentMethodItemFactory(1))
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // checkNotNull throws IllegalStateException if the binding is missing, so this relies on
        // the view already being created.
        val binding = checkNotNull(binding)
        binding.errorView.setOnRetryClickListener(RetryClickListener(this))
        binding.rvPaymentMethods.adapter = adapter
        binding.termsViewEmail.setOnLinkClickListener(TermsLinkClickListener(this))
        binding.tvEmail.setOnClickListener(EmailClickListener(this, 0))
    }

    @SuppressWarnings("LongMethod")
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        val binding = checkNotNull(binding)
        val viewModel = viewModel
        viewModel.failure.observe(viewLifecycleOwner, Observer(FailureHandler(0, binding, this)))
        viewModel.progress.observe(viewLifecycleOwner, Observer(ProgressRenderer(0, binding, this)))
        viewModel.errorState.observe(viewLifecycleOwner, Observer(ErrorStateUpdater(this)))
        viewModel.errorMessage.observe(viewLifecycleOwner, Observer(ErrorMessageRenderer(binding, 0)))
        viewModel.settingsData.observe(viewLifecycleOwner, Observer(::setSettingsData))
        viewModel.extensionDateInfo.observe(viewLifecycleOwner, Observer(::setExtensionDateInfo))
        // This is registered before settings are applied below. When setSettingsData later changes
        // isChecked, the listener fires, because a CompoundButton notifies only when the checked
        // state actually changes.
        binding.swAutoRenew.setOnCheckedChangeListener(AutoRenewCheckedListener(binding, this))
        // Each command maps to one navigator call. For screens that return a result, the source
        // the navigator returns goes to the view model's navigation, payment or terms result
        // observer, so the outcome reaches the view model rather than the fragment.
        viewModel.commands.observe(
            viewLifecycleOwner,
            EventObserver {
                when (it) {
                    SettingsViewModel.Command.OpenPaymentMethods ->
                        viewModel.navigationResultObserver.observeEventSource(navigator.openPaymentMethods(), viewModel)
                    is SettingsViewModel.Command.OpenPayment ->
                        viewModel.paymentResultObserver.observeEventSource(
                            navigator.openPayment(this, PaymentInfo(null, "", it.amount, it.name)),
                            viewModel
                        )
                    is SettingsViewModel.Command.OpenCardBinding ->
                        viewModel.navigationResultObserver.observeEventSource(
                            navigator.openCardBinding(it.paymentMethod),
                            viewModel
                        )
                    SettingsViewModel.Command.OpenNewPaymentMethod ->
                        viewModel.navigationResultObserver.observeEventSource(navigator.openNewPaymentMethod(), viewModel)
                    SettingsViewModel.Command.CloseFlow -> navigator.closeFlow()
                    SettingsViewModel.Command.GoBack -> navigator.goBack()
                    SettingsViewModel.Command.OpenTerms ->
                        viewModel.termsResultObserver.observeEventSource(navigator.openTerms(), viewModel)
                    is SettingsViewModel.Command.ShowInfo -> InfoDialogFragment.newInstance(null)
                    is SettingsViewModel.Command.ShowWarning -> InfoDialogFragment.newInstance(null)
                }
            }
        )
        viewModel.webPageEvent.observe(
            viewLifecycleOwner,
            EventObserver {
                viewModel.webPageResultObserver.observeEventSource(navigator.openWebPage(it), viewModel)
            }
        )
        binding.btExtensionSettingsSave.setOnClickListener(SaveClickListener(this, 0))
        viewModel.saveFailure.observe(viewLifecycleOwner, Observer(FailureRenderer(binding, 1)))
        // A loading error hides the content container and shows the error view with its message.
        // setSettingsData makes the container visible again once data arrives.
        viewModel.loadingError.observe(
            viewLifecycleOwner,
            EventObserver { errorMessage ->
                binding.errorView.apply {
                    isVisible = true
                    binding.clContainer.isVisible = false
                    setErrorMessage(errorMessage)
                }
            }
        )
        viewModel.autoRenewResult.observe(viewLifecycleOwner, EventObserver(FinishWithResultHandler(this, 1)))
        viewModel.updateOrderState.observe(viewLifecycleOwner, Observer(UpdateOrderStateRenderer(this)))

        // Settings already held by the view model win over the fragment argument
        val settings = extensionSettings
        // If the view model is retained, for example across a rotation, it already has
        // currentSettings. Republishing them redraws the new view without a reload. Otherwise the
        // argument seeds the initial settings, the auto-renew flag and the selected payment method
        // before loadData is called.
        val currentSettings = viewModel.currentSettings
        if (currentSettings == null) {
            viewModel.initialSettings = settings
            viewModel.autoRenew = settings.isAutoRenew
            viewModel.selectedPaymentMethod.value = settings.paymentMethod
            viewModel.loadData()
        } else {
            viewModel.mutableSettingsData.value = currentSettings
        }
        // postValue delivers the event on the main thread later, and this happens on every state
        // restore.
        viewModel.screenShown.postValue(ScreenShownEvent())
    }

    override fun onTextCommitted(text: String) {
        // do nothing
    }

    override fun onTextChanged2(text: String) {
        // do nothing
    }

    override fun onTextCleared(text: String) {
        // do nothing
    }

    /**
     * binding may be null after the view is destroyed, so the whole block is skipped then. With
     * isAutoRenew false, the switch is unchecked and both the payment block and the title card are
     * removed from layout.
     */
    private fun setSettingsData(settingsExpiringInfo: ExtensionSettings) {
        binding?.apply {
            clContainer.isVisible = true
            swAutoRenew.isChecked = settingsExpiringInfo.isAutoRenew
            llPayment.isGone = !settingsExpiringInfo.isAutoRenew
            cvSubscriptionSettingsTitleCard.isGone = !settingsExpiringInfo.isAutoRenew
            tvSubscriptionSettingsTitle.text = settingsExpiringInfo.subscription.title
            // The price is formatted by DecimalFormatter.formatPlain and inserted into the price
            // string resource.
            tvSubscriptionSettingsPrice.text = getString(
                R.string.feature_subscription_payment_info_price_str,
                DecimalFormatter.formatPlain(settingsExpiringInfo.subscription.price)
            )
        }
    }

    @SuppressLint("SimpleDateFormat")
    private fun setExtensionDateInfo(dateInfo: ExtensionDateInfo?) {
        binding?.run {
            // A new formatter is built on each call with the default locale. The pattern gives a
            // two-digit day, the full month name and a four-digit year.
            val formatter = SimpleDateFormat("dd MMMM yyyy", Locale.getDefault())
            // A null dateInfo clears the status text instead of leaving an old value.
            tvSubscriptionSettingsHeaderExtensionStatus.text = if (dateInfo != null) {
                val formatText = getString(
                    R.string.feature_subscription_settings_extension_info_text,
                    formatter.format(dateInfo.date),
                    dateInfo.amount.replace(' ', '\u00A0'),
                    dateInfo.paymentMethodName
                )
                formatText
            } else {
                ""
            }
        }
    }

    companion object
}
