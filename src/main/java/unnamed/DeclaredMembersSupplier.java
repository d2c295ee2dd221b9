/*
 * Supplies the members declared directly in the holder's class, reading its descriptor's member
 * scope with the DECLARED filter anew on every invoke.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class DeclaredMembersSupplier implements Function0 {
    public final KClassHolder holder;

    public DeclaredMembersSupplier(KClassHolder holder) {
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        KClassHolder propertyProvider = this.holder;
        return propertyProvider.getMembers(propertyProvider.getDescriptor().getMemberScope(), MemberLookup.Scope.DECLARED);
    }
}
