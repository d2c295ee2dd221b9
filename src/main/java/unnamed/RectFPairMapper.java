package unnamed;

import kotlin.jvm.functions.Function2;
import android.graphics.RectF;

public final class RectFPairMapper implements Function2 {
    public final Comparison converter;

    public RectFPairMapper(Comparison converter) {
        this.converter = converter;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        RectF rectF = (RectF) obj;
        RectF rectF2 = (RectF) obj2;
        // Both RectF arguments become float rects before the converter compares them.
        return this.converter.compare(RectUtils.toFloatRect(rectF), RectUtils.toFloatRect(rectF2));
    }
}
