/*
 * Function0 whose result is picked by kind against the stored target.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DependencyProvider7 implements Function0 {
    public final int kind;
    public final Object target;

    public DependencyProvider7(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        // Kind 0 passes 125 to the DensityConverter's dpToPx; any other kind reads the CacheOwner
        // holder's lazy value. A target of the wrong type throws ClassCastException.
        switch(kind) {
            case 0: {
                return ((DensityConverter)target).dpToPx(125.0f);
            }
            default: {
                return (CachedValue)((CacheOwner)target).holder.lazyValue.getValue();
            }
        }
    }
}
