package unnamed;

/**
 * Passes the accumulated value to the callback and resets it to zero.
 */
public final class FloatResetCallback implements OneArgFunction {
    public final ZeroingAnimatable holder;
    public final OneArgFunction callback;

    public FloatResetCallback(final ZeroingAnimatable holder, final OneArgFunction callback) {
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
