/*
 * Screen model that holds a share link, taken from the ready state of the injected state holder,
 * and turns user events into metrics, navigation and share messages. The constructor exposes the
 * screen's error flow and two nullable value flows as shared flows. It also combines the error and
 * link flows into combinedState within the view model scope. handleEvent sends a metric for each
 * of four handled events; back chooses a pay target for the router, and share publishes a
 * formatted message when a link exists.
 */
package unnamed;

import androidx.lifecycle.ViewModelKt;

import com.apegroup.mcdonaldsrussia.R;

import spay.sdk.domain.model.PayStrategy;

public final class BnplShareViewModel extends BaseViewModel implements BaseListener {
    public final EffectHandler router;
    public final SharedFlowWrapper shareLinkState;
    public final MutableValueFlow shareLinkMessage;
    public final SharedFlowWrapper shareLinkMessageState;
    public final SharedFlowWrapper combinedState;

    public BnplShareViewModel(Metrics metrics, ScreenState3 screenState, EffectHandler router, StateProvider stateProvider) {
        super(metrics, screenState, router);
        // Each getClass call fails fast with NullPointerException on a null argument.
        screenState.getClass();
        router.getClass();
        stateProvider.getClass();
        this.router = router;
        SharedFlowWrapper errorState = Accumulators.toSharedFlow(((OrderScreenViewModel2) screenState).errorFlow);
        MutableValueFlow shareLink = KotlinUtils.wrapNullable(null);
        this.shareLinkState = Accumulators.toSharedFlow(shareLink);
        this.shareLinkMessage = KotlinUtils.wrapNullable(null);
        this.shareLinkMessageState = Accumulators.toSharedFlow(this.shareLinkMessage);
        MapLookupContinuation combiner = new MapLookupContinuation(3, null);
        this.combinedState = Accumulators.stateIn(new BooleanFlowSource(errorState, this.shareLinkState, combiner), ViewModelKt.getViewModelScope(this), new SharingPolicy(0L, Long.MAX_VALUE), null);
        SharedFlowWrapper stateFlow = ((StateHolder) stateProvider).stateFlow;
        // The state holder must already be in ReadyState; any other state goes to
        // StateErrors.unexpected, and construction stops with a thrown exception.
        if (!(((StateWrapper) stateFlow.upstream.getValue()).state instanceof ReadyState)) {
            StateErrors.unexpected((StateWrapper) stateFlow.upstream.getValue());
            throw null;
        }
        AbstractState state = ((StateWrapper) stateFlow.upstream.getValue()).state;
        state.getClass();
        // Seeds the link flow after combinedState is wired, so the combined flow sees the ready
        // data.
        shareLink.setValue(((ReadyState) state).data);
    }

    public final void handleEvent(SuspendLambda3 event) {
        Metrics metrics = this.metrics;
        if (event.equals(BackEvent.INSTANCE)) {
            metrics.send(new MetricEvent(AnalyticsEvent2.TOUCH_BACK, 9, 2, null, null, null, null, 120));
            // The pay target depends on the current pay strategy: PayWithPartsOnly picks the
            // shared singleton target, and any other strategy gets a new DefaultPayStrategy built
            // with false.
            PayTarget payTarget = (PayStrategy) ((OrderScreenViewModel2) this.screenState).payStrategyState.upstream.getValue() instanceof PayStrategy.PayWithPartsOnly
                    ? SingletonHolder2.instance
                    : new DefaultPayStrategy(PayStrategies.INSTANCE, false);
            ((EventSink) this.router).handleEvent(payTarget);
        } else if (event.equals(ShareEvent.INSTANCE)) {
            metrics.send(new MetricEvent(AnalyticsEvent2.TOUCH_SHARE, 9, 2, null, null, null, null, 120));
            // A null link sends only the metric and publishes no message.
            String link = (String) this.shareLinkState.upstream.getValue();
            if (link != null) {
                Object[] formatArgs = new Object[]{link};
                // The link is the only format argument of the share string resource.
                MarketingLSKeks text = new MarketingLSKeks(R.string.spay_bnpl_share_link_message, ArrayUtils.asList(formatArgs));
                ShareMessage message = new ShareMessage(text);
                MutableValueFlow shareLinkMessage = this.shareLinkMessage;
                shareLinkMessage.getClass();
                shareLinkMessage.setUpdate(null, message);
            }
        } else if (event.equals(UnitLambda.INSTANCE)) {
            metrics.send(new MetricEvent(AnalyticsEvent2.LC_WEB_VIEW_APPEARED, 9, 12, null, null, null, null, 120));
        } else if (event.equals(WebViewDisappear.INSTANCE)) {
            metrics.send(new MetricEvent(AnalyticsEvent2.LC_WEB_VIEW_DISAPPEARED, 9, 12, null, null, null, null, 120));
        } else {
            // Any other event type is reported as an unmatched branch.
            NoWhenBranchFailures.report();
        }

    }
}
