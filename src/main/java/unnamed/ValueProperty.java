/*
 * Ignores the target and reads or writes a float stored in a FloatHolder. This lets an animation
 * drive a plain value instead of a View attribute.
 */
package unnamed;

public final class ValueProperty extends AbstractCodec {
    public final FloatHolder holder;

    public ValueProperty(FloatHolder holder) {
        super(17);
        this.holder = holder;
    }

    @Override
    public final float getValue(IndeterminateProgressDrawable indeterminateProgressDrawable) {
        return this.holder.value;
    }

    @Override
    public final void setValue(IndeterminateProgressDrawable indeterminateProgressDrawable, float f) {
        this.holder.value = f;
    }
}
