package unnamed;

import kotlin.jvm.functions.Function1;
public final class AnimatedTransform implements Function1 {
    public final ShapeState state;
    public final MaskFilter mask;
    public final float top;

    public AnimatedTransform(float top, ShapeState shapeState, MaskFilter maskFilter) {
        this.top = top;
        this.state = shapeState;
        this.mask = maskFilter;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawTarget drawWithCache = (DrawTarget) obj;
        // Content is drawn first, so the masked shape sits above it.
        drawWithCache.drawContent();
        float top = this.top;
        ShapeState shapeState = this.state;
        MaskFilter maskFilter = this.mask;
        DrawParams params = drawWithCache.getDrawParams();
        long size = params.getSize();
        // The canvas is saved before transforming. The finally block restores it even if drawing
        // throws, so the translation and rotation do not leak into later drawing.
        params.getCanvas().save();
        try {
            CanvasDrawer transform = params.transform;
            // Shifts horizontally by top, then rotates 45 degrees.
            transform.translate(top, 0.0f);
            transform.rotateAroundCenter(0L, 45.0f);
            DrawingUtils.drawWithMask(drawWithCache, shapeState, maskFilter);
            return UnitValue.instance;
        } finally {
            DrawStates.restore(params, size);
        }
    }
}
