/*
 * Draws a shape scaled to half the cache scope's width, tinted with the stored colour. Both the
 * shape and the transform are built from that half width, for example 50 for a width of 100.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ShadowFunction implements Function1 {

    public final long color;

    public ShadowFunction(long color) {
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawCacheScope scope = (DrawCacheScope) obj;
        // The packed size keeps the width in its upper 32 bits
        float halfWidth = Float.intBitsToFloat((int) (scope.params.size() >> 32)) / 2.0f;
        // A new transform and tint filter are built on each invocation, with the filter's mode
        // argument fixed at 5.
        return scope.drawWith(new AnimatedTransform(halfWidth, ThemeComposables.createShape(scope, halfWidth), new TintFilter(this.color, 5)));
    }
}
