/*
 * Zero-argument callback whose action depends on kind. Kind 0 runs an optional callback. Any other
 * kind moves the catalog fragment's navigator up. Both always return Unit.
 */
package unnamed;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class CatalogFunction0 implements Function0 {
    public final int kind;
    public final Object target;

    public CatalogFunction0(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        Unit unitValue = Unit.INSTANCE;
        int i = this.kind;
        Object obj = this.target;
        switch (i) {
            case 0:
                // Here the target may be null, and then the call does nothing.
                Function0 function0 = (Function0) obj;
                if (function0 != null) {
                    function0.invoke();
                }
                return unitValue;
            default:
                // Every kind other than 0 treats the target as the catalog fragment and throws
                // ClassCastException if it is not.
                OrderingCatalogFragment orderingCatalogFragment = (OrderingCatalogFragment) obj;
                OrderingCatalogFragment.Factory factory = OrderingCatalogFragment.factory;
                orderingCatalogFragment.getNavigator().navigateUp();
                return unitValue;
        }
    }
}
