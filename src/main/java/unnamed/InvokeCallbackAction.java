/*
 * Function0 adapter: invoking it runs the callback held by its CallbackHolder and returns n8i.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class InvokeCallbackAction extends lh9 implements Function0 {
    public final CallbackHolder callbackHolder;

    public InvokeCallbackAction(CallbackHolder callbackHolder) {
        super(0);
        this.callbackHolder = callbackHolder;
    }

    @Override public final Object invoke() {
        callbackHolder.callback.invoke();
        return n8i.a;
    }
}
