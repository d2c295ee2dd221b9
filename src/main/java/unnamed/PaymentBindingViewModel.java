/*
 * View model for a payment-binding screen that exposes a state flow derived from the provider's
 * holder and turns screen events into effects and analytics. Confirm launches a suspend action
 * with the current state value. A redirect URI's state query parameter chooses between a success
 * finish and an error effect. Back is tracked and then emits a shared effect, and view appear and
 * disappear events are only tracked.
 */
package unnamed;

import android.net.Uri;

import androidx.lifecycle.ViewModelKt;

import spay.sdk.domain.model.response.ErrorEntity;

public final class PaymentBindingViewModel
extends BaseViewModel {
    public final EffectHandler effectHandler;
    public final StateHolder state;

    public PaymentBindingViewModel(AnalyticsTracker analytics, ScreenState3 screenState, EffectHandler effectHandler, StateProvider stateProvider) {
        super(analytics, screenState, effectHandler);
        this.effectHandler = effectHandler;
        StateHolder source = ((StateProviderImpl)stateProvider).state;
        FlowSource flowSource = new FlowSource(source);
        FlowAdapter flowAdapter = new FlowAdapter(flowSource);
        // Shared in the view model scope while it has subscribers, with stop timeout 0 and a
        // replay value that never expires. The initial value is null until the source emits.
        this.state = FlowExtensions.stateIn(new FlowWrapper(flowAdapter), ViewModelKt.getViewModelScope(this), new WhileSubscribed(0L, Long.MAX_VALUE), null);
    }

    public final void handleEvent(ScreenEvent event) {
        boolean isConfirm = event instanceof ConfirmEvent;
        String redirectState = null;
        EffectHandler effectHandler = this.effectHandler;
        if (isConfirm) {
            String value = (String)this.state.flow.getValue();
            // With no state value yet, a confirm event does nothing.
            if (value != null) {
                LaunchEffect launchEffect = new LaunchEffect(new SuspendBlock(new ConfirmAction(this, value, null)));
                ((ChannelEffectHandler)effectHandler).emit(launchEffect);
                return;
            }
        } else {
            if (event instanceof RedirectEvent) {
                Uri uri = ((RedirectEvent)event).uri;
                if (uri != null) {
                    // Only the state query parameter is compared with success, and its text also
                    // goes into the error message.
                    redirectState = uri.getQueryParameter("state");
                }
                ScreenEffect effect = StringExt.equals(redirectState, "success", true) ? new FinishEffect(BindingResult.SUCCESS)
                        : new ErrorEffect(new ErrorEntity.BindingPaymentFailed(StringConcat.of("Incorrect redirect state ", redirectState)), false);
                ((ChannelEffectHandler)effectHandler).emit(effect);
                return;
            }
            boolean isBack = event instanceof BackEvent;
            AnalyticsTracker analytics = this.analytics;
            if (isBack) {
                // Back is tracked first, and only then is the shared effect emitted.
                analytics.track(new MetricEvent(MetricEventType.TOUCH_BACK, 19, 2, null, null, null, null, 120));
                NoOpHolder5 effect = NoOpHolder5.INSTANCE;
                ((ChannelEffectHandler)effectHandler).emit(effect);
                return;
            }
            if (event instanceof ViewAppearedEvent) {
                analytics.track(new MetricEvent(MetricEventType.LC_TDS_VIEW_APPEARED, 19, 12, null, null, null, null, 120));
                return;
            }
            if (event instanceof ViewDisappearedEvent) {
                analytics.track(new MetricEvent(MetricEventType.LC_TDS_VIEW_DISAPPEARED, 19, 12, null, null, null, null, 120));
            }
        }
    }
}
