/*
 * View model for a payment error screen. It exposes the order screen's session id flow as uiState
 * and derives paymentState from the payment source's results flow. It derives statusState from the
 * non-null payment states, and both derived flows are shared in the view model scope. Construction
 * fails unless the current result is a PaymentErrorResult. onEvent turns UI events into analytics
 * metrics and, for back and pay-other-way, into events on the effect sink.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

public final class PaymentErrorViewModel extends BaseViewModel {
    public final SharedFlowWrapper paymentState;
    public final SharedFlowWrapper statusState;
    public final EffectHandler eventSink;
    public final SharedFlowWrapper uiState;
    public PaymentErrorViewModel(
        AnalyticsTracker handle,
        ScreenState3 orderState,
        EffectHandler eventSink,
        PaymentResultSource paymentListener
    ) {
        orderState.getClass();
        eventSink.getClass();
        paymentListener.getClass();
        super(handle, orderState, eventSink);
        this.eventSink = eventSink;
        this.uiState = FlowCollectUtils.asReadOnly(((OrderScreenViewModel2)orderState).sessionIdFlow);
        PaymentResultSourceImpl paymentListener2 = (PaymentResultSourceImpl)paymentListener;
        SharedFlowWrapper results = paymentListener2.results;
        // Starts as null, so readers such as onEvent must handle a missing error result.
        this.paymentState = FlowCollectUtils.stateIn(
            new MappingFlow(new CollectAdapter(results)),
            ViewModelKt.getViewModelScope(this),
            new WhileSubscribedStrategy(0L, Long.MAX_VALUE),
            null
        );
        // Null payment states are filtered out before mapping, so statusState holds
        // PaymentStatus.INITIAL until the first non-null state arrives.
        this.statusState = FlowCollectUtils.stateIn(
            new CoroutineActionAdapter(new FilterNotNullFlow(this.paymentState)),
            ViewModelKt.getViewModelScope(this),
            new WhileSubscribedStrategy(0L, Long.MAX_VALUE),
            PaymentStatus.INITIAL
        );
        // The screen may only be opened while an error result is present
        if (!(((ResultWrapper)results.flow.getValue()).result instanceof PaymentErrorResult)) {
            // If unexpectedResult returns, throw null still aborts construction with a
            // NullPointerException.
            ResultErrors.unexpectedResult((ResultWrapper)results.flow.getValue());
            throw null;
        }
    }

    public final void onEvent(UiEvent event) {
        boolean isBack = event.equals(ZeroArgSingleton2.INSTANCE);
        EffectHandler eventSink = this.eventSink;
        AnalyticsTracker handle = this.tracker;
        BindingAnalyticsEvent eventName;
        if (isBack) {
            eventName = BindingAnalyticsEvent.TOUCH_BACK;
            handle.track(new MetricEvent(eventName, 20, 2, null, null, null, null, 120));
            ((EventSink)eventSink).handleEvent(NoOpHolder5.INSTANCE);
        } else if (event.equals(PayOtherWayEvent.INSTANCE)) {
            eventName = BindingAnalyticsEvent.TOUCH_PAY_OTHER_WAY;
            handle.track(new MetricEvent(eventName, 20, 2, null, null, null, null, 120));
            // Reads the current value without suspending; if no error result has arrived yet,
            // needUpdate falls back to false.
            PaymentErrorResult errorResult = (PaymentErrorResult)this.paymentState.flow.getValue();
            boolean needUpdate;
            if (errorResult != null) {
                needUpdate = errorResult.needUpdateBinding;
            } else {
                needUpdate = false;
            }

            ((EventSink)eventSink).handleEvent(new NeedUpdateBindingState(needUpdate));
        } else if (event.equals(ErrorViewAppearedEvent.INSTANCE)) {
            // Appear and disappear events are only tracked and send nothing to the effect sink;
            // events that match no branch are ignored.
            eventName = BindingAnalyticsEvent.LC_PAY_BINDING_ERROR_VIEW_APPEARED;
            handle.track(new MetricEvent(eventName, 20, 12, null, null, null, null, 120));
        } else if (event.equals(ZeroArgSingleton.INSTANCE)) {
            eventName = BindingAnalyticsEvent.LC_PAY_BINDING_ERROR_VIEW_DISAPPEARED;
            handle.track(new MetricEvent(eventName, 20, 12, null, null, null, null, 120));
        }
    }
}
