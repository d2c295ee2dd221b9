/*
 * Appends one character sequence to a joiner's builder and writes the separator before every item
 * except the first, so items a and b become a, separator, b.
 */
package unnamed;

import java.util.function.BiConsumer;

public final class SpannableAppender implements BiConsumer {
    @Override // java.util.function.BiConsumer
    public final void accept(Object obj, Object obj2) {
        TextJoiner.Appender appender = (TextJoiner.Appender) obj;
        CharSequence charSequence = (CharSequence) ((CharSequence) obj2);
        Preconditions.checkNotNull(appender.builder);
        if (!appender.first) {
            appender.builder.append(appender.separator);
        }
        appender.builder.append((Object) charSequence);
        // Cleared after the first append so that later calls add the separator.
        appender.first = false;
    }
}
