/*
 * Reads the shared LocalDotShape field, then always returns null without using it.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class EmptyLambda2 implements Function0 {
    @Override
    public final Object invoke() {
        DotShapeLocal emptyDotShape = PageIndicatorKt.LocalDotShape;
        return null;
    }
}
