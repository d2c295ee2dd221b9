/*
 * Fills the union of the sibling path contents with an animated linear or radial gradient inside
 * an animated vector composition. The constructor creates keyframe animations for the colors, the
 * opacity and the two end points, registers itself as their listener and adds them to the base
 * layer, so any value change invalidates the host drawable. draw rebuilds the path under the
 * parent matrix and takes a shader from a cache keyed by quantized animation progress. It then
 * applies the color filter, blur and opacity before drawing. addValueCallback swaps in
 * callback-driven animations for opacity, color filter, gradient colors or blur radius.
 */
package unnamed;

import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import java.util.ArrayList;
import java.util.List;

public final class GradientFillContent implements DrawingContent, KeyframeAnimation.Listener, KeyPathElement {
    public final AlphaPaint paint = new AlphaPaint(1);
    public final RectF bounds = new RectF();
    /**
     * Holds the path contents collected in setContents; only PathContent entries are kept, and
     * each call appends to the list rather than replacing it.
     */
    public final ArrayList contents = new ArrayList();
    public final BaseLayer baseLayer;
    public final IntegerKeyframeAnimation opacityAnimation;
    public final ColorKeyframeAnimation gradientColorAnimation;
    public final PointKeyframeAnimation2 startPointAnimation;
    public final PointKeyframeAnimation2 endPointAnimation;
    public final String name;
    public final LottieDrawableHost lottieDrawable;

    public final GradientType gradientType;
    /**
     * Shader caches keyed by computeCacheKey; they are cleared only when a gradient-color callback
     * is installed.
     */
    public final LongObjectSparseArray<LinearGradient> linearGradientCache = new LongObjectSparseArray<>();
    public final LongObjectSparseArray<RadialGradient> radialGradientCache = new LongObjectSparseArray<>();
    public final Path path = new Path();
    public final boolean hidden;
    /**
     * Null until addValueCallback installs a color filter callback; from then on, draw applies its
     * value on every frame.
     */
    public SimpleKeyframeAnimation colorFilterAnimation;
    /**
     * When set, its colors replace the keyframe colors in resolveColors.
     */
    public SimpleKeyframeAnimation colorCallbackAnimation;
    /**
     * Present only when the base layer has a blur effect or a blur callback has been added; when
     * it is null, draw leaves the mask filter alone.
     */
    public KeyframeAnimation<Float, Float> blurAnimation;
    /**
     * Number of quantization steps used for cache keys: the composition duration divided by 32.
     * For example, a duration of 3200 gives 100 steps, while any duration under 32 gives 0, which
     * makes every cache key 17.
     */
    public final int cacheSteps;
    /**
     * Last applied blur radius, kept so that a new BlurMaskFilter is created only when the radius
     * changes.
     */
    public float previousBlurRadius = 0f;

    public GradientFillContent(LottieDrawableHost lottieDrawable, CompositionModel compositionModel, BaseLayer baseLayer, GradientFill gradientFill) {
        this.baseLayer = baseLayer;
        this.name = gradientFill.name;
        this.hidden = gradientFill.hidden;
        this.lottieDrawable = lottieDrawable;
        this.gradientType = gradientFill.gradientType;
        this.path.setFillType(gradientFill.fillType);
        cacheSteps = (int) (compositionModel.getDuration() / 32f);
        gradientColorAnimation = (ColorKeyframeAnimation) gradientFill.color.createAnimation();
        gradientColorAnimation.addListener(this);
        baseLayer.addAnimation(gradientColorAnimation);
        opacityAnimation = (IntegerKeyframeAnimation) gradientFill.opacity.createAnimation();
        opacityAnimation.addListener(this);
        baseLayer.addAnimation(opacityAnimation);
        startPointAnimation = (PointKeyframeAnimation2) gradientFill.startPoint.createAnimation();
        startPointAnimation.addListener(this);
        baseLayer.addAnimation(startPointAnimation);
        endPointAnimation = (PointKeyframeAnimation2) gradientFill.endPoint.createAnimation();
        endPointAnimation.addListener(this);
        baseLayer.addAnimation(endPointAnimation);
        if (baseLayer.getBlurEffect() != null) {
            blurAnimation = baseLayer.getBlurEffect().blurRadius.createAnimation();
            blurAnimation.addListener(this);
            baseLayer.addAnimation(blurAnimation);
        }
    }

