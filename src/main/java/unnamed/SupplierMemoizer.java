/*
 * Memoizing supplier wrappers. memoize picks a serializable or a releasing wrapper, and each
 * computes its delegate's value once using double-checked locking on a volatile initialized flag.
 * InstanceSupplier holds a fixed value and compares by that value.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Objects;

public final class SupplierMemoizer {

    public static <T> Supplier<T> memoize(Supplier<T> supplier) {
        // Suppliers that already memoize are returned as they are, so wrapping twice does not add
        // a second layer.
        if (!(supplier instanceof ReleasingMemoizingSupplier) && !(supplier instanceof SerializingMemoizingSupplier)) {
            if (supplier instanceof Serializable) {
                return new SerializingMemoizingSupplier<>(supplier);
            }
            // Non-serializable suppliers get the releasing wrapper, whose delegate is assigned
            // here rather than in a constructor and must be set before its first get.
            ReleasingMemoizingSupplier<T> memoizing = new ReleasingMemoizingSupplier<>();
            memoizing.delegate = supplier;
            return memoizing;
        } else {
            return supplier;
        }
    }

    public static final class InstanceSupplier<T> implements Supplier<T>, Serializable {
        public final T instance;

        public InstanceSupplier(T instance) {
            this.instance = instance;
        }

        @Override
        public boolean equals(Object obj) {
            if (!(obj instanceof InstanceSupplier)) {
                return false;
            } else {
                InstanceSupplier instanceSupplier = (InstanceSupplier) (obj);
                return Intrinsics.areEqual(instance, instanceSupplier.instance);
            }
        }

        @Override
        public T get() {
            return instance;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{instance});
        }

        @Override
        public String toString() {
            final String valueOf = String.valueOf(instance);
            // Capacity 22 is the length of "Suppliers.ofInstance(" (21) plus ")" (1), so the
            // builder never has to grow.
            return new StringBuilder(22 + valueOf.length())
                    .append("Suppliers.ofInstance(")
                    .append(valueOf)
                    .append(")")
                    .toString();
        }

    }

    // Drops the delegate once the value has been computed.
    public static final class ReleasingMemoizingSupplier<T> implements Supplier<T> {
        public volatile Supplier<T> delegate;
        public T value;
        public volatile boolean initialized;

        @Override
        public T get() {
            // The volatile flag is written after value, so a thread that sees true also sees the
            // value without locking. The second check inside the lock stops two threads from
            // computing it twice.
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        Supplier<T> delegate = this.delegate;
                        Objects.requireNonNull(delegate);

                        // If delegate.get throws, initialized stays false and the delegate is
                        // kept, so the next call retries.
                        T t = delegate.get();
                        value = t;
                        initialized = true;
                        // toString treats a null delegate as the sign that the value has been
                        // computed.
                        this.delegate = null;
                        return t;
                    }
                }
            }
            return value;
        }

        @Override
        public String toString() {
            Object object = delegate;
            if (object == null) {
                String valueOf = String.valueOf(value);
                // Capacity 25 is the length of "<supplier that returned " (24) plus ">".
                object = new StringBuilder(25 + valueOf.length())
                        .append("<supplier that returned ")
                        .append(valueOf)
                        .append(">")
                        .toString();
            }
            String valueOf2 = String.valueOf(object);
            // Capacity 19 covers "Suppliers.memoize(" (18) plus ")".
            return new StringBuilder(19 + valueOf2.length())
                    .append("Suppliers.memoize(")
                    .append(valueOf2)
                    .append(")")
                    .toString();
        }

    }

    public static final class SerializingMemoizingSupplier<T> implements Supplier<T>, Serializable {

        public final Supplier<T> delegate;
        /**
         * Because these fields are transient, a deserialized copy starts uninitialized and
         * recomputes from the serialized delegate on its first get.
         */
        public transient T value;
        public transient volatile boolean initialized;

        public SerializingMemoizingSupplier(Supplier<T> delegate) {
            this.delegate = delegate;
        }

        @Override
        public T get() {
            if (!initialized) {
                synchronized (this) {
                    if (!initialized) {
                        T t = delegate.get();
                        value = t;
                        initialized = true;
                        return t;
                    }
                }
            }
            return value;
        }

        @Override
        public String toString() {
            Object object;
            if (initialized) {
                String valueOf = String.valueOf(value);
                object = new StringBuilder(25 + valueOf.length())
                        .append("<supplier that returned ")
                        .append(valueOf)
                        .append(">")
                        .toString();
            } else {
                object = delegate;
            }
            String valueOf2 = String.valueOf(object);
            return new StringBuilder(19 + valueOf2.length())
                    .append("Suppliers.memoize(")
                    .append(valueOf2)
                    .append(")")
                    .toString();
        }

    }
}
