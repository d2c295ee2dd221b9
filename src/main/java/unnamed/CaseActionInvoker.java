/*
 * Runs one of five no-argument actions chosen by kind on a single target. The actions are: build a
 * screen for a key, go back, read an animated float, reopen a pending prompt, or route an
 * email-password flow to auth success.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import ru.evtatia.sdk.auth.qrAuth.navigation.QrAuthRoute$AuthSuccess;

public final class CaseActionInvoker implements Function0 {
    /**
     * kind fixes the type target must have: KeyedScreen, GoBackListener, OrientedLayoutModifier,
     * PromptController, or EmailPasswordViewModel for any other value.
     */
    public final int kind;
    public final Object target;

    public CaseActionInvoker(Object object, int n) {
        this.kind = n;
        this.target = object;
    }

    @Override
    public final Object invoke() {
        int n = this.kind;
        Object object = this.target;
        switch (n) {
            case 0: {
                String key = ((KeyedScreen) object).key;
                return KeyedScreen.FACTORY.forKey(key);
            }
            case 1: {
                GoBackListener goBackListener = (GoBackListener) object;
                goBackListener.goBack();
                return Unit.INSTANCE;
            }
            case 2:
                // Returns the current value of the AnimatedFloat held in measureState, boxed as a
                // Float.
                return (float) ((AnimatedFloat) ((OrientedLayoutModifier) object).measureState.value).currentValue();
            case 3: {
                PromptController controller = (PromptController) object;
                // The pending prompt is cleared, relayout and redraw are requested on the host,
                // and only then is showPromptIfRequired called. The branch returns TRUE rather
                // than Unit.
                controller.pendingPrompt = null;
                NodeLookup.requireHost(controller).requestRelayout();
                NodeLookup.requireHost(controller).requestRedraw();
                PromptHelper.showPromptIfRequired(controller);
                return Boolean.TRUE;
            }
            default: {
                EmailPasswordViewModel emailPasswordViewModel = (EmailPasswordViewModel) object;
                RouteDispatcher.dispatch(emailPasswordViewModel, QrAuthRoute$AuthSuccess.INSTANCE);
                return Unit.INSTANCE;
            }
        }
    }
}
