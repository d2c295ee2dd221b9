/*
 * Stroke content that paints its outline with a linear or radial gradient shader driven by three
 * animations: gradient colors, start point and end point. The constructor makes the object a
 * listener of each animation and adds all three to the layer. draw picks a shader for the current
 * progress, sets it on the inherited paint and then hands off to the base draw. Shaders are cached
 * per gradient kind under a key built from the rounded progress of the three animations, so frames
 * that round alike reuse one shader. A value callback registered for the gradient color key
 * replaces the animated colors.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientStrokeContent extends AbstractStrokeContent {
  public final String name;
  public final boolean hidden;

  /**
   * Shaders keyed by getGradientHash; this class only adds entries and never removes them.
   */
  public final LongObjectSparseArray<LinearGradient> linearGradientCache =
      new LongObjectSparseArray<>();
  public final LongObjectSparseArray<RadialGradient> radialGradientCache =
      new LongObjectSparseArray<>();
  public final RectF rect = new RectF();
  public final GradientKind gradientType;
  /**
   * Number of progress buckets used by getGradientHash: the composition duration divided by 32 and
   * truncated, so a duration of 1000 gives 31.
   */
  public final int cacheSteps;
  public final GradientColorAnimation colorAnimation;
  public final PointAnimation endPoint;

  /**
   * Set only by addValueCallback; while non-null, its colors replace the animated ones in every
   * new shader.
   */
  public ValueCallbackAnimation colorCallback;

  public final PointAnimation startPoint;

  public GradientStrokeContent(
      LottieDrawableHost lottieDrawable, AnimationLayer layer, GradientStrokeParams strokeParams) {
    super(
        lottieDrawable,
        layer,
        toPaintCap(strokeParams.capType),
        toPaintJoin(strokeParams.joinType),
        strokeParams.miterLimit,
        strokeParams.opacity,
        strokeParams.width, strokeParams.dashPattern, strokeParams.dashOffset);
    this.name = strokeParams.name;
    this.gradientType = strokeParams.gradientType;
    this.hidden = strokeParams.hidden;
    this.cacheSteps = (int) (lottieDrawable.composition.getDuration() / 32f);

    colorAnimation = (GradientColorAnimation) strokeParams.color.createAnimation();
    colorAnimation.addListener(this);
    layer.addAnimation(colorAnimation);

    startPoint = (PointAnimation) strokeParams.startPoint.createAnimation();
    startPoint.addListener(this);
    layer.addAnimation(startPoint);

    endPoint = (PointAnimation) strokeParams.endPoint.createAnimation();
    endPoint.addListener(this);
    layer.addAnimation(endPoint);
  }

  // Cap types map by ordinal: 0 butt, 1 round, anything else square.
  private static Paint.Cap toPaintCap(Enum<?> capType) {
    int ordinal = capType.ordinal();
    return ordinal != 0 ? ordinal != 1 ? Paint.Cap.SQUARE : Paint.Cap.ROUND : Paint.Cap.BUTT;
  }

  // Join types map by ordinal: 0 miter, 1 round, 2 bevel, anything else none.
  private static Paint.Join toPaintJoin(Enum<?> joinType) {
    int ordinal = joinType.ordinal();
    return ordinal != 0 ? ordinal != 1 ? ordinal != 2 ? null : Paint.Join.BEVEL : Paint.Join.ROUND
        : Paint.Join.MITER;
  }

  /**
   * With a color callback set, returns the callback's colors, written into the given array when
   * the lengths match and into a new array otherwise. Without a callback, the input is returned
   * unchanged. The caller's array may therefore be overwritten.
   */
  public final int[] resolveColors(int[] colors) {
    if (colorCallback != null) {
      Integer[] callbackColors = (Integer[]) colorCallback.getValue();
      // For example, 3 animated colors and 3 callback colors are overwritten in place, while 3
      // animated and 4 callback colors produce a new 4-element array.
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

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final void addValueCallback(LazyValueHolder callback, Object obj) {
    super.addValueCallback(callback, obj);
    // Only the gradient color key gets extra handling here; other keys go only to the base class.
    if (obj == ValueKeys.GRADIENT_COLOR) {
      // A previous color callback animation is taken off the layer before the new one replaces it,
      // so this code leaves at most one registered.
      if (colorCallback != null) {
        this.baseLayer.removeAnimation(colorCallback);
      }
      colorCallback = new ValueCallbackAnimation<>(callback, null);
      colorCallback.addListener(this);
      this.baseLayer.addAnimation(colorCallback);
    }
  }

  @Override
  public final void draw(Canvas canvas, Matrix parentMatrix, int parentAlpha,
      MatteBitmap matteBitmap) {
    if (hidden) {
      return;
    }

    getBounds(rect, parentMatrix, false);
    Shader shader;
    if (gradientType == GradientKind.LINEAR) {
      shader = getLinearGradient();
    } else {
      shader = getRadialGradient();
    }
    // The shader is set before the base draw runs, so the stroke uses this frame's gradient.
    paint.setShader(shader);

    super.draw(canvas, parentMatrix, parentAlpha, matteBitmap);
  }

  // Cache key built from the rounded progress of the start point, end point and colors.
  public final int getGradientHash() {
    // Progress is scaled by cacheSteps and rounded. For example, progress 0.5 with 31 steps gives
    // 15.5, which rounds to 16.
    int startPointProgress = Math.round(startPoint.progress * cacheSteps);
    int endPointProgress = Math.round(endPoint.progress * cacheSteps);
    int colorProgress = Math.round(colorAnimation.progress * cacheSteps);

    // Zero factors are skipped so that one zero progress does not turn the product into 0. For
    // start 16, end 0 and color 3, the hash is 17*31*16 = 8432, then 31*8432*3 = 784176.
    int hash = 17;
    if (startPointProgress != 0) {
      hash = hash * 31 * startPointProgress;
    }
    if (endPointProgress != 0) {
      hash = 31 * hash * endPointProgress;
    }
    if (colorProgress != 0) {
      hash = 31 * hash * colorProgress;
    }
    return hash;
  }

  private LinearGradient getLinearGradient() {
    int gradientHash = getGradientHash();
    // On a cache hit, the point values and color values are not read at all, including any color
    // callback.
    LinearGradient gradient = linearGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) this.startPoint.getValue();
    PointF endPoint = (PointF) this.endPoint.getValue();
    ColorKeyframes gradientColor = (ColorKeyframes) colorAnimation.getValue();
    // Colors go through resolveColors, so a callback's colors are built into the cached shader.
    gradient = new LinearGradient(startPoint.x, startPoint.y,
        endPoint.x, endPoint.y,
        resolveColors(gradientColor.colors), gradientColor.fractions,
        Shader.TileMode.CLAMP);

    linearGradientCache.put(gradientHash, gradient);
    return gradient;
  }

  private RadialGradient getRadialGradient() {
    int gradientHash = getGradientHash();
    RadialGradient gradient = radialGradientCache.get(gradientHash);
    if (gradient != null) {
      return gradient;
    }

    PointF startPoint = (PointF) this.startPoint.getValue();
    PointF endPoint = (PointF) this.endPoint.getValue();
    ColorKeyframes gradientColor = (ColorKeyframes) colorAnimation.getValue();
    // The radius is the distance from the start point to the end point; a start of (0,0) and an
    // end of (3,4) give 5. CLAMP extends the edge colors beyond that radius.
    gradient = new RadialGradient(startPoint.x, startPoint.y,
        (float) Math.hypot(endPoint.x - startPoint.x, endPoint.y  - startPoint.y),
        resolveColors(gradientColor.colors), gradientColor.fractions, Shader.TileMode.CLAMP);

    radialGradientCache.put(gradientHash, gradient);
    return gradient;
  }
}
