package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * One function object serves several call sites. kind picks the behaviour and target is cast to
 * match it, so a mismatched pair fails with ClassCastException on invoke.
 */
public final class LambdaAdapter implements Function1 {
    public final int kind;
    public final Object target;

    /**
     * dependency is not kept; this form always uses kind 0.
     */
    public LambdaAdapter(OrderingCheckoutFragment fragment, CheckoutDependency dependency) {
        kind = 0;
        target = fragment;
    }

    public LambdaAdapter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object argument) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                OrderingCheckoutFragment fragment = (OrderingCheckoutFragment) target;
                Boolean checked = (Boolean) argument;
                OrderingCheckoutFragment.Companion companion = OrderingCheckoutFragment.Companion;
                ObservableState state = fragment.getViewModel().toggleState;
                state.updateState(null, checked);
                return UnitValue.instance;
            }

            case 1: {
                ActionDispatcher5 dispatcher = (ActionDispatcher5) target;
                StickerVo sticker = (StickerVo) argument;
                dispatcher.invoke(sticker.id);
                return UnitValue.instance;
            }

            // Every kind other than 0 and 1 lands here.
            default:
                ((ListenerConsumer) target).accept((ActionListener) argument);
                return UnitValue.instance;
        }
    }
}
