/*
 * Deferred drawing step that asks the painter's shape for an outline at the stored offset, using
 * left-to-right when direction is positive and right-to-left otherwise. It then paints that
 * outline on the canvas, starting at x = left and vertically centred on centerY. Each outline kind
 * takes its own route. A path outline is translated and drawn as a path. A rounded-rect outline is
 * drawn directly when simple, or through a built path otherwise. A plain rectangle gets its far
 * edge from lerp. An unknown outline kind, or a path shape that is not a PathWrapper, is reported
 * as a failure and yields null; success returns Unit.
 */
package unnamed;

import kotlin.Unit;

import android.graphics.Canvas;
import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

public final class DrawGlyphAction implements Function0 {
    public final GlyphPainter painter;
    public final long offset;
    public final int direction;
    public final Canvas canvas;
    public final Paint paint;
    public final int left;
    public final float centerY;

    public DrawGlyphAction(GlyphPainter painter, long offset, int direction, Canvas canvas, Paint paint, int left, float centerY) {
        this.painter = painter;
        this.offset = offset;
        this.direction = direction;
        this.canvas = canvas;
        this.paint = paint;
        this.left = left;
        this.centerY = centerY;
    }

    @Override
    public final Object invoke() {
        BoundsProvider bounds$default = this.painter.shape.createOutline(this.offset, this.direction > 0 ? WritingDirection.Ltr : WritingDirection.Rtl, this.painter.density);
        float f = (float) this.left;
        if (bounds$default instanceof BoundsProvider.ViewBounds) {
            this.canvas.save();
            BoundsProvider.ViewBounds viewBounds = (BoundsProvider.ViewBounds) bounds$default;
            GraphicsPath shape = viewBounds.shape;
            FloatRect floatRect = shape.getBounds();
            Canvas canvas = this.canvas;
            float f2 = this.centerY;
            // Shifts the origin so the path's top sits half its height above centerY; e.g. bounds
            // top 0 and bottom 20 with centerY 50 translate y by 40.
            canvas.translate(f, f2 - ((floatRect.bottom - floatRect.top) / 2.0f));
            if (!(shape instanceof PathWrapper)) {
                StateErrors.fail("Unable to obtain android.graphics.Path");
                return null;
            } else {
                this.canvas.drawPath(((PathWrapper) shape).path, this.paint);
                this.canvas.restore();
            }
        } else if (bounds$default instanceof BoundsProvider.PathBounds) {
            CornerRect roundRect = ((BoundsProvider.PathBounds) bounds$default).sourceBounds;
            if (!RoundRects.isSimple(roundRect)) {
                PathWrapper path = PathBuilders.create();
                path.addRoundRect(roundRect, GraphicsPath.Direction.CounterClockwise);
                this.canvas.save();
                this.canvas.translate(f, this.centerY - (roundRect.getHeight() / 2.0f));
                this.canvas.drawPath(path.path, this.paint);
                this.canvas.restore();
            } else {
                // The top-left radius is read as float bits from the upper 32 bits of the packed
                // long and is used for both corner radii.
                float topLeft = Float.intBitsToFloat((int) (roundRect.topLeftRadius >> 32));
                // The right edge is left plus width times direction, so a negative direction draws
                // leftwards; e.g. left 10, width 30, direction -1 gives a right edge of -20.
                this.canvas.drawRoundRect(f, this.centerY - (roundRect.getHeight() / 2.0f), f + (roundRect.getWidth() * this.direction), this.centerY + (roundRect.getHeight() / 2.0f), topLeft, topLeft, this.paint);
            }
        } else if (bounds$default instanceof BoundsProvider.RectBounds) {
            FloatRect rect = ((BoundsProvider.RectBounds) bounds$default).bounds;
            float firstHorizontal = rect.bottom - rect.top;
            float secondHorizontal = firstHorizontal / 2.0f;
            Canvas canvas2 = this.canvas;
            float centerY = this.centerY;
            // The rectangle spans half its height on each side of centerY; e.g. height 10 with
            // centerY 50 draws from 45 to 55.
            canvas2.drawRect(f, centerY - firstHorizontal / 2.0f, InterpolationUtils.lerp(rect.right, rect.left, this.direction, f), centerY + secondHorizontal, this.paint);
        } else {
            Failures.noBranchMatched();
            return null;
        }
        return Unit.INSTANCE;
    }
}
