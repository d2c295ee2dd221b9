package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Passes the accumulated value to the callback and resets it to zero.
 */
public final class FloatResetCallback implements Function1 {
    public final ZeroingAnimatable holder;
    public final Function1 callback;

    public FloatResetCallback(final ZeroingAnimatable holder, final Function1 callback) {
        this.holder = holder;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object obj) {
        ((Long) obj).getClass();
        float animationResetValue = holder.value;
        holder.value = 0;
        callback.invoke(animationResetValue);
        return n8i.a;
    }
}
