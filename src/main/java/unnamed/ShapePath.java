/*
 * Records a path as a list of drawing operations plus a parallel list of shadow operations, so the
 * same outline can be replayed into an Android Path and drawn as a soft shadow. reset sets the
 * starting point and shadow angles and clears both lists; lineTo then appends a segment and its
 * shadow, inserting a connecting arc shadow when the edge direction turns. applyToPath replays the
 * segments in insertion order under a given matrix, while each shadow operation draws itself with
 * a ShadowPainter's paints and shared gradient arrays. The current end point and shadow angle are
 * state shared by these steps, so segments must be added in outline order.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import java.util.ArrayList;

public final class ShapePath {
    @Deprecated
    public float startY;
    /**
     * endX and endY hold the end of the last segment; lineTo builds each line shadow from them
     * before moving them to the new point.
     */
    @Deprecated
    public float endX;
    @Deprecated
    public float endY;
    /**
     * Angle in degrees of the most recent shadow edge; connecting arcs sweep from it to the next
     * edge's angle.
     */
    @Deprecated
    public float currentShadowAngle;
    /**
     * Set by reset from start plus sweep, taken modulo 360: 90 plus 300 gives 30.
     */
    @Deprecated
    public float endShadowAngle;
    /**
     * Segments replayed by applyToPath; shadowCompatOperations holds the matching shadow drawers,
     * and reset clears both lists.
     */
    public final ArrayList operations = new ArrayList<>();
    public final ArrayList shadowCompatOperations = new ArrayList<>();

    /**
     * Starts at the origin with a shadow angle of 270 and zero sweep, so endShadowAngle is also
     * 270.
     */
    public ShapePath() {
        reset(0.0F, 270.0F, 0.0F);
    }

    // adds an arc shadow joining the current shadow angle to the given one, unless the turn exceeds 180 degrees
    public final void addConnectingShadow(float angle) {
        // The sweep is the turn taken modulo 360: from 270 to 0 it is 90 and an arc is added,
        // while from 0 to 270 it is 270 and nothing is added, leaving the current angle unchanged.
        float currentAngle = currentShadowAngle;
        if (currentAngle != angle) {
            float sweepAngle = (angle - currentAngle + 360.0F) % 360.0F;
            if (!(sweepAngle > 180.0F)) {
                float x;
                float y;
                // The arc's bounds collapse to the current end point, a zero-size rectangle, so
                // its shadow is sized entirely by the shadow thickness around that corner.
                ArcOperation arcOperation = new ArcOperation(x = endX, y = endY, x, y);
                arcOperation.startAngle = currentShadowAngle;
                arcOperation.sweepAngle = sweepAngle;
                ArcShadowOperation shadowOperation = new ArcShadowOperation(arcOperation);
                shadowCompatOperations.add(shadowOperation);
                currentShadowAngle = angle;
                return;
            }
        }
    }

    /**
     * Replays every recorded segment in insertion order onto the given path, each one using the
     * supplied matrix.
     */
    public final void applyToPath(Matrix matrix, Path path) {
        ArrayList operations = this.operations;
        int size = operations.size();
        for (int i = 0; i < size; i++) {
            ((PathOperation) operations.get(i)).applyTo(matrix, path);
        }
    }

    public final void lineTo(float x, float y) {
        LineOperation lineOperation = new LineOperation();
        lineOperation.x = x;
        lineOperation.y = y;
        operations.add(lineOperation);
        // The shadow is built before endX and endY move, so it spans from the previous end point
        // to the new one.
        LineShadowOperation shadowOperation = new LineShadowOperation(lineOperation, endX, endY);
        // Edge angle plus 270: a horizontal segment gives atan(0) = 0 and thus 270, the same as
        // the initial shadow angle, so no connecting arc is added before it.
        float connectingAngle = shadowOperation.getLineAngle() + 270.0F;
        float nextAngle = shadowOperation.getLineAngle() + 270.0F;
        // The connecting arc is queued before the line's own shadow, so shadows are drawn in
        // outline order.
        addConnectingShadow(connectingAngle);
        shadowCompatOperations.add(shadowOperation);
        currentShadowAngle = nextAngle;
        endX = x;
        endY = y;
    }

    /**
     * Starts a new outline at (0, startY) and drops all recorded operations; the shadow angle
     * fields are reseeded from the given start and sweep.
     */
    public final void reset(float startY, float shadowStartAngle, float shadowSweepAngle) {
        this.startY = startY;
        endX = 0.0F;
        endY = startY;
        currentShadowAngle = shadowStartAngle;
        endShadowAngle = (shadowStartAngle + shadowSweepAngle) % 360.0F;
        operations.clear();
        shadowCompatOperations.clear();
    }

    public static final class ArcOperation
    extends PathOperation {

        /**
         * One bounds rectangle shared by every arc operation and overwritten on each applyTo call.
         */
        public static final RectF TEMP_BOUNDS = new RectF();
        @Deprecated
        public float startAngle;
        @Deprecated
        public float sweepAngle;
        @Deprecated
        public final float left;
        @Deprecated
        public final float top;
        @Deprecated
        public final float right;
        @Deprecated
        public final float bottom;

        public ArcOperation(float left, float top, float right, float bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }

        /**
         * The path is mapped back through the inverse matrix, extended in local coordinates, then
         * mapped forward again, so the arc is added in the same space as its recorded bounds.
         */
        @Override
        public final void applyTo(Matrix matrix, Path path) {
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            float right = this.right;
            float bottom = this.bottom;
            RectF bounds = TEMP_BOUNDS;
            bounds.set(this.left, this.top, right, bottom);
            path.arcTo(bounds, this.startAngle, this.sweepAngle, false);
            path.transform(matrix);
        }
    }

    /**
     * Draws a connecting corner shadow as a radial gradient over the arc's wedge.
     */
    public static final class ArcShadowOperation
    extends ShadowOperation {
        public final ArcOperation arcOperation;

        public ArcShadowOperation(ArcOperation arcOperation) {
            this.arcOperation = arcOperation;
        }

        @Override
        public final void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowSize, Canvas canvas) {
            ArcOperation arcOperation = this.arcOperation;
            float startAngle = arcOperation.startAngle;
            float sweepAngle = arcOperation.sweepAngle;
            RectF rectF = new RectF(arcOperation.left, arcOperation.top, arcOperation.right, arcOperation.bottom);
            Paint paint = shadowPainter.blurPaint;
            // A negative sweep draws the gradient inside the bounds with the colour order
            // reversed; otherwise the bounds grow by the shadow size and the original wedge is
            // kept in the path so it can be cut out.
            boolean drawInside = sweepAngle < 0.0f;
            Path path = shadowPainter.path;
            // The colour and position arrays are static and shared, and every draw rewrites them
            // before use.
            int[] colors = ShadowPainter.SPOT_COLORS;
            if (drawInside) {
                colors[0] = 0;
                colors[1] = shadowPainter.spotAlpha;
                colors[2] = shadowPainter.ambientAlpha;
                colors[3] = shadowPainter.shadowAlpha;
            } else {
                path.rewind();
                path.moveTo(rectF.centerX(), rectF.centerY());
                path.arcTo(rectF, startAngle, sweepAngle);
                path.close();
                float inset = -shadowSize;
                rectF.inset(inset, inset);
                colors[0] = 0;
                colors[1] = shadowPainter.shadowAlpha;
                colors[2] = shadowPainter.ambientAlpha;
                colors[3] = shadowPainter.spotAlpha;
            }
            // Worked case: a connecting arc has zero-size bounds, so growing by a shadow size of 8
            // gives width 16 and radius 8; startRatio is then 0 and the middle stop 0.5. An
            // inside-drawn arc of zero width returns here without drawing.
            float radius = rectF.width() / 2.0f;
            if (radius <= 0.0f) {
                return;
            }
            float startRatio = 1.0f - shadowSize / radius;
            float[] positions = ShadowPainter.SPOT_POSITIONS;
            positions[1] = startRatio;
            positions[2] = (1.0f - startRatio) / 2.0f + startRatio;
            paint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), radius, colors, positions, Shader.TileMode.CLAMP));
            canvas.save();
            canvas.concat(matrix);
            // Scaling by height over width stretches the circular gradient to the bounds' ellipse;
            // for square bounds the scale is 1.
            canvas.scale(1.0f, rectF.height() / rectF.width());
            if (!drawInside) {
                // Clipping away the inner wedge and clearing it keeps the shadow only outside the
                // shape's own arc.
                canvas.clipPath(path, Region.Op.DIFFERENCE);
                canvas.drawPath(path, shadowPainter.clearPaint);
            }
            canvas.drawArc(rectF, startAngle, sweepAngle, true, paint);
            canvas.restore();
        }
    }

    /**
     * Straight segment to (x, y); lineTo sets the coordinates after construction.
     */
    public static final class LineOperation
    extends PathOperation {
        public float x;
        public float y;

        /**
         * Like the arc, the line is added in local coordinates between the inverse and forward
         * transforms.
         */
        @Override
        public final void applyTo(Matrix matrix, Path path) {
            Matrix inverse = this.matrix;
            matrix.invert(inverse);
            path.transform(inverse);
            path.lineTo(this.x, this.y);
            path.transform(matrix);
        }
    }

    public static final class LineShadowOperation
    extends ShadowOperation {
        public final LineOperation lineOperation;
        public final float x;
        public final float y;

        public LineShadowOperation(LineOperation lineOperation, float x, float y) {
            this.lineOperation = lineOperation;
            this.x = x;
            this.y = y;
        }

        /**
         * Returns the segment's angle in degrees from the stored start to the line's end, between
         * -90 and 90; a vertical segment gives ±90 because float division by zero yields infinity,
         * and a zero-length one gives NaN.
         */
        public final float getLineAngle() {
            LineOperation lineOperation = this.lineOperation;
            return (float)Math.toDegrees(Math.atan((lineOperation.y - this.y) / (lineOperation.x - this.x)));
        }

        @Override
        public final void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowSize, Canvas canvas) {
            LineOperation lineOperation = this.lineOperation;
            float endY = lineOperation.y;
            float startY = this.y;
            float endX = lineOperation.x;
            float startX = this.x;
            // The shadow is a strip as long as the segment and shadowSize thick, lying just above
            // the line in its rotated frame: from (0,0) to (3,4) the strip is 5 long and spans y
            // from -shadowSize to 0.
            float length = (float)Math.hypot(endY - startY, endX - startX);
            RectF rectF = new RectF(0.0f, 0.0f, length, 0.0f);
            Matrix shadowMatrix = this.matrix;
            shadowMatrix.set(matrix);
            // preTranslate and preRotate apply before the caller's matrix, so the strip is laid
            // out in segment-local coordinates and then mapped by the caller's transform.
            shadowMatrix.preTranslate(startX, startY);
            shadowMatrix.preRotate(getLineAngle());
            shadowPainter.getClass();
            rectF.bottom += (float) shadowSize;
            rectF.offset(0.0f, -shadowSize);
            int spotAlpha = shadowPainter.spotAlpha;
            int[] colors = ShadowPainter.SHADOW_COLORS;
            colors[0] = spotAlpha;
            colors[1] = shadowPainter.ambientAlpha;
            colors[2] = shadowPainter.shadowAlpha;
            Paint paint = shadowPainter.spotPaint;
            float left = rectF.left;
            float top = rectF.top;
            float bottom = rectF.bottom;
            float[] positions = ShadowPainter.SHADOW_POSITIONS;
            Shader.TileMode tileMode = Shader.TileMode.CLAMP;
            // The gradient runs across the strip's thickness, from spot alpha at the outer edge to
            // shadow alpha at the line.
            paint.setShader(new LinearGradient(left, top, left, bottom, colors, positions, tileMode));
            canvas.save();
            canvas.concat(shadowMatrix);
            canvas.drawRect(rectF, paint);
            canvas.restore();
        }
    }

    /**
     * Base for recorded path segments; each keeps its own matrix as scratch space for the inverse
     * transform.
     */
    public static abstract class PathOperation {
        public final Matrix matrix = new Matrix();

        public abstract void applyTo(Matrix matrix, Path path);
    }

    /**
     * Base for shadow drawers; draw receives the caller's matrix, a painter that supplies paints
     * and a scratch path, and the shadow thickness.
     */
    public static abstract class ShadowOperation {
        public static final Matrix SHADOW_MATRIX = new Matrix();
        public final Matrix matrix = new Matrix();

        public abstract void draw(Matrix matrix, ShadowPainter shadowPainter, int shadowSize, Canvas canvas);
    }

}
