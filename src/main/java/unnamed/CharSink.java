/*
 * Gives callers one chainable append API over two targets. A StringBuilder gets a direct adapter
 * with no checked exceptions. Any Appendable gets a wrapper that turns each IOException into an
 * unchecked vvf. Every append method returns the same sink, so calls can be chained.
 */
package unnamed;

import java.io.IOException;

public abstract class CharSink {
    public abstract CharSink appendChar(char ch);
    public abstract CharSink appendString(String s);
    /**
     * Appends only the first count characters, starting at index 0; for example {'a','b','c'} with
     * count 2 appends "ab", and a count above the array length throws.
     */
    public abstract CharSink appendChars(char[] chars, int count);

    /**
     * A non-null builder always gets the StringBuilder adapter, which skips the Appendable
     * exception wrapping.
     */
    public static CharSink create(StringBuilder builder) {
        if (builder != null) {
            return new StringBuilderSink(builder);
        }
        return new AppendableSink(builder);
    }

    /**
     * Wraps each IOException in vvf so the abstract methods can stay free of checked exceptions.
     */
    public static final class AppendableSink extends CharSink {
        public final Appendable appendable;

        public AppendableSink(Appendable appendable) {
            this.appendable = appendable;
        }

        @Override
        public final CharSink appendChar(char ch) {
            try {
                appendable.append(ch);
                return this;
            } catch (IOException e) {
                throw new vvf(e);
            }
        }

        @Override
        public final CharSink appendChars(char[] chars, int count) {
            try {
                // Builds a String from the first count characters, then appends it as one
                // sequence.
                appendable.append(new String(chars, 0, count));
                return this;
            } catch (IOException e) {
                throw new vvf(e);
            }
        }

        @Override
        public final CharSink appendString(String s) {
            try {
                appendable.append(s);
                return this;
            } catch (IOException e) {
                throw new vvf(e);
            }
        }
    }

    public static final class StringBuilderSink extends CharSink {
        public final StringBuilder builder;

        public StringBuilderSink(StringBuilder builder) {
            this.builder = builder;
        }

        @Override
        public final CharSink appendChar(char ch) {
            builder.append(ch);
            return this;
        }

        @Override
        public final CharSink appendChars(char[] chars, int count) {
            builder.append(chars, 0, count);
            return this;
        }

        @Override
        public final CharSink appendString(String s) {
            // The cast selects the CharSequence overload of append.
            builder.append((CharSequence) s);
            return this;
        }

        /**
         * Only this adapter returns the accumulated text from toString; the Appendable adapter
         * keeps the default Object form.
         */
        @Override
        public final String toString() {
            return builder.toString();
        }
    }
}
