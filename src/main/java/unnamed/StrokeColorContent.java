/*
 * Stroke content for a shape layer that paints in one animated color. The constructor maps the
 * shape's cap and join enums to Paint values and registers the color animation with the layer.
 * draw sets the paint color from the current keyframe, applies any color filter, and then lets
 * StrokeContent draw. addValueCallback overrides the color or installs a color filter at runtime.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;

public final class StrokeColorContent extends StrokeContent {
    public final String name;
    public final BaseLayer layer;
    public final boolean hidden;
    public final IntegerKeyframeAnimator colorAnimation;
    public SimpleKeyframeAnimation colorFilterAnimation2;

    public StrokeColorContent(LottieDrawableHost lottieDrawableHost, BaseLayer layer, StrokeShape stroke) {
        // Cap ordinals 0 and 1 map to BUTT and ROUND, and any other cap ordinal to SQUARE. Join
        // ordinals 0, 1 and 2 map to MITER, ROUND and BEVEL, and any further join ordinal gives
        // null.
        super(lottieDrawableHost, layer, stroke.capType.ordinal() != 0 ? stroke.capType.ordinal() != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT, stroke.joinType.ordinal() != 0 ? stroke.joinType.ordinal() != 1 ? stroke.joinType.ordinal() != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND : Paint.Join.MITER, stroke.miterLimit, stroke.opacity, stroke.width, stroke.dashPattern, stroke.dashOffset);
        this.layer = layer;
        this.name = stroke.name;
        this.hidden = stroke.hidden;
        BaseKeyframeAnimation<Integer, Integer> i = stroke.color.createAnimation();
        this.colorAnimation = (IntegerKeyframeAnimator) i;
        // The color animation is both observed by this content and registered with the layer.
        i.addListener(this);
        layer.addAnimation(i);
    }

    @Override
    public final String getName() {
        return this.name;
    }

    @Override
    public final void addValueCallback(LazyValueHolder lazyValueHolder, Object obj) {
        super.addValueCallback(lazyValueHolder, obj);
        PointF pointF = AnimatableProperties.POINT;
        // stroke color property key
        Integer strokeColor = 2;
        if (obj == strokeColor) {
            this.colorAnimation.setValueCallback(lazyValueHolder);
            return;
        }
        if (obj == AnimatableProperties.COLOR_FILTER) {
            SimpleKeyframeAnimation simpleKeyframeAnimation = this.colorFilterAnimation2;
            BaseLayer baseLayer = this.layer;
            // A previously installed color filter animation is removed from the layer first, so at
            // most one stays attached.
            if (simpleKeyframeAnimation != null) {
                baseLayer.removeAnimation(simpleKeyframeAnimation);
            }
            SimpleKeyframeAnimation simpleKeyframeAnimation2 = new SimpleKeyframeAnimation<>(lazyValueHolder, null);
            this.colorFilterAnimation2 = simpleKeyframeAnimation2;
            simpleKeyframeAnimation2.addListener(this);
            baseLayer.addAnimation(this.colorFilterAnimation2);
        }
    }

    @Override
    public final void draw(Canvas canvas, Matrix matrix, int i, MatteBitmap matteBitmap) {
        if (this.hidden) {
            return;
        }
        IntegerKeyframeAnimator integerKeyframeAnimator = this.colorAnimation;
        int interpolateInt = integerKeyframeAnimator.interpolateInt(integerKeyframeAnimator.keyframes.getCurrentKeyframe(), integerKeyframeAnimator.getInterpolatedCurrentProgress());
        Paint paint = this.strokePaint;
        paint.setColor(interpolateInt);
        SimpleKeyframeAnimation simpleKeyframeAnimation = this.colorFilterAnimation2;
        // Without a filter callback, the paint's existing color filter is left as it is.
        if (simpleKeyframeAnimation != null) {
            paint.setColorFilter((ColorFilter) simpleKeyframeAnimation.getValue());
        }
        super.draw(canvas, matrix, i, matteBitmap);
    }
}
