/*
 * Lottie shape content that turns an animated shape keyframe into an Android Path and caches it
 * until the animation reports a change. setContents collects simultaneous trim paths and shape
 * modifiers from earlier contents. getPath rebuilds the path from the animation's current value
 * and applies the trims. onValueChanged clears the cache and invalidates the drawable.
 */
package unnamed;

import android.graphics.Path;

import java.util.ArrayList;
import java.util.List;

public final class PathContent implements PathSource, KeyframeAnimation.Listener, KeyPathElement {
    public final boolean hidden;
    public final ShapeKeyframeAnimation fillContent;
    public final LottieDrawableHost drawable;
    public final Path path = new Path();
    public final CompoundTrimPath pathTrimmer = new CompoundTrimPath();
    public final String name;
    /**
     * True while path holds a current result; onValueChanged clears it.
     */
    public boolean dirty;

    public PathContent(final LottieDrawableHost lottieDrawable, final BaseLayer baseLayer, ShapePathData shapePathData) {
        name = shapePathData.name;
        hidden = shapePathData.hidden;
        drawable = lottieDrawable;
        BaseCollector c = shapePathData.shape;
        fillContent = new ShapeKeyframeAnimation((List) c.keyframes);
        baseLayer.addAnimation(fillContent);
        fillContent.addListener(this);
    }

    @Override
    public final void setContents(List<Content> contentsBefore, List<Content> contentsAfter) {
        List list = null;
        for (int i = 0; i < contentsBefore.size(); i++) {
            Content content = contentsBefore.get(i);
            TripleStateObserver trimPathContent;
            if (content instanceof TripleStateObserver
                    && (trimPathContent = (TripleStateObserver) content).settings == ShapeTrimPath.Type.SIMULTANEOUSLY) {
                pathTrimmer.trimPaths.add(trimPathContent);
                trimPathContent.addListener(this);
            } else if (content instanceof StateProcessor) {
                // The list is created lazily, so shapeModifiers stays null when no modifier comes
                // before this content.
                if (list == null) {
                    list = new ArrayList();
                }
                StateProcessor stateProcessor = (StateProcessor) content;
                stateProcessor.dispatch(this);
                list.add(stateProcessor);
            }
        }
        // Assigned after the loop, replacing any earlier modifiers.
        fillContent.shapeModifiers = list;
    }

    @Override
    public final void addValueCallback(LazyValueHolder callback, Object property) {
        if (property == ValueKeys.SHAPE_PATH) {
            fillContent.setValueCallback(callback);
        }
    }

    @Override
    public final void resolveKeyPath(KeyPath keyPath, int i, ArrayList<KeyPath> matches, KeyPath currentPartialKeyPath) {
        BufferedIterator.addMatchingChildren(keyPath, i, matches, currentPartialKeyPath, this);
    }

    @Override
    public final String getName() {
        return name;
    }

    @Override
    public final Path getPath() {
        // A custom value callback bypasses the cache, so the path is rebuilt on every call.
        if (dirty && fillContent.valueCallback == null) {
            return path;
        }
        path.reset();
        // A hidden shape gives an empty path. dirty is set so later calls return that path without
        // resetting it again.
        if (hidden) {
            dirty = true;
            return path;
        }
        Path shapePath = (Path) fillContent.getValue();
        // With no current value, the path stays empty and dirty stays false, so the next call
        // tries again.
        if (shapePath == null) {
            return path;
        }
        path.set(shapePath);
        // Even-odd filling makes overlapping subpaths cut holes instead of filling them.
        path.setFillType(Path.FillType.EVEN_ODD);
        pathTrimmer.apply(path);
        dirty = true;
        return path;
    }

    @Override
    public final void onValueChanged() {
        dirty = false;
        drawable.invalidateSelf();
    }
}
