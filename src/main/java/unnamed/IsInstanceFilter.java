/*
 * Tests a SimpleType and returns true only when its getBaseName classifier is a ScopedRouteState;
 * the stateless INSTANCE can be shared.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class IsInstanceFilter implements Function1 {
    public static final IsInstanceFilter INSTANCE = new IsInstanceFilter();

    @Override
    public final Object invoke(Object o) {
        SimpleType simpleType = (SimpleType) o;
        ClassifierDescriptor baseName = simpleType.getBaseName();
        return baseName instanceof ScopedRouteState;
    }
}
