/*
 * A view model for the status screen. When the error view is shown, it tracks an analytics event
 * with the current error message; every other event goes to the base handler.
 */
package unnamed;

import kotlin.Unit;

public final class StatusErrorEventHandler extends ViewModel2 {
    public final StatusScreenState state;
    private final ViewStateGenerator stateHolder;

    /**
     * The state is captured once at construction, and handleEvent reads the current state from the holder.
     */
    public StatusErrorEventHandler(ScreenContext screenContext, ScreenState3 navigator, EffectHandler eventDispatcher, ViewStateGenerator stateHolder) {
        super(screenContext, navigator, eventDispatcher);
        // The holder must be a ViewStateGeneratorImpl, or construction throws ClassCastException.
        this.state = (StatusScreenState) ((ViewStateGeneratorImpl) stateHolder).store.state.getValue();
        this.stateHolder = stateHolder;
    }

    @Override
    public final Unit handleEvent(UiEvent event) {
        if (event instanceof ErrorViewShownEvent) {
            // The state is read again from the holder instead of using the captured field, so the
            // message reflects the content at the time of the event.
            StatusContent viewState = ((StatusScreenState) ((ViewStateGeneratorImpl) this.stateHolder).store.state.getValue()).content;
            StatusErrorContent viewState2;
            if (viewState instanceof StatusErrorContent) {
                viewState2 = (StatusErrorContent) viewState;
            } else {
                viewState2 = null;
            }
            // When the content is not error content, the event is still tracked, with a null
            // message.
            trackEvent(AnalyticsEvent.LC_STATUS_ERROR_VIEW_APPEARED, viewState2 != null ? viewState2.errorMessage : null);
            return Unit.INSTANCE;
        }
        return super.handleEvent(event);
    }
}
