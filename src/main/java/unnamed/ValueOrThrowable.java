/*
 * Each constructor fills one field and leaves the other null. Two holders are equal when they hold
 * the very same value object, or when both hold throwables with matching toString text. hashCode
 * uses the value and the throwable's text, which keeps it consistent with equals.
 */
package unnamed;

import java.util.Arrays;

/**
 * Holds either a value or a Throwable.
 */
public final class ValueOrThrowable<V> {

    public final ResultValue value;
    public final Throwable throwable;

    public ValueOrThrowable(ResultValue value) {
        this.value = value;
        this.throwable = null;
    }

    public ValueOrThrowable(Throwable throwable) {
        this.throwable = throwable;
        this.value = null;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof ValueOrThrowable<?>) {
            ValueOrThrowable<?> otherEither = (ValueOrThrowable<?>) other;
            // Values are compared by reference, so two holders with equal but distinct values are
            // not equal.
            if (this.value != null && this.value == otherEither.value) {
                return true;
            }
            if (this.throwable != null && otherEither.throwable != null) {
                // For example, two IOExceptions built with message x both print as
                // java.io.IOException: x and so compare equal, even when their stack traces
                // differ.
                return this.throwable.toString().equals(otherEither.throwable.toString());
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{value, throwable == null ? null : throwable.toString()});
    }
}
