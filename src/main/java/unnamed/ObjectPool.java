/*
 * Keeps a per-thread stack of reusable objects: acquire pops the most recently released one or
 * creates a new one with the factory, and release pushes one back. Each thread's deque sits behind
 * a SoftReference, so the garbage collector may drop a whole pool, which both methods handle by
 * starting an empty deque.
 */
package unnamed;

import java.lang.ref.SoftReference;
import java.util.ArrayDeque;
import java.util.function.Supplier;

public final class ObjectPool<T> {
    public final Supplier<T> factory;
    public final ThreadLocal<SoftReference<ArrayDeque<T>>> pools;

    public ObjectPool(Supplier<T> supplier) {
        this.factory = supplier;
        this.pools = ThreadLocal.withInitial(new SoftDequeSupplier());
    }

    public final T acquire() {
        ArrayDeque newInstance;
        ThreadLocal<SoftReference<ArrayDeque<T>>> threadLocal = this.pools;
        ArrayDeque<T> arrayDeque = threadLocal.get().get();
        if (arrayDeque == null) {
            newInstance = new ArrayDeque();
            threadLocal.set(new SoftReference<>(newInstance));
        } else {
            newInstance = arrayDeque;
        }
        if (!newInstance.isEmpty()) {
            return (T) newInstance.pop();
        }
        return this.factory.get();
    }

    public final void release(T obj) {
        ThreadLocal<SoftReference<ArrayDeque<T>>> threadLocal = this.pools;
        ArrayDeque<T> arrayDeque = threadLocal.get().get();
        if (arrayDeque == null) {
            arrayDeque = new ArrayDeque();
            threadLocal.set(new SoftReference<>(arrayDeque));
        }
        // Caps each thread's pool at 12; a 13th release while 12 are held is dropped.
        if (arrayDeque.size() < 12) {
            arrayDeque.push(obj);
        }
    }
}
