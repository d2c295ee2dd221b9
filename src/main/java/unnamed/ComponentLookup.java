/*
 * Function that returns the component registered under a member signature. Both arguments are
 * null-checked through getClass, and then the holder's components map is queried with the
 * signature as key.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComponentLookup implements Function2 {
    public static final ComponentLookup INSTANCE = new ComponentLookup();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ComponentMapHolder componentMapHolder = (ComponentMapHolder) obj;
        MemberSignature2 memberSignature2 = (MemberSignature2) obj2;
        componentMapHolder.getClass();
        memberSignature2.getClass();
        return componentMapHolder.components.get(memberSignature2);
    }
}
