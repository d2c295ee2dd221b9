/*
 * Shows a place confirmation dialog whose text and behaviour depend on the distribution channel.
 * newInstance stores the channel as a fragment argument, onCreate copies it into a cached
 * PlaceAlertViewModel, and both handler overrides log the click and then act by channel. The view
 * model's live data drives the view: alert events dismiss the dialog, alert state is rendered, and
 * navigation events switch it to an error message.
 */
package unnamed
import ru.ralnotra.android.feature.ordering.notification.PlaceAlertViewModel

import ru.ralnotra.android.common.ui.fragments.arguments.FragmentArg

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.EventObserver
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.NavigatorProvider
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider
import ru.ralnotra.android.common.coupling.invoke
import ru.ralnotra.android.common.ui.fragments.NotificationParam
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

class PlaceAlertFragment : NotificationDialogFragment() {
    private val viewModelInjector = ViewModelInjector()
    private val navigatorInjector = NavigatorInjector()

    /**
     * Backed by FragmentArg with serializable read and write helpers, so the value set in
     * newInstance can be read back in onCreate.
     */
    private var distributionChannel: DistributionChannel by FragmentArg(
        null,
        SerializableExtractor(),
        BundlePutSerializable.putSerializable
    )

    /**
     * Logs a "no" click. For DELIVERY it starts the decline job, or fires an alert event when
     * navigationEvents already holds a value; for RESTAURANT it queries the selected restaurant.
     * Both branches return true.
     */
    override fun isDismissible(): Boolean {
        val viewModel = obtainViewModel()
        val callback = PlaceAlertCallback(this, 0)

        viewModel.trackAddressAlertClick("no")
        return when (viewModel.distributionChannel) {
            DistributionChannel.DELIVERY -> {
                if (viewModel.navigationEvents.value == null) {
                    viewModel.viewModelScope.launch(block = PlaceAlertDeclineJob(viewModel, callback, null))
                } else {
                    viewModel.alertEvents.invoke()
                }
                true

            }
            DistributionChannel.RESTAURANT -> {
                resolveNavigator().getSelectedRestaurant()
                true

            }
        }
    }

    /**
     * Logs a "yes" click. DELIVERY starts the confirm job and any other channel fires an alert
     * event; the result is always false.
     */
    override fun isFullScreen(): Boolean {
        val viewModel = obtainViewModel()

        viewModel.trackAddressAlertClick("yes")

        when (viewModel.distributionChannel) {
            DistributionChannel.DELIVERY -> {
                viewModel.viewModelScope.launch(block = PlaceAlertConfirmJob(viewModel, null))
            }
            else -> viewModel.alertEvents.invoke()
        }
        return false
    }

    /**
     * Uses the injector's cached navigator if there is one; otherwise asks the parent fragment,
     * then the activity, for a NavigatorProvider, and throws when neither provides one.
     */
    private fun resolveNavigator(): RestaurantSelectionSource {
        val injector = navigatorInjector
        val navigator = injector.navigator
        val resolved = if (navigator != null) {
            navigator
        } else {
            val provider = parentFragment as? NavigatorProvider
                ?: activity as? NavigatorProvider
                ?: error("Could not find NavigatorProvider for $this")
            val found = provider.getNavigator(RestaurantSelectionSource::class.java)
            // A provider that returns the wrong type fails at once, with both class names in the
            // message.
            if (found !is RestaurantSelectionSource && found != null) {
                error(
                    "${found.javaClass.canonicalName} does not implement " +
                            RestaurantSelectionSource::class.java.canonicalName
                )
            }
            // Cached in the injector so later calls can skip the provider lookup.
            injector.navigator = found
            found
        }
        return resolved as RestaurantSelectionSource
    }

    /**
     * Returns the cached PlaceAlertViewModel or creates it through ViewModelProvider, so the
     * fragment and its handlers share one instance.
     */
    private fun obtainViewModel(): PlaceAlertViewModel {
        val injector = viewModelInjector
        injector.delegatedFrom = this
        var viewModel = injector.viewModel
        if (viewModel == null) {
            val delegatedFrom = injector.delegatedFrom
            // A Fragment owner gets its factory provider from viewModelFactoryProviderOf and an
            // activity owner from its application; any other owner throws.
            viewModel = if (delegatedFrom is Fragment) {
                val provider = viewModelFactoryProviderOf(delegatedFrom) as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(PlaceAlertViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(PlaceAlertViewModel::class.java)
            } else {
                if (delegatedFrom !is FragmentActivity) {
                    error("ViewModel can be obtained either from Fragment or FragmentActivity.")
                }
                val provider = delegatedFrom.application as ViewModelFactoryProvider
                val factory by lazy { provider.getViewModelFactory(PlaceAlertViewModel::class.java) }
                ViewModelProvider(delegatedFrom, factory).get(PlaceAlertViewModel::class.java)
            }
            injector.viewModel = viewModel
        }
        return viewModel as PlaceAlertViewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Copy the channel into the view model before any handler reads
        // viewModel.distributionChannel.
        obtainViewModel().distributionChannel = distributionChannel
    }

    /**
     * Observers are bound to viewLifecycleOwner, so they stop when the dialog's view is destroyed
     * and are added again for each new view.
     */
    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)

        view?.let {
            ConfirmDialogBinding.bind(it).run {
                // A one-shot alert event closes the dialog.
                obtainViewModel().alertEventsLive.observe(viewLifecycleOwner, EventObserver {
                    dismiss()
                })

                obtainViewModel().alertsLive.observe(
                    viewLifecycleOwner,
                    Observer(PlaceAlertStateRenderer(0, this, this@PlaceAlertFragment))
                )

                // A navigation event turns the dialog into an error notice: the title is hidden,
                // the error message is shown and the negative button is relabelled.
                obtainViewModel().navigationLive.observe(viewLifecycleOwner, EventObserver {
                    tvTitle.visibility = View.GONE
                    tvMessage.text = resources.getString(R.string.feature_ordering_place_notification_error)
                    btnNegative.text = resources.getString(R.string.common_ui_notification_dialog_negative_button)
                })
            }
        }
    }

    companion object Factory {

        /**
         * Builds the dialog text from the channel and description, then sets the channel argument
         * and notificationParams on a new fragment.
         */
        fun newInstance(channel: DistributionChannel, description: String): PlaceAlertFragment {
            // The title differs per channel, while the action labels are the same for both.
            val thisTitleResource = when (channel) {
                DistributionChannel.DELIVERY ->
                    R.string.feature_ordering_place_notification_title_dff.stringResource()
                DistributionChannel.RESTAURANT ->
                    R.string.feature_ordering_place_notification_title_mop.stringResource()
            }
            val thisDescriptionResource = description.plainText()
            val thisNegativeActionTextResource =
                R.string.feature_ordering_place_notification_action_negative.stringResource()
            val thisPositiveActionTextResource =
                R.string.feature_ordering_place_notification_action_positive.stringResource()
            val notificationParams =
                NotificationParam(
                    title = thisTitleResource,
                    description = thisDescriptionResource,
                    negativeActionText = thisNegativeActionTextResource,
                    positiveActionText = thisPositiveActionTextResource
                )

            return PlaceAlertFragment().apply {
                this.distributionChannel = channel
                this.notificationParams = notificationParams
            }
        }
    }
}
