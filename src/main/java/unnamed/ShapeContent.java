/*
 * Ellipse content that turns an EllipseSpec into an Android Path for a Lottie-style drawable. Its
 * position and size animations are registered with the layer and report back here. Each report
 * marks the cached path stale and invalidates the drawable. getPath then rebuilds a four-curve
 * ellipse around the origin and shifts it to the animated position. Finally it applies any
 * collected simultaneous trim contents.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeContent implements PathContentItem, ValueAnimation.Listener, KeyPathContent {

    /**
     * A single Path is reset and rebuilt in place, so callers holding it see later rebuilds
     * through the same object.
     */
    public final Path path = new Path();
    public final RestaurantHolder trimPathContents = new RestaurantHolder();

    public final LottieDrawableHost drawable;
    public final PointValueAnimation positionAnimation;
    public final ValueAnimation<?, PointF> sizeAnimation;

    /**
     * True means path already holds current geometry: getPath sets it after building, and
     * onValueChanged clears it to force a rebuild.
     */
    public boolean pathDirty;
    public final EllipseSpec shape;
    public final String shapeName;

    public ShapeContent(LottieDrawableHost drawable, LayerBase layer, EllipseSpec shape) {
        this.shapeName = shape.name;

        this.drawable = drawable;
        ValueAnimation<PointF, PointF> positionSource = shape.position.createAnimation();
        this.positionAnimation
                = (PointValueAnimation) positionSource;
        this.sizeAnimation = shape.size.createAnimation();
        this.shape = shape;

        layer.addAnimation(positionSource);
        layer.addAnimation(this.sizeAnimation);
        // Both animations notify this object, so any keyframe change leads to a rebuild on the
        // next getPath.
        positionSource.addListener(this);
        this.sizeAnimation.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathDirty = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void onItemsUpdated(List<ContentItem> list, List<ContentItem> list2) {
        int i = 0;
        // The list must be an ArrayList. Only trim contents whose settings equal SIMULTANEOUSLY
        // are kept, and each gets this object as listener so trim changes also trigger a rebuild.
        while (i < ((ArrayList<?>)list).size()) {
            ContentItem content = (ContentItem)((ArrayList<?>)list).get(i);
            if (content instanceof TripleStateObserver) {
                TripleStateObserver trimPathContent = (TripleStateObserver)content;
                // SIMULTANEOUSLY is a static enum constant, so reading it through this null
                // reference raises no NullPointerException.
                TrimSpec.Mode type = (TrimSpec.Mode)null;
                if (trimPathContent.settings == type.SIMULTANEOUSLY) {
                    ((ArrayList) this.trimPathContents.contents).add(trimPathContent);
                    trimPathContent.addListener(this);
                }
            }
            i++;
        }
    }

    @Override
    public final void resolveKeyPath(ContentKeyPath keyPath, int keyLevel, ArrayList unmatchedKeys, ContentKeyPath currentPartialKeyPath) {
        GraphicsUtils.addMatchingChildren(keyPath, keyLevel, unmatchedKeys, currentPartialKeyPath, this);
    }

    @Override
    public final Path getPath() {
        if (this.pathDirty) {
            return this.path;
        }
        this.path.reset();
        EllipseSpec ellipse = this.shape;
        // A hidden ellipse yields an empty path that still counts as current.
        if (ellipse.isHidden) {
            this.pathDirty = true;
            return this.path;
        }
        PointF point = this.sizeAnimation.getValue();
        // For a size of 100×60: halfX is 50, halfY is 30, f is about 27.61 and f1 about 16.57.
        float halfX = point.x / 2.0f;
        float halfY = point.y / 2.0f;
        // Bezier control point offset approximating a quarter circle
        float f = halfX * 0.55228f;
        float f1 = halfY * 0.55228f;
        this.path.reset();
        // Both branches start at the top point (0, -halfY). The reversed one runs through the
        // left, bottom and right points; the other through the right, bottom and left points.
        if (ellipse.isReversed) {
            this.path.moveTo(0.0f, -halfY);
            this.path.cubicTo(0.0f - f, -halfY, -halfX, 0.0f - f1, -halfX, 0.0f);
            this.path.cubicTo(-halfX, f1 + 0.0f, 0.0f - f, halfY, 0.0f, halfY);
            this.path.cubicTo(f + 0.0f, halfY, halfX, f1 + 0.0f, halfX, 0.0f);
            this.path.cubicTo(halfX, 0.0f - f1, 0.0f + f, -halfY, 0.0f, -halfY);
        } else {
            this.path.moveTo(0.0f, -halfY);
            this.path.cubicTo(0.0f + f, -halfY, halfX, 0.0f - f1, halfX, 0.0f);
            this.path.cubicTo(halfX, f1 + 0.0f, 0.0f + f, halfY, 0.0f, halfY);
            this.path.cubicTo(0.0f - f, halfY, -halfX, f1 + 0.0f, -halfX, 0.0f);
            this.path.cubicTo(-halfX, 0.0f - f1, 0.0f - f, -halfY, 0.0f, -halfY);
        }
        // The ellipse, built around the origin, is moved to the animated position; trimming runs
        // only after the path is closed.
        PointF offset = (PointF) this.positionAnimation.getValue();
        this.path.offset(offset.x, offset.y);
        this.path.close();
        this.trimPathContents.apply(this.path);
        this.pathDirty = true;
        return this.path;
    }

    @Override
    public final String getName() {
        return this.shapeName;
    }

    @Override
    public final void addValueCallback(LazyValueHolder delegateKeyframeAnimation, Object v) {
        // Keys are compared by identity; any key other than POSITION or SIZE is ignored.
        if (v == ValueKeys.POSITION) {
            this.positionAnimation.setValueCallback(delegateKeyframeAnimation);
        } else if (v == ValueKeys.SIZE) {
            this.sizeAnimation.setValueCallback(delegateKeyframeAnimation);
        }
    }
}
