/*
 * Abstract stroke renderer for animated vector shapes. It gathers path contents and trim-path
 * modifiers into groups, drives opacity, width, dash, offset, color filter and blur through
 * keyframe animations registered on the owning layer, and strokes each group onto a canvas.
 * setContents must run before getBounds or draw, since both iterate the groups it builds. Every
 * animation notifies this object, which invalidates the host drawable so the next frame redraws.
 * draw copies the current animated values onto one shared paint, then either strokes whole groups
 * or cuts each group's paths down to the trimmed share of their combined length.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.DashPathEffect;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

public abstract class StrokeContent implements KeyframeAnimation.Listener, KeyPathElement, DrawingContent {
    /**
     * The measure, paths and rectangle below are scratch objects reused by every draw and bounds
     * call; their contents are meaningful only within one call.
     */
    public final PathMeasure pathMeasure = new PathMeasure();
    public final Path trimPathBuffer = new Path();
    public final Path tempPath = new Path();
    public final RectF bounds = new RectF();
    /**
     * Filled by setContents; each group holds a list of paths and the individually applied trim
     * path that limits them, or null.
     */
    public final ArrayList pathGroups = new ArrayList();
    /**
     * One stroke paint whose alpha, width, dash effect, color filter and mask filter are
     * overwritten on each draw.
     */
    public final AlphaPaint strokePaint = new AlphaPaint(1);
    public final LottieDrawableHost drawable;
    public final BaseLayer baseLayer;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final FloatKeyframeAnimation widthAnimation;
    public final FloatKeyframeAnimation offsetAnimation;
    /**
     * One animation per dash-pattern entry, index-aligned with dashIntervals.
     */
    public final ArrayList dashAnimations;
    /**
     * Sized once to the dash pattern length and refilled in place on each draw, so every new
     * DashPathEffect reads the same array.
     */
    public final float[] dashIntervals;
    /**
     * Stays null until a color-filter value callback is added.
     */
    public SimpleKeyframeAnimation colorFilterAnimation;
    /**
     * Created in the constructor when the layer has a blur effect, or later by a blur value
     * callback.
     */
    public KeyframeAnimation<Float, Float> blurAnimation;
    /**
     * Radius applied on the previous draw, compared against the current one to avoid resetting the
     * mask filter every frame.
     */
    public float lastBlurRadius = 0.0f;

    @Override
    public final void onValueChanged() {
        // Any animation change makes the host drawable redraw.
        drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        int i;
        TrimPathGroup trimPathGroup = null;
        TripleStateObserver trimPath = null;
        // Scanning the preceding contents from last to first, each match overwrites trimPath, so
        // the earliest individually applied trim path in the list wins.
        for (i = contentsBefore.size() - 1; i >= 0; i--) {
            Content content = contentsBefore.get(i);
            if (content instanceof TripleStateObserver) {
                TripleStateObserver trimPathContent = (TripleStateObserver) content;
                if (trimPathContent.settings == TrimPathShape.Type.INDIVIDUALLY) {
                    trimPath = trimPathContent;
                }
            }
        }
        if (trimPath != null) {
            // Subscribing means a change to a trim path from earlier contents also redraws this
            // stroke.
            trimPath.addListener(this);
        }
        // Walking the following contents backwards, each individual trim path closes the open
        // group and starts a new one, so a path joins the nearest such trim path after it in the
        // list. Paths after the last one use the trim inherited from contentsBefore, or none. For
        // example, [P1, T1, P2] gives a group of P2 under the inherited trim, then a group of P1
        // under T1.
        for (i = contentsAfter.size() - 1; i >= 0; i--) {
            Content content2 = contentsAfter.get(i);
            if (content2 instanceof TripleStateObserver
                    && ((TripleStateObserver) content2).settings == TrimPathShape.Type.INDIVIDUALLY) {
                TripleStateObserver trimPathContent2 = (TripleStateObserver) content2;
                if (trimPathGroup != null) {
                    this.pathGroups.add(trimPathGroup);
                }
                trimPathGroup = new TrimPathGroup(trimPathContent2);
                trimPathContent2.addListener(this);
            } else if (content2 instanceof PathContent) {
                if (trimPathGroup == null) {
                    trimPathGroup = new TrimPathGroup(trimPath);
                }
                trimPathGroup.paths.add((PathContent) content2);
            }
        }
        // Flushes the last open group; when the following contents hold no paths or trim paths,
        // nothing is added.
        if (trimPathGroup != null) {
            this.pathGroups.add(trimPathGroup);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        GraphicsUtils.addMatchingChildren(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // Combines every path, transformed by the parent matrix, into the scratch path so the
        // bounds cover the untrimmed outline.
        this.trimPathBuffer.reset();
        for (int i = 0; i < this.pathGroups.size(); i++) {
            TrimPathGroup pathGroup = (TrimPathGroup) this.pathGroups.get(i);
            for (int j = 0; j < pathGroup.paths.size(); j++) {
                this.trimPathBuffer.addPath(((PathContent) pathGroup.paths.get(j)).getPath(), parentMatrix);
            }
        }
        this.trimPathBuffer.computeBounds(this.bounds, false);
        float width = this.widthAnimation.getFloatValue();
        // The stroke is centered on the path, so each edge grows by half the width; a width of 4
        // moves every edge out by 2.
        this.bounds.set(this.bounds.left - (width / 2.0f), this.bounds.top - width / 2.0f, this.bounds.right + (width / 2.0f), this.bounds.bottom + width / 2.0f);
        outBounds.set(this.bounds);
        // Adds one more unit of padding on every side.
        outBounds.set(outBounds.left - 1.0f, outBounds.top - 1.0f, outBounds.right + 1.0f, outBounds.bottom + 1.0f);
    }

    @Override
    public void addValueCallback(LazyValueHolder lazyValueHolder, Object o) {
        PointF pointF = ValueKeys.POINT;
        // The key is compared by reference against each known property key, and a key that matches
        // none is ignored.
        if (o == Integer.valueOf(4)) {
            this.opacityAnimation.setValueCallback(lazyValueHolder);
        } else if (o == ValueKeys.STROKE_WIDTH) {
            this.widthAnimation.setValueCallback(lazyValueHolder);
        } else if (o == ValueKeys.COLOR_FILTER) {
            // A replaced color-filter animation is removed from the layer first, so the layer no
            // longer advances it.
            if (this.colorFilterAnimation != null) {
                this.baseLayer.removeAnimation(this.colorFilterAnimation);
            }
            this.colorFilterAnimation = new SimpleKeyframeAnimation(lazyValueHolder, null);
            this.colorFilterAnimation.addListener(this);
            this.baseLayer.addAnimation(this.colorFilterAnimation);
        } else if (o == ValueKeys.BLUR_RADIUS) {
            // An existing blur animation just takes the new callback; otherwise a callback-driven
            // one is created, subscribed and registered as the constructor does.
            if (this.blurAnimation != null) {
                this.blurAnimation.setValueCallback(lazyValueHolder);
            } else {
                this.blurAnimation = new SimpleKeyframeAnimation<>(lazyValueHolder, null);
                this.blurAnimation.addListener(this);
                this.baseLayer.addAnimation(this.blurAnimation);
            }
        }
    }

    @Override
    public void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, MatteBitmap matteBitmap) {
        float[] mapPointsBuffer = PathUtils.floatBuffers.get();
        mapPointsBuffer[0] = 0.0f;
        mapPointsBuffer[1] = 0.0f;
        mapPointsBuffer[2] = 37394.73f;
        mapPointsBuffer[3] = 39575.234f;
        // mapPoints transforms the array in place, so afterwards it holds the mapped coordinates
        // of both probe points; a zero scale on either axis is one way they become equal.
        parentMatrix.mapPoints(mapPointsBuffer);
        // nothing to draw when the matrix collapses the probe points onto a line
        if (mapPointsBuffer[0] == mapPointsBuffer[2] || mapPointsBuffer[1] == mapPointsBuffer[3]) {
            return;
        }
        // Opacity is animated as a 0 to 100 percentage and scaled by the parent alpha; opacity 50
        // with parent alpha 200 gives alpha 100 after clamping.
        float alphaPercentage = (float) ((Integer) this.opacityAnimation.getValue()).intValue() / 100.0f;
        int alpha = GraphicsUtils.clampColor((int) (((float) parentAlpha) * alphaPercentage));
        this.strokePaint.setAlpha(alpha);
        this.strokePaint.setStrokeWidth(this.widthAnimation.getFloatValue());
        // A zero or negative width draws nothing, so the rest of the setup is skipped.
        if (this.strokePaint.getStrokeWidth() <= 0.0f) {
            return;
        }
        float[] dashPatternLocal = this.dashIntervals;
        // Refreshes each interval from its animation, holding even entries (dashes) at 1 or more
        // and odd entries (gaps) at 0.1 or more; animated values [0.5, 0.0] become [1.0, 0.1].
        if (!this.dashAnimations.isEmpty()) {
            for (int i = 0; i < this.dashAnimations.size(); i++) {
                this.dashIntervals[i] = (Float) ((KeyframeAnimation) this.dashAnimations.get(i)).getValue();
                if (i % 2 == 0) {
                    if (this.dashIntervals[i] < 1.0f) {
                        this.dashIntervals[i] = 1.0f;
                    }
                } else if (this.dashIntervals[i] < 0.1f) {
                    this.dashIntervals[i] = 0.1f;
                }
            }
            // Without an offset animation the phase is 0; a new effect is built on every frame
            // from the refilled array.
            this.strokePaint.setPathEffect(new DashPathEffect(dashPatternLocal, this.offsetAnimation == null ? 0.0f : (Float) this.offsetAnimation.getValue()));
        }
        if (this.colorFilterAnimation != null) {
            this.strokePaint.setColorFilter((ColorFilter) this.colorFilterAnimation.getValue());
        }
        if (this.blurAnimation != null) {
            float blurRadius = this.blurAnimation.getValue().floatValue();
            // A radius of 0 clears the mask; a nonzero radius changes the mask only when it
            // differs from the previous draw, and otherwise the paint keeps its current mask.
            if (blurRadius == 0.0f) {
                this.strokePaint.setMaskFilter(null);
            } else if (blurRadius != this.lastBlurRadius) {
                BaseLayer layer = this.baseLayer;
                BlurMaskFilter filter;
                // the layer caches the filter for the last radius it was built for
                if (layer.blurMaskFilterRadius == blurRadius) {
                    filter = layer.blurMaskFilter;
                } else {
                    // The filter's own radius is half the animated value, so a blurriness of 10
                    // builds a filter of radius 5.
                    filter = layer.blurMaskFilter = new BlurMaskFilter(blurRadius / 2.0f, BlurMaskFilter.Blur.NORMAL);
                    layer.blurMaskFilterRadius = blurRadius;
                }
                this.strokePaint.setMaskFilter(filter);
            }
            this.lastBlurRadius = blurRadius;
        }
        if (matteBitmap != null) {
            // Gives the matte the paint together with the stroke's own opacity on a 0 to 255
            // scale, without the parent alpha.
            matteBitmap.apply((int) (alphaPercentage * 255.0f), this.strokePaint);
        }
        canvas.save();
        // Paths are drawn in their own coordinates, with the parent matrix concatenated on the
        // canvas; restore undoes this after the loop.
        canvas.concat(parentMatrix);
        for (int i2 = 0; i2 < this.pathGroups.size(); i2++) {
            TrimPathGroup pathGroup = (TrimPathGroup) this.pathGroups.get(i2);
            if (pathGroup.trimPath != null) {
                this.trimPathBuffer.reset();
                // Combines the group's paths, last first, into one path whose length the trim
                // percentages refer to.
                for (int j = pathGroup.paths.size() - 1; j >= 0; j--) {
                    this.trimPathBuffer.addPath(((PathContent) pathGroup.paths.get(j)).getPath());
                }
                // Start and end arrive in percent and the offset in degrees, each converted to a
                // fraction: start 25, end 75 and offset 90 give 0.25, 0.75 and 0.25.
                float startPercentage = (Float) pathGroup.trimPath.firstState.getValue() / 100.0f;
                float endPercentage = (Float) pathGroup.trimPath.secondState.getValue() / 100.0f;
                float offsetPercentage = (Float) pathGroup.trimPath.thirdState.getValue() / 360.0f;
                // A trim that covers nearly everything (start below 1%, end above 99%) strokes the
                // combined path untrimmed.
                if (startPercentage < 0.01f && endPercentage > 0.99f) {
                    canvas.drawPath(this.trimPathBuffer, this.strokePaint);
                } else {
                    this.pathMeasure.setPath(this.trimPathBuffer, false);
                    float totalLength = this.pathMeasure.getLength();
                    // PathMeasure reports one contour at a time, so the lengths of all later
                    // contours are added.
                    while (this.pathMeasure.nextContour()) {
                        totalLength += this.pathMeasure.getLength();
                    }
                    // Converts the fractions into distances along the combined length, shifted by
                    // the offset, and caps the end one unit short of a full loop past the start.
                    // With total 200, start 0.25, end 0.75 and offset 0.25, the offset is 50, the
                    // start 100 and the end min(200, 299) = 200.
                    float offsetLength = offsetPercentage * totalLength;
                    float startLength = (startPercentage * totalLength) + offsetLength;
                    float endLength = Math.min((endPercentage * totalLength) + offsetLength, (startLength + totalLength) - 1.0f);
                    float lengthSoFar = 0.0f;
                    // Walks the paths in the same last-first order as the combined path, with
                    // lengthSoFar holding the distance before the current path, to find which part
                    // of each falls inside the range.
                    for (int j2 = pathGroup.paths.size() - 1; j2 >= 0; j2--) {
                        this.tempPath.set(((PathContent) pathGroup.paths.get(j2)).getPath());
                        this.pathMeasure.setPath(this.tempPath, false);
                        float segmentLength = this.pathMeasure.getLength();
                        float wrappedEnd;
                        // the trimmed range may wrap past the end of the whole path
                        if (endLength > totalLength && (wrappedEnd = endLength - totalLength) < lengthSoFar + segmentLength && lengthSoFar < wrappedEnd) {
                            // Draws the wrapped part: distances up to endLength minus the total,
                            // starting from the wrapped start when that is past the total too.
                            // With total 200, start 150 and end 250, the wrap is 50, so a first
                            // path of length 100 is cut to its first half.
                            PathUtils.trimPath(this.tempPath, startLength > totalLength ? (startLength - totalLength) / segmentLength : 0.0f, Math.min(wrappedEnd / segmentLength, 1.0f), 0.0f);
                            canvas.drawPath(this.tempPath, this.strokePaint);
                        } else {
                            float segmentEnd = lengthSoFar + segmentLength;
                            // A path lying wholly before startLength or wholly after endLength is
                            // not drawn.
                            if (!(segmentEnd < startLength) && !(lengthSoFar > endLength)) {
                                // A path wholly inside the range is drawn as it is, and otherwise
                                // it is cut to the overlapping fractions; lengthSoFar 100, length
                                // 100 and range 150 to 250 give 0.5 to 1.0.
                                if (segmentEnd <= endLength && startLength < lengthSoFar) {
                                    canvas.drawPath(this.tempPath, this.strokePaint);
                                } else {
                                    PathUtils.trimPath(this.tempPath, startLength < lengthSoFar ? 0.0f : (startLength - lengthSoFar) / segmentLength,
                                            endLength > segmentEnd ? 1.0f : (endLength - lengthSoFar) / segmentLength, 0.0f);
                                    canvas.drawPath(this.tempPath, this.strokePaint);
                                }
                            }
                        }
                        lengthSoFar += segmentLength;
                    }
                }
            } else {
                // A group without a trim path is combined and stroked in one call.
                this.trimPathBuffer.reset();
                for (int i3 = pathGroup.paths.size() - 1; i3 >= 0; i3--) {
                    this.trimPathBuffer.addPath(((PathContent) pathGroup.paths.get(i3)).getPath());
                }
                canvas.drawPath(this.trimPathBuffer, this.strokePaint);
            }
        }
        canvas.restore();
    }

    /**
     * Builds keyframe animations from the animatable values and registers each on the layer, then
     * subscribes this object to each; a null offset gets no animation.
     */
    public StrokeContent(LottieDrawableHost lottieDrawable, BaseLayer baseLayer, Paint.Cap cap, Paint.Join joinType, float miterLimit, AnimatableIntegerValue opacity, AnimatableFloatValue width, ArrayList dashPattern, AnimatableFloatValue offset) {
        this.drawable = lottieDrawable;
        this.baseLayer = baseLayer;
        // Style, cap, join and miter limit are set once here; draw changes only the animated
        // properties.
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeCap(cap);
        this.strokePaint.setStrokeJoin(joinType);
        this.strokePaint.setStrokeMiter(miterLimit);
        this.opacityAnimation = (IntegerKeyframeAnimation) opacity.createAnimation();
        this.widthAnimation = width.createAnimation();
        this.offsetAnimation = offset == null ? null : offset.createAnimation();
        this.dashAnimations = new ArrayList(dashPattern.size());
        this.dashIntervals = new float[dashPattern.size()];
        for (int i = 0; i < dashPattern.size(); i++) {
            this.dashAnimations.add(((AnimatableFloatValue) dashPattern.get(i)).createAnimation());
        }
        baseLayer.addAnimation(this.opacityAnimation);
        baseLayer.addAnimation(this.widthAnimation);
        for (int i = 0; i < this.dashAnimations.size(); i++) {
            baseLayer.addAnimation((KeyframeAnimation) this.dashAnimations.get(i));
        }
        if (this.offsetAnimation != null) {
            baseLayer.addAnimation(this.offsetAnimation);
        }
        this.opacityAnimation.addListener(this);
        this.widthAnimation.addListener(this);
        for (int i = 0; i < dashPattern.size(); i++) {
            ((KeyframeAnimation) this.dashAnimations.get(i)).addListener(this);
        }
        if (this.offsetAnimation != null) {
            this.offsetAnimation.addListener(this);
        }
        // A layer-level blur effect seeds the blur animation, which a later value callback can
        // redirect.
        if (baseLayer.getBlurEffect() != null) {
            this.blurAnimation = baseLayer.getBlurEffect().blurriness.createAnimation();
            this.blurAnimation.addListener(this);
            baseLayer.addAnimation(this.blurAnimation);
        }
    }

    /**
     * Paths stroked together, limited by the trim path, or drawn whole when the trim path is null.
     */
    public static final class TrimPathGroup {
        public final ArrayList paths = new ArrayList();
        public final TripleStateObserver trimPath;

        public TrimPathGroup(TripleStateObserver trimPath) {
            this.trimPath = trimPath;
        }
    }
}
