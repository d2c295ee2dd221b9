/*
 * Two no-argument actions chosen by kind. Kind 0 reports, as a boxed Boolean, whether the
 * FloatProvider held in a ValueHolder gives a value above zero. Any other kind sets the imb target
 * to false and returns n8i.a.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FlagCallback implements Function0 {
    public final int kind;
    public final Object target;

    public FlagCallback(final Object o, final int kind) {
        this.kind = kind;
        this.target = o;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // The comparison is strict, so 0.0 gives false, and NaN gives false too.
                return ((FloatProvider)((ValueHolder)this.target).value).getFloat() > 0.0f;
            }
            default: {
                ((imb)this.target).setValue(false);
                return n8i.a;
            }
        }
    }
}
