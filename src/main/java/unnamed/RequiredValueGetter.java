/*
 * Callback that returns the rate-store-review bottom sheet's binding, read from its delegated
 * binding property. It reports a failure through CoroutineErrors.fail when that binding is null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class RequiredValueGetter implements Function0 {

    public final RateStoreReviewBottomSheet owner;

    public RequiredValueGetter(RateStoreReviewBottomSheet owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        RateStoreReviewBottomSheet owner = this.owner;
        // The value is read through the first property reference, the same way a Kotlin delegated
        // property getter does.
        RateStoreReviewBinding value = (RateStoreReviewBinding) owner.binding.getValue(owner, RateStoreReviewBottomSheet.propertyRefs[0]);
        if (value != null) {
            return value;
        } else {
            // Null is returned only if CoroutineErrors.fail returns normally.
            CoroutineErrors.fail("Required value was null.");
            return null;
        }
    }

}
