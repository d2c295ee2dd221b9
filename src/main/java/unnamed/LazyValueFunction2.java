/*
 * Defers one of two lookups until invoked. Kind 0 collects the inherited members from the holder's
 * descriptor member scope, and any other kind resolves the holder's value through the shared
 * ReflectionCache. This class stores no result, so each invoke repeats the lookup.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyValueFunction2 implements Function0 {
    public final int kind;
    public final Object target;

    public LazyValueFunction2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0: {
                MemberHolder memberHolder = (MemberHolder) target;
                return memberHolder.collectMembers(memberHolder.getDescriptor().typeInfo().memberScope(), MemberLookup.Origin.INHERITED);
            }
            default: {
                ReflectionHolder reflectionHolder = (ReflectionHolder) target;
                return ReflectionCache.SHARED.resolve(reflectionHolder.value);
            }
        }
    }
}
