package unnamed;

import kotlin.collections.CollectionsKt;

public final class PairToArrayFunction implements BinaryFunction {
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is only cast, not used. The result lists scaleX and then skewX, in
        // that order.
        SettingsContext settingsContext = (SettingsContext) obj;
        GeometricTransform geometricTransform = (GeometricTransform) obj2;
        Float valueOf = Float.valueOf(geometricTransform.scaleX);
        return CollectionsKt.listOf(new Float[]{valueOf, Float.valueOf(geometricTransform.skewX)});
    }
}
