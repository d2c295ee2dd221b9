/*
 * Merges two text buffers during a reduction. The text of the second buffer is appended to the
 * first buffer's builder, and the first buffer is returned.
 */
package unnamed;

import dagger.internal.Preconditions;

import java.util.function.BinaryOperator;

public final class ConcatReducer implements BinaryOperator {
    @Override
    public final Object apply(Object first, Object second) {
        TextCollector.Buffer target = (TextCollector.Buffer) first;
        TextCollector.Buffer other = (TextCollector.Buffer) second;
        String text = TextCollector.asString(other.builder);
        // Setting the builder to null marks the second buffer as consumed. Using it later as a
        // target would fail the not-null check.
        other.builder = null;
        Preconditions.checkNotNull(target.builder);
        target.builder.append((Object) text);
        return target;
    }
}
