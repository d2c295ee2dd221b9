/*
 * Serves as a no-argument callback that the selector switches between three actions on the
 * receiver. Selector 0 runs an optional click handler and reports it as handled. Selector 1 builds
 * a one-shot event observer for a subscription settings view model. Any other selector reports
 * whether a rule's counter is positive.
 */
package unnamed;

import ru.ralnotra.android.feature.subscription.settings.SubscriptionSettingsViewModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.ralnotra.android.common.coupling.OneShotEventObserver;

public final class CallbackFunction0 implements Function0 {

    public final int selector;
    public final Object receiver;

    public CallbackFunction0(Object receiver, int selector) {
        this.selector = selector;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke() {
        int i = this.selector;
        Object receiver = this.receiver;
        switch (i) {
            case 0:
                Function0<Unit> onClick = ((ClickableKeyNode) receiver).onClick;
                if (onClick != null) {
                    onClick.invoke();
                }
                // Returns TRUE even when no handler is set, so the event counts as consumed either
                // way.
                return Boolean.TRUE;
            case 1:
                SubscriptionSettingsViewModel viewModel = (SubscriptionSettingsViewModel) receiver;
                // Each call builds a new observer, with the callback's selector fixed at 5.
                return new OneShotEventObserver<>(new EventCallbackFunction(viewModel, 5));
            default:
                // Returns a boxed Boolean, which is true only when the count is at least 1; a
                // count of 0 or below gives false.
                return ((ItemCounter) ((Rule) receiver).counter).count() > 0;
        }
    }
}
