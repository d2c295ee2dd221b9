/*
 * Draws the composable's content, then, unless the surface color is transparent, strokes one path
 * twice over it. The first stroke uses the surface color at the given stroke width, and the second
 * uses the outline color one dp wide. For LEFT and RIGHT the path holds straight top and bottom
 * edges, two rounded corners opposite the notched side, the edge joining those corners, and a
 * column of circular notches centered on the notched side. For any other side the path stays
 * empty.
 */
package unnamed;

import kotlin.Pair;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.graphics.Path;
import android.graphics.RectF;

public final class RoundedEdgeDrawer implements Function1 {
    public final long surfaceColor;
    public final DotArcShape dotArcShape;
    public final float strokeWidth;
    public final DensityConverter density;
    public final Side side;
    public final float roundedRadius;
    public final float dashSize;

    public RoundedEdgeDrawer(long surfaceColor, DotArcShape dotArcShape, float strokeWidth, DensityConverter density, Side side, float roundedRadius, float dashSize) {
        this.surfaceColor = surfaceColor;
        this.dotArcShape = dotArcShape;
        this.strokeWidth = strokeWidth;
        this.density = density;
        this.side = side;
        this.roundedRadius = roundedRadius;
        this.dashSize = dashSize;
    }

    @Override
    public final Object invoke(Object o) {
        CanvasDrawScope canvas = (CanvasDrawScope) o;
        canvas.drawContent();
        long surfaceColor = this.surfaceColor;
        // With a transparent surface color only the content is drawn.
        if (!PackedColor.valuesEqual(surfaceColor, PackedColor.Transparent)) {
            this.dotArcShape.createOutline(canvas.getSize(), canvas.getLayoutDirection(), canvas);
            long size = canvas.getSize();
            Float startAngle = -180.0F;
            Float sweepAngle = -90.0F;
            Float topSweep = 90.0F;
            PathWrapper path = PathBuilders.create();
            // The size is packed as two floats: width in the high bits, height in the low bits.
            float width = Float.intBitsToFloat((int) (size >> 32));
            float height = Float.intBitsToFloat((int) (size & 4294967295L));
            Side side = this.side;
            if (side == Side.LEFT || side == Side.RIGHT) {
                // RIGHT puts the notches on the x = width edge and rounds the two left corners;
                // LEFT puts them on x = 0 and rounds the two right corners.
                boolean rightSide = side == Side.RIGHT;
                Path androidPath = path.path;
                float radius = this.roundedRadius;
                if (rightSide) {
                    path.moveTo(0.0F, 0.0F);
                    path.lineTo(width, 0.0F);
                    path.moveTo(0.0F, height);
                    path.lineTo(width, height);
                    // Each corner arc starts where this moveTo leaves the pen, so the joining
                    // segment arcTo adds has zero length. Oval (0,0)-(2r,2r) from 180 sweeping 90
                    // runs clockwise from (0,r) to (r,0), the top-left corner.
                    path.moveTo(0.0F, radius);
                    float diameter = radius * 2.0F;
                    if (path.arcRect == null) {
                        path.arcRect = new RectF();
                    }
                    path.arcRect.set(0.0F, 0.0F, diameter, diameter);
                    androidPath.arcTo(path.arcRect, 180.0F, 90.0F, false);
                    path.moveTo(0.0F, radius);
                    path.lineTo(0.0F, height - radius);
                    float arcTop = height - diameter;
                    if (path.arcRect == null) {
                        path.arcRect = new RectF();
                    }
                    path.arcRect.set(0.0F, arcTop, diameter, height);
                    // Sweeping -90 from 180 runs counter-clockwise from (0, height - r) to (r,
                    // height), the bottom-left corner.
                    androidPath.arcTo(path.arcRect, 180.0F, -90.0F, false);
                } else {
                    path.moveTo(0.0F, 0.0F);
                    path.lineTo(width, 0.0F);
                    path.moveTo(0.0F, height);
                    path.lineTo(width, height);
                    path.moveTo(width - radius, 0.0F);
                    float diameter = radius * 2.0F;
                    float arcLeft = width - diameter;
                    if (path.arcRect == null) {
                        path.arcRect = new RectF();
                    }
                    path.arcRect.set(arcLeft, 0.0F, width, diameter);
                    // Runs from (width - r, 0) to (width, r), the top-right corner. The later arc,
                    // from 0 sweeping 90, runs from (width, height - r) to (width - r, height),
                    // the bottom-right corner.
                    androidPath.arcTo(path.arcRect, -90.0F, 90.0F, false);
                    path.moveTo(width, radius);
                    path.lineTo(width, height - radius);
                    float arcTop = height - diameter;
                    if (path.arcRect == null) {
                        path.arcRect = new RectF();
                    }
                    path.arcRect.set(arcLeft, arcTop, width, height);
                    androidPath.arcTo(path.arcRect, 0.0F, 90.0F, false);
                }
                float dashSize = this.dashSize;
                // Roughly one notch per three dash sizes of height, with at least two so both
                // corners get one. With height 120 and dashSize 10 this gives 4 notches, step 40
                // and centers at y 0, 40, 80 and 120. With height 20 the quotient 0 is raised to
                // 2, giving centers at 0 and 20.
                int dotCount = (int) (height / (3.0F * dashSize));
                if (dotCount < 2) {
                    dotCount = 2;
                }
                int lastIndex = dotCount - 1;
                float step = height / (lastIndex < 1 ? 1 : lastIndex);
                for (int index = 0; index < dotCount; index++) {
                    boolean first = index == 0;
                    boolean last = index == lastIndex;
                    float centerY = index * step;
                    RectBounds bounds;
                    if (rightSide) {
                        bounds = new RectBounds(width - dashSize, centerY - dashSize, width + dashSize, centerY + dashSize);
                    } else {
                        bounds = new RectBounds(-dashSize, centerY - dashSize, dashSize, centerY + dashSize);
                    }
                    // Start and sweep angles of the notch arc; the first and last notches are half circles.
                    Pair angles;
                    // Angles use Android's convention, with 0 pointing right and positive sweeps
                    // clockwise on screen, and each arc bulges into the shape. Middle notches on
                    // the right edge go from 90 sweeping 180 through the left point; on the left
                    // edge they go from 90 sweeping -180 through the right point.
                    if (rightSide && first) {
                        angles = new Pair<>(startAngle, sweepAngle);
                    } else if (rightSide && last) {
                        angles = new Pair<>(sweepAngle, sweepAngle);
                    } else if (rightSide) {
                        angles = new Pair<>(topSweep, 180.0F);
                    } else if (first) {
                        angles = new Pair<>(0.0F, topSweep);
                    } else if (last) {
                        angles = new Pair<>(sweepAngle, topSweep);
                    } else {
                        angles = new Pair<>(topSweep, startAngle);
                    }
                    float arcStart = ((Number) angles.getFirst()).floatValue();
                    float arcSweep = ((Number) angles.getSecond()).floatValue();
                    // Middle notches are added as separate arcs with the last argument true. The
                    // first and last notches move to the notch center, arc a quarter circle and
                    // return to the center, closing a quarter-circle wedge at each corner.
                    if (!first && !last) {
                        path.arcTo(bounds, arcStart, arcSweep, true);
                    } else {
                        float centerX = bounds.left + dashSize;
                        float arcCenterY = bounds.top + dashSize;
                        path.moveTo(centerX, arcCenterY);
                        path.arcTo(bounds, arcStart, arcSweep, false);
                        path.lineTo(centerX, arcCenterY);
                        path.close();
                    }
                }
            }
            // The surface-color stroke goes down first, and the outline stroke, 1 dp converted
            // with density.toPx, is drawn over it along the same path.
            PathDrawing.drawPath(canvas, path, surfaceColor, 0.0F, new StrokeStyle(this.strokeWidth, 0.0F, 0, 0, 30), 52);
            long outlineColor = PackedColor.OutlineColor;
            float outlineWidth = density.toPx(1.0F);
            PathDrawing.drawPath(canvas, path, outlineColor, 0.0F, new StrokeStyle(outlineWidth, 0.0F, 0, 0, 30), 52);
        }
        return Unit.INSTANCE;
    }
}
