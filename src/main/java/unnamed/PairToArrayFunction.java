/*
 * Saver function that turns a GeometricTransform into a two-element list of boxed floats, scaleX
 * then skewX. For example, scaleX 1.5 and skewX 0 give [1.5, 0.0].
 */
package unnamed;

import androidx.compose.runtime.saveable.SaverScope;

import kotlin.jvm.functions.Function2;

import kotlin.collections.CollectionsKt;

public final class PairToArrayFunction implements Function2 {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        SaverScope settingsContext = (SaverScope) obj;
        GeometricTransform geometricTransform = (GeometricTransform) obj2;
        Float valueOf = Float.valueOf(geometricTransform.scaleX);
        return CollectionsKt.listOf(new Float[]{valueOf, Float.valueOf(geometricTransform.skewX)});
    }
}
