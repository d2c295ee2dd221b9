/*
 * Draws a progress ring from an animated value. It derives a fill fraction and a rotation from
 * progress/max and rotates the canvas around the centre. It then draws an arc stroke inside square
 * bounds sized from the ring padding and stroke width, and lets RingDrawing draw an indicator from
 * the same ArcState. The canvas is saved before drawing and restored through DrawContextUtils in
 * finally, using the size captured beforehand.
 */
package unnamed;

import androidx.compose.runtime.MutableState;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class RingDrawAction implements Function1 {
    public final AnimatedValueHolder viewport;
    public final MutableState alphaState;
    public final long frameTime;
    public final RingPainter brush;

    public RingDrawAction(AnimatedValueHolder animatedValueHolder, MutableState animState, long time, RingPainter brush) {
        this.viewport = animatedValueHolder;
        this.alphaState = animState;
        this.frameTime = time;
        this.brush = brush;
    }

    @Override
    public final Object invoke(Object obj) {
        long frameTime = this.frameTime;
        RingPainter brush = this.brush;
        DrawScope drawScope = (DrawScope) obj;
        AnimatedValueHolder viewport = this.viewport;
        float ratio = viewport.getProgress() / viewport.getMax();
        float shifted = Math.min(1.0F, ratio) - 0.4F;
        float overshoot = 0.0F;
        // fill maps ratios from 0.4 to 1 onto 0 to 1; for example, a ratio of 0.5 gives (0.5 -
        // 0.4) * 5 / 3 ≈ 0.167. Ratios at or below 0.4 give 0, and ratios above 1 were already
        // clamped by the min.
        float fill = Math.max(shifted, 0.0F) * 5.0F / 3.0F;
        // overshoot is how far |ratio| exceeds 1, capped at 2; for example, a ratio of 1.5 gives
        // 0.5 and a ratio of 4 gives 2.
        float excess = Math.abs(ratio) - 1.0F;
        if (!(excess < 0.0F)) {
            overshoot = excess;
        }
        if (overshoot > 2.0F) {
            overshoot = 2.0F;
        }
        // The term overshoot - overshoot²/4 rises from 0 to 1 as overshoot goes from 0 to 2. For
        // example, at ratio 0.5 the rotation is (0.4·0.167 - 0.25)·0.5 ≈ -0.092, so the start is
        // about -33° and the end about 15°. At ratio 1 the start is 27° and the end is 315°.
        float rotation = (0.4F * fill + -0.25F + (overshoot - (float) Math.pow(overshoot, 2.0) / 4.0F)) * 0.5F;
        float startAngle = rotation * 360.0F;
        float endAngle = (0.8F * fill + rotation) * 360.0F;
        // The min keeps the fill in ArcState at 1 or below in case float rounding in 0.6·5/3 lands
        // just past 1.
        float clampedFill = Math.min(1.0F, fill);
        ArcState arcState = new ArcState(rotation, startAngle, endAngle, clampedFill);
        float alpha = ((Number) alphaState.getValue()).floatValue();
        long center = drawScope.getCenter();
        DrawTarget.Context context = drawScope.getDrawContext();
        long previousSize = context.getSize();
        context.getCanvas().save();
        try {
            context.transform.rotate(center, rotation);
            float padding = drawScope.toPx(RingDrawing.ringPadding);
            float strokeWidth = RingDrawing.strokeWidth;
            // The bounds square therefore has a side of one stroke width plus twice the padding.
            float radius = drawScope.toPx(strokeWidth) / 2.0F + padding;
            // Square bounds around the centre of the drawing area (packed x in the high, y in the low 32 bits).
            Bounds bounds = new Bounds(Float.intBitsToFloat((int) (SizeUtils.center(drawScope.getSize()) >> 32)) - radius,
                    Float.intBitsToFloat((int) (SizeUtils.center(drawScope.getSize()) & 0xffffffffL)) - radius,
                    Float.intBitsToFloat((int) (SizeUtils.center(drawScope.getSize()) >> 32)) + radius,
                    Float.intBitsToFloat((int) (SizeUtils.center(drawScope.getSize()) & 0xffffffffL)) + radius);
            // The sweep, end minus start, simplifies to 288°·fill and does not depend on rotation;
            // for example, a fill of 0.5 sweeps 144°.
            DrawScope.drawArc(drawScope, frameTime, startAngle, endAngle - startAngle, false, bounds.getTopLeft(), bounds.getSize(), alpha, new StrokeStyle(drawScope.toPx(strokeWidth), 0.0F, 2, 0, 26), 768);
            RingDrawing.drawIndicator(drawScope, brush, bounds, frameTime, alpha, arcState);
        } finally {
            DrawContextUtils.restore(context, previousSize);
        }
        return Unit.INSTANCE;
    }
}
