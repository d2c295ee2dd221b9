/*
 * Function0 whose action depends on kind. Kind 0 treats the owner as an OrderHistoryCardFragment2
 * and may start rating an offline order. Any other kind treats the owner as a
 * MenuHistoryViewModel, clears its loading flag and rewrites its state.
 */
package unnamed;

import kotlin.Unit;
import kotlin.Pair;

import androidx.lifecycle.LifecycleOwner;

import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.Event;
import ru.ralnotra.android.common.model.OrderFeedbackConfig;
import ru.ralnotra.android.common.model.OrderFeedbackDomain;
import ru.ralnotra.android.common.model.ordering.OfflineOrderInfo;

public final class ScreenInvokeAction implements Function0 {
    public final int kind;
    public final LifecycleOwner owner;

    public ScreenInvokeAction(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override public final Object invoke() {
        int action = kind;
        LifecycleOwner owner = this.owner;
        switch (action) {
            case 0:
                OrderHistoryCardFragment2 fragment = (OrderHistoryCardFragment2) owner;
                OrderHistoryCardFragment2.Companion companion = OrderHistoryCardFragment2.Companion;
                OfflineOrdersHistoryCardViewModel viewModel = fragment.getViewModel();
                OfflineOrderInfo value = (OfflineOrderInfo) viewModel.offlineOrderInfo.getValue();
                List<OrderFeedbackConfig> feedbackConfigs = null;
                if (value != null) {
                    feedbackConfigs = value.getOrderFeedbackConfig();
                }
                String orderId = value != null ? value.getOrderId() : null;
                // Rating starts only with order info present, a non-empty order id and a non-empty
                // feedback config list; otherwise nothing happens.
                if (orderId != null) {
                    if (orderId.length() != 0) {
                        Collection<OrderFeedbackConfig> collection = feedbackConfigs;
                        if (collection != null && !collection.isEmpty()) {
                            OrderFeedbackDomain domain = new OrderFeedbackDomain(orderId, null, feedbackConfigs, null, null);
                            AnalyticsTracker tracker = viewModel.resources;
                            Map map = Collections.singletonMap("screen_name", "MyOrdersOfflineDetail");
                            map.getClass();
                            // The click is tracked before the navigation event is posted, both
                            // tagged with the same screen name.
                            tracker.trackEvent("order_rate_click", map);
                            // The event carries the built feedback domain paired with the screen
                            // name.
                            viewModel.navigationEvents.setValue(new Event(new Pair(domain, "MyOrdersOfflineDetail")));
                        }
                    }
                }
                return Unit.INSTANCE;
            default:
                MenuHistoryViewModel menuViewModel = (MenuHistoryViewModel) owner;
                menuViewModel.setLoading(false);
                pmg stateFlow = menuViewModel.stateFlow;
                // Re-reads the value and retries until stateFlow.d returns true for the value just
                // read and the new state.
                while (true) {
                    Object current = stateFlow.getValue();
                    EditorState state = (EditorState) current;
                    // Builds a copy of the current uiState through OrdersUiState.copy and wraps it
                    // in a new EditorState.
                    OrdersUiState newState = OrdersUiState.copy(state.uiState, null, false, false, null, false, null, true, 127);
                    if (stateFlow.d(current, new EditorState(newState))) {
                        break;
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
