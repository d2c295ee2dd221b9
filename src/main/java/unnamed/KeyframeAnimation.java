/*
 * Base class for a value animated across keyframe segments. `setProgress` clamps a progress value
 * into the keyframes' range, lets a wrapper select the current segment, and notifies listeners
 * when the value may have changed. `getValue` turns the progress within the current segment into a
 * value through the subclass's `getValueAt`, or through `getSplitValue` when the segment has
 * separate x and y interpolators, and caches the result. The constructor picks one of three
 * `KeyframesWrapper` strategies by list size: none, one, or many segments.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.annotation.SuppressLint;

import java.util.ArrayList;
import java.util.List;

public abstract class KeyframeAnimation<K, A> {

    /**
     * While this is non-null, `getValue` bypasses the cached value and recomputes on every call.
     */
    public LazyValueHolder<A> valueCallback;
    public final ArrayList listeners = new ArrayList<>(1);
    /**
     * When true, linear progress reads as 0, whatever `progress` holds.
     */
    public boolean ignoreProgress = false;
    /**
     * Absolute progress, as last accepted by `setProgress` after clamping to the keyframes' range.
     */
    public float progress = 0.0f;
    public A cachedValue = null;
    /**
     * The value -1 means "not yet computed". Both bounds are read lazily, once, and never
     * refreshed after that.
     */
    public float cachedMinProgress = -1.0f;
    public float cachedEndProgress = -1.0f;
    public final KeyframesWrapper<K> keyframes;

    public interface KeyframesWrapper<T> {
        /**
         * Implementations record the given progress as a side effect, so a call both tests the
         * cache and updates it.
         */
        boolean isCachedProgress(float f);

        KeyframeSegment<T> getCurrentKeyframe();

        boolean setProgress(float f);

        float getMinProgress();

        float getEndProgress();

        boolean isEmpty();
    }

    public interface Listener {
        void onValueChanged();
    }

    public abstract A getValueAt(KeyframeSegment<K> keyframe, float keyframeProgress);

    /**
     * Used for an empty list. Its range is 0 to 1, and the base `setProgress` returns before
     * consulting it. `getValue` on such an animation throws `IllegalStateException`, because
     * reading the current keyframe or cache state throws here.
     */
    public static final class EmptyKeyframesWrapper<T> implements KeyframesWrapper<T> {
        public EmptyKeyframesWrapper() {
        }

        @Override
        public final float getEndProgress() {
            return 1.0f;
        }

        @Override
        public final KeyframeSegment<T> getCurrentKeyframe() {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final float getMinProgress() {
            return 0.0f;
        }

        @Override
        public final boolean isCachedProgress(float f) {
            throw new IllegalStateException("not implemented");
        }

        @Override
        public final boolean setProgress(float f) {
            return false;
        }

        @Override
        public final boolean isEmpty() {
            return true;
        }
    }

    public static final class SingleKeyframeWrapper<T> implements KeyframesWrapper<T> {
        public float cachedInterpolatedProgress = -1.0f;
        public final KeyframeSegment<T> keyframe;

        /**
         * Only the first element is used, so the list must hold at least one segment.
         */
        public SingleKeyframeWrapper(List<? extends KeyframeSegment<T>> list) {
            this.keyframe = list.get(0);
        }

        @Override
        public final float getEndProgress() {
            return this.keyframe.getEndProgress();
        }

        @Override
        public final KeyframeSegment<T> getCurrentKeyframe() {
            return this.keyframe;
        }

        @Override
        public final float getMinProgress() {
            return this.keyframe.getStartProgress();
        }

        @Override
        public final boolean isCachedProgress(float f) {
            // Returns true only when called twice in a row with the same progress. The first call
            // with a new value stores it and reports false.
            if (this.cachedInterpolatedProgress == f) {
                return true;
            }
            this.cachedInterpolatedProgress = f;
            return false;
        }

        @Override
        public final boolean setProgress(float f) {
            // The single segment never changes, so a change is reported exactly when that segment
            // is animated rather than static.
            return !this.keyframe.isStatic();
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }
    }

    public static final class MultiKeyframesWrapper<T> implements KeyframesWrapper<T> {
        /**
         * Cache key pair: a cache hit requires both the segment and the progress to be unchanged
         * since the last check.
         */
        public KeyframeSegment<T> cachedCurrentKeyframe = null;
        public float cachedInterpolatedProgress = -1.0f;
        public final List<? extends KeyframeSegment<T>> keyframes;
        public KeyframeSegment<T> currentSegment;

        public MultiKeyframesWrapper(List<? extends KeyframeSegment<T>> list) {
            this.keyframes = list;
            // `currentSegment` is still null at this point, so no candidate is excluded during
            // this first search.
            this.currentSegment = findKeyframe(0.0f);
        }

        @Override
        public final float getEndProgress() {
            return ((KeyframeSegment) ListUtils.getFromEnd(1, this.keyframes)).getEndProgress();
        }

        @Override
        public final KeyframeSegment<T> getCurrentKeyframe() {
            return this.currentSegment;
        }

        @Override
        public final float getMinProgress() {
            return this.keyframes.get(0).getStartProgress();
        }

        @Override
        public final boolean isCachedProgress(float f) {
            if (this.cachedCurrentKeyframe == this.currentSegment && this.cachedInterpolatedProgress == f) {
                return true;
            }
            this.cachedCurrentKeyframe = this.currentSegment;
            this.cachedInterpolatedProgress = f;
            return false;
        }

        @Override
        public final boolean setProgress(float f) {
            KeyframeSegment<T> segment = this.currentSegment;
            // Fast path: progress still inside the current segment's [start, end) changes nothing
            // but the progress. Otherwise the segment is searched again and a change is always
            // reported.
            if (f >= segment.getStartProgress() && f < segment.getEndProgress()) {
                return !this.currentSegment.isStatic();
            }
            this.currentSegment = findKeyframe(f);
            return true;
        }

        /**
         * The last segment is tested first and wins for any progress at or past its start. Then
         * segments from the second-to-last down to index 1 are scanned, skipping the current one.
         * Anything else falls back to the first segment, including progress below the first start.
         * For example, with segments [0, 0.5), [0.5, 0.8) and [0.8, 1], a progress of 0.6 returns
         * index 1 and a progress of 0.2 returns index 0.
         */
        public final KeyframeSegment<T> findKeyframe(float f) {
            List<? extends KeyframeSegment<T>> list = this.keyframes;
            KeyframeSegment last = (KeyframeSegment) ListUtils.getFromEnd(1, list);
            if (f >= last.getStartProgress()) {
                return last;
            }
            for (int size = list.size() - 2; size >= 1; size--) {
                KeyframeSegment<T> candidate = list.get(size);
                if (this.currentSegment != candidate && f >= candidate.getStartProgress() && f < candidate.getEndProgress()) {
                    return candidate;
                }
            }
            return list.get(0);
        }

        @Override
        public final boolean isEmpty() {
            return false;
        }
    }

    public boolean hasValueCallback() {
        return false;
    }

    public KeyframeAnimation(List<? extends KeyframeSegment<K>> list) {
        this.keyframes = list.isEmpty() ? new EmptyKeyframesWrapper<>() : list.size() == 1 ? new SingleKeyframeWrapper<>(list) : new MultiKeyframesWrapper<>(list);
    }

    public final void addListener(Listener listener) {
        this.listeners.add(listener);
    }

    @SuppressLint({"Range"})
    public float getEndProgress() {
        if (this.cachedEndProgress == -1.0f) {
            this.cachedEndProgress = this.keyframes.getEndProgress();
        }
        return this.cachedEndProgress;
    }

    public final float getInterpolatedCurrentProgress() {
        KeyframeSegment<K> keyframe = this.keyframes.getCurrentKeyframe();
        // Static segments, and segments with no interpolator, report 0 rather than an eased value.
        if (keyframe == null || keyframe.isStatic() || keyframe.interpolator == null) {
            return 0.0f;
        }
        return keyframe.interpolator.getInterpolation(getLinearCurrentProgress());
    }

    public final float getLinearCurrentProgress() {
        if (this.ignoreProgress) {
            return 0.0f;
        }
        KeyframeSegment<K> keyframe = this.keyframes.getCurrentKeyframe();
        if (keyframe.isStatic()) {
            return 0.0f;
        }
        // Maps absolute progress into the segment's local 0 to 1 range. For example, a segment
        // from 0.2 to 0.6 at progress 0.3 gives 0.1 / 0.4 = 0.25.
        return (this.progress - keyframe.getStartProgress()) / (keyframe.getEndProgress() - keyframe.getStartProgress());
    }

    public A getValue() {
        A value;
        float linearCurrentProgress = getLinearCurrentProgress();
        // Because of the short-circuit, the wrapper's cache is neither checked nor updated while a
        // value callback is set.
        if (this.valueCallback == null && this.keyframes.isCachedProgress(linearCurrentProgress) && !hasValueCallback()) {
            return this.cachedValue;
        }
        KeyframeSegment<K> keyframe = this.keyframes.getCurrentKeyframe();
        TimeInterpolator xInterpolator = keyframe.xInterpolator;
        TimeInterpolator yInterpolator = keyframe.yInterpolator;
        // Separate x and y easing is used only when both interpolators are present. The default
        // `getSplitValue` throws, so subclasses fed such segments must override it.
        if (xInterpolator == null || yInterpolator == null) {
            value = getValueAt(keyframe, getInterpolatedCurrentProgress());
        } else {
            value = getSplitValue(keyframe, linearCurrentProgress, xInterpolator.getInterpolation(linearCurrentProgress), yInterpolator.getInterpolation(linearCurrentProgress));
        }
        this.cachedValue = value;
        return value;
    }

    public A getSplitValue(KeyframeSegment<K> keyframe, float linearKeyframeProgress, float xInterpolatedKeyframeProgress, float yInterpolatedKeyframeProgress) {
        throw new UnsupportedOperationException("This animation does not support split dimensions!");
    }

    public void notifyListeners() {
        for (int i = 0; i < this.listeners.size(); i++) {
            ((Listener) this.listeners.get(i)).onValueChanged();
        }
    }

    public void setProgress(float f) {
        if (this.keyframes.isEmpty()) {
            return;
        }
        if (this.cachedMinProgress == -1.0f) {
            this.cachedMinProgress = this.keyframes.getMinProgress();
        }
        // Clamps into [min, end]. For example, with min 0.1 and end 0.9, an input of 0.95 becomes
        // 0.9 and an input of 0.05 becomes 0.1.
        if (f < this.cachedMinProgress) {
            if (this.cachedMinProgress == -1.0f) {
                this.cachedMinProgress = this.keyframes.getMinProgress();
            }
            f = this.cachedMinProgress;
        } else if (f > getEndProgress()) {
            f = getEndProgress();
        }
        // An unchanged progress returns early, without touching the wrapper or notifying
        // listeners.
        if (f == this.progress) {
            return;
        }
        this.progress = f;
        // Listeners hear only when the wrapper reports a possible value change, such as a segment
        // switch or movement within an animated segment.
        if (this.keyframes.setProgress(f)) {
            notifyListeners();
        }
    }

    public final void setValueCallback(LazyValueHolder<A> lazyValueHolder) {
        LazyValueHolder<A> lazyValueHolder2 = this.valueCallback;
        if (lazyValueHolder2 != null) {
            lazyValueHolder2.getClass();
        }
        this.valueCallback = lazyValueHolder;
    }
}
