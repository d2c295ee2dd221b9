/*
 * Resolves the owner's value under ImagePickerImpl's default key on every call, with no caching
 * here.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class OwnerValueProvider implements Function0 {
    public final ValueOwner owner;
    public OwnerValueProvider(ValueOwner owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        return owner.resolve(ImagePickerImpl.DEFAULT_KEY);
    }
}
