/*
 * Writes transition parameters into one reused snapshot and hands it to compute, which subclasses
 * can override. The base compute ignores the snapshot and returns the source cast to T.
 */
package unnamed;

public class LazyValueHolder<T> {
    public final StaticValue source;
    /**
     * One snapshot is overwritten by each setAndCompute call, so a compute that keeps it will see
     * its values change on the next call.
     */
    public final TransitionSnapshot<T> cache = new TransitionSnapshot<>();

    public T compute(TransitionSnapshot<T> transitionSnapshot) {
        return (T) this.source;
    }

    public final T setAndCompute(float fromX, float fromY, T fromValue, T toValue, float fromScale, float toScale, float progress) {
        TransitionSnapshot<T> transitionSnapshot = this.cache;
        transitionSnapshot.fromX = fromX;
        transitionSnapshot.fromY = fromY;
        transitionSnapshot.fromValue = fromValue;
        transitionSnapshot.toValue = toValue;
        transitionSnapshot.fromScale = fromScale;
        transitionSnapshot.toScale = toScale;
        transitionSnapshot.progress = progress;
        return compute(transitionSnapshot);
    }

    /**
     * With no source, the base compute returns null.
     */
    public LazyValueHolder() {
        this.source = null;
    }

    public LazyValueHolder(StaticValue staticValue) {
        this.source = staticValue;
    }
}
