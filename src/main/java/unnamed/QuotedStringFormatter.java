/*
 * Shared function that renders a NamedBytes value as its name in single quotes. The StringBuilder
 * is seeded with the opening quote and the closing quote is appended, e.g. name abc gives 'abc'.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class QuotedStringFormatter extends Lambda implements Function1 {
    public static final QuotedStringFormatter INSTANCE = new QuotedStringFormatter(1);

    @Override
    public final Object invoke(Object obj) {
        NamedBytes namedBytes = (NamedBytes) obj;
        namedBytes.getClass();
        return StringAppender.appendAndGet(new StringBuilder("'"), namedBytes.name, '\'');
    }

    public QuotedStringFormatter(int i) {
        super(i);
    }
}