    @Override
    public final void onValueChanged() {
        lottieDrawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        // Only the contents after this one in the group are gathered; contentsBefore is ignored.
        for (int i = 0; i < contentsAfter.size(); i++) {
            Content content = contentsAfter.get(i);
            if (content instanceof PathContent) {
                contents.add((PathContent) content);
            }
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int depth, ArrayList accumulator, KeyPath currentPartialKeyPath) {
        GraphicsUtils.addMatchingChildren(keyPath, depth, accumulator, currentPartialKeyPath, this);
    }

    @Override
    public final void getBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        // The path is rebuilt from scratch on each call, so paths and matrices from earlier calls
        // don't pile up.
        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            path.addPath(((PathContent) contents.get(i)).getPath(), parentMatrix);
        }

        path.computeBounds(outBounds, false);

        // Grows the box by one unit on every side; for example, 0,0,10,10 becomes -1,-1,11,11.
        outBounds.set(outBounds.left - 1, outBounds.top - 1, outBounds.right + 1, outBounds.bottom + 1);
    }

    @Override
    public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha, MatteBitmap myOutputBufferCache) {
        if (hidden) {
            return;
        }

        path.reset();
        for (int i = 0; i < contents.size(); i++) {
            PathContent content = (PathContent) contents.get(i);
            path.addPath(content.getPath(), parentMatrix);
        }

        path.computeBounds(bounds, false);

        Shader gradient;
        if (gradientType == GradientType.LINEAR) {
            gradient = getLinearGradient();
        } else {
            gradient = getRadialGradient();
        }
        // The shader gets the same parent matrix that transformed the path points. Because the
        // shader may come from the cache, this setting also changes the shared cached instance.
        gradient.setLocalMatrix(parentMatrix);
        paint.setShader(gradient);

        if (colorFilterAnimation != null) {
            paint.setColorFilter((ColorFilter) colorFilterAnimation.getValue());
        }

        if (blurAnimation != null) {
            float blurRadius = blurAnimation.getValue();
            // A zero radius removes any mask filter, while an unchanged nonzero radius keeps the
            // filter already on the paint.
            if (blurRadius == 0f) {
                paint.setMaskFilter(null);
            } else if (blurRadius != previousBlurRadius) {
                paint.setMaskFilter(new BlurMaskFilter(blurRadius, BlurMaskFilter.Blur.NORMAL));
            }
            previousBlurRadius = blurRadius;
        }

        // Opacity keyframes run from 0 to 100; for example, 50 with parentAlpha 200 gives alpha
        // 100 before clampColor bounds it.
        float opacity = opacityAnimation.getValue() / 100f;
        paint.setAlpha(GraphicsUtils.clampColor((int) (parentAlpha * opacity)));

        if (myOutputBufferCache != null) {
            // The output buffer gets the opacity scaled to 0 to 255 without parentAlpha; for
            // example, opacity 0.5 gives 127.
            myOutputBufferCache.applyWithAlpha((int) (opacity * 255f), paint);
        }

        canvas.drawPath(path, paint);
    }

    /**
     * Returns the cached shader for the current key, or else builds one from the current end
     * points and resolved colors and stores it under that key. An empty color array makes
     * colors[0] throw.
     */
    private LinearGradient getLinearGradient() {
        long hash = computeCacheKey();
        LinearGradient gradient = linearGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        ColorKeyframes gradientColor = gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.colors);
        float[] positions = gradientColor.fractions;

        // With fewer than two stops, duplicate the color to draw a solid color.
        if (colors.length < 2) {
            colors = new int[]{colors[0], colors[0]};
            positions = new float[]{0f, 1f};
        }

        gradient = new LinearGradient(
                startPoint.x,
                startPoint.y,
                endPoint.x,
                endPoint.y,
                colors,
                positions,
                Shader.TileMode.CLAMP);

        linearGradientCache.put(hash, gradient);
        return gradient;
    }

    /**
     * Quantizes each animation's progress into cacheSteps buckets and multiplies each nonzero
     * bucket, together with 31, into a seed of 17. For example, progress 0.5, 0 and 0.25 with 100
     * steps gives 17*31*50 and then *31*25, which is 20,421,250. Zero buckets are skipped so they
     * can't zero the key, and int overflow wraps silently.
     */
    public final int computeCacheKey() {
        float startProgress = startPointAnimation.progress;
        float endProgress = endPointAnimation.progress;
        float colorProgress = gradientColorAnimation.progress;
        int startX = Math.round(startProgress * cacheSteps);
        int endX = Math.round(endProgress * cacheSteps);
        int colorX = Math.round(colorProgress * cacheSteps);
        int hash = 17;
        if (startX != 0) {
            hash = hash * 31 * startX;
        }
        if (endX != 0) {
            hash = hash * 31 * endX;
        }
        if (colorX != 0) {
            hash = hash * 31 * colorX;
        }
        return hash;
    }

    /**
     * Without a color callback, returns the keyframe array itself. With one, it copies the
     * callback colors into that same array in place when the lengths match, so the keyframe
     * value's colors are overwritten; when the lengths differ, it fills a new array instead.
     */
    public final int[] resolveColors(int[] colors) {
        if (colorCallbackAnimation != null) {
            Integer[] callbackColors = (Integer[]) colorCallbackAnimation.getValue();
            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];
                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }
        return colors;
    }

    /**
     * The center is the start point and the radius is the distance to the end point; for example,
     * start (0,0) and end (3,4) give radius 5. Caching follows the same rule as the linear case.
     */
    private RadialGradient getRadialGradient() {
        long hash = computeCacheKey();
        RadialGradient gradient = radialGradientCache.get(hash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startPointAnimation.getValue();
        PointF endPoint = endPointAnimation.getValue();
        ColorKeyframes gradientColor = gradientColorAnimation.getValue();
        int[] colors = resolveColors(gradientColor.colors);
        float[] positions = gradientColor.fractions;
        // With fewer than two stops, duplicate the color to draw a solid color.
        if (colors.length < 2) {
            colors = new int[]{colors[0], colors[0]};
            positions = new float[]{0f, 1f};
        }

        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float r = (float) Math.hypot(endPoint.x - x0, endPoint.y - y0);
        // Coincident points would give radius 0, which RadialGradient rejects, so the radius is
        // raised to a small positive value.
        if (r <= 0) {
            r = 0.001f;
        }
        gradient = new RadialGradient(
                x0,
                y0,
                r,
                colors,
                positions,
                Shader.TileMode.CLAMP);

        radialGradientCache.put(hash, gradient);
        return gradient;
    }


    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final void addValueCallback(LazyValueHolder callback, Object property) {
        PointF point = ValueKeys.POINT;
        // Key 4 routes the callback to the opacity animation, which keeps its place on the layer.
        if (property == Integer.valueOf(4)) {
            opacityAnimation.setValueCallback(callback);
        } else if (property == ValueKeys.COLOR_FILTER) {
            // The previous color filter animation is detached from the layer before it is
            // replaced, so the layer stops driving it.
            if (colorFilterAnimation != null) {
                baseLayer.removeAnimation(colorFilterAnimation);
            }
            colorFilterAnimation = new SimpleKeyframeAnimation(callback, null);
            colorFilterAnimation.addListener(this);
            baseLayer.addAnimation(colorFilterAnimation);
        } else if (property == ValueKeys.GRADIENT_COLOR) {
            if (colorCallbackAnimation != null) {
                baseLayer.removeAnimation(colorCallbackAnimation);
            }

            // Both caches are cleared because the shaders in them were built with colors from
            // before this callback.
            linearGradientCache.clear();
            radialGradientCache.clear();
            colorCallbackAnimation = new SimpleKeyframeAnimation(callback, null);
            colorCallbackAnimation.addListener(this);
            baseLayer.addAnimation(colorCallbackAnimation);
        } else if (property == ValueKeys.BLUR_RADIUS) {
            // An existing blur animation keeps its registration and only gets the callback;
            // otherwise a callback-only animation is created and registered.
            if (blurAnimation != null) {
                blurAnimation.setValueCallback(callback);
            } else {
                blurAnimation = new SimpleKeyframeAnimation(callback, null);
                blurAnimation.addListener(this);
                baseLayer.addAnimation(blurAnimation);
            }
        }
    }
}
