/*
 * Hosts the repeat-orders screen. It binds a toolbar and a Compose view, and turns view-model
 * events into navigation calls or an error dialog. The back button and the toolbar's navigation
 * icon both log the same analytics event and then go back. Events are collected only while the
 * view lifecycle is at least STARTED.
 */
package unnamed

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.apegroup.mcdonaldsrussia.R
import kotlinx.coroutines.launch
import ru.ralnotra.android.common.coupling.NavigatorInjector
import ru.ralnotra.android.common.coupling.ViewModelInjector
import ru.ralnotra.android.common.coupling.viewBinding
import ru.ralnotra.android.common.ui.IResourceString
import ru.ralnotra.android.common.ui.ResourceString
import ru.ralnotra.android.common.ui.fragments.NotificationParam

class RepeatOrdersFragment : Fragment(R.layout.feature_ordering_repeat_orders_fragment) {

    private val viewModel: RepeatOrdersViewModel by ViewModelInjector()

    private val navigator: OrderingContract by NavigatorInjector()

    /**
     * The delegate yields a nullable binding; onViewCreated rejects null before any view is
     * touched.
     */
    private val viewBinding: FeatureOrderingRepeatOrdersFragmentBinding? by viewBinding(RepeatOrdersFragmentBinder)

    /**
     * Created enabled, so while registered it takes every back press from the activity's
     * dispatcher.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.analytics.trackEvent("close_repeat_order_from_menu", null)
            navigator.goBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fails with IllegalArgumentException if the binder could not produce a binding.
        val binding = requireNotNull(viewBinding)
        // Tying the callback to the view lifecycle removes it when the view is destroyed, so a
        // recreated view does not stack a second callback.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        binding.bindViews()
    }

    private fun FeatureOrderingRepeatOrdersFragmentBinding.bindViews() {
        toolbar.setNavigationOnClickListener {
            viewModel.analytics.trackEvent("close_repeat_order_from_menu", null)
            navigator.goBack()
        }

        composeView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, not when the
            // view is detached.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                RepeatOrdersScreen(
                    viewModel = viewModel,
                )
            }
        }

        // Launched in the view's scope, so collection is cancelled with the view.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view drops below STARTED and restarts from a fresh collect
            // when it returns.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.eventFlow.collect { event ->
                    when (event) {
                        is ReorderIntent.OpenHistory -> {
                            navigator.showDialog(event.id, event.orderNumber)
                        }
                        // This event only hides the progress indicator; no screen is opened here.
                        ReorderIntent.OpenRestaurantSetup -> {
                            navigator.hideProgress()
                        }
                        is ReorderIntent.OpenCart -> {
                            navigator.selectDistributionChannel(
                                distributionChannel = event.distributionChannel,
                            )
                        }
                        is ReorderIntent.ShowReorderError -> {
                            // An explicit message wins; otherwise the error code picks the text.
                            // The when has no else branch, so it must cover every ReorderError
                            // value.
                            val text: IResourceString = event.message ?: when (event.error) {
                                ReorderError.ORDER_AMOUNT_ERROR -> ResourceString(R.string.feature_ordering_reorder_order_amount_error_text, null)
                                ReorderError.NOT_FOR_ME -> ResourceString(R.string.feature_ordering_reorder_unavailable_error_text, null)
                            }
                            // Shown on the child fragment manager under the same tag as its id, so
                            // the dialog belongs to this fragment.
                            NotificationDialogs.newInstance(
                                NotificationParam(
                                    "repeatOrdersReorderErrorDialog",
                                    text,
                                    neutralButtonText = ResourceString(R.string.common_ui_close, null),
                                )
                            ).show(childFragmentManager, "repeatOrdersReorderErrorDialog")
                        }
                    }
                }
            }
        }
    }
}
