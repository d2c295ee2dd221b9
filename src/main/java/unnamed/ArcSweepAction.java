package unnamed;

import kotlin.jvm.functions.Function1;
/**
 * Draws a circular progress indicator: a full track circle, then a progress arc sized by the
 * fraction in progress.
 */
public final class ArcSweepAction implements Function1 {
    public final float progress;
    public final long trackColor;
    public final ArcStroke stroke;
    public final long color;

    public ArcSweepAction(float progress, long trackColor, ArcStroke stroke, long color) {
        this.progress = progress;
        this.trackColor = trackColor;
        this.stroke = stroke;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj) {
        DrawScope canvas = (DrawScope) obj;
        // Progress is a fraction of a full turn, so 0.25 gives a 90-degree sweep.
        float f = this.progress * 360.0f;
        // Full track circle first, then the progress arc starting at the top
        ProgressIndicatorsKt.drawIndicatorArc(canvas, 0.0f, 360.0f, this.trackColor, this.stroke);
        ProgressIndicatorsKt.drawIndicatorArc(canvas, 270.0f, f, this.color, this.stroke);
        return UnitValue.instance;
    }
}
