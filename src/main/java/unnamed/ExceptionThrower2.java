/*
 * Static helpers that build a message by concatenating their arguments and then throw; neither
 * returns normally.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class ExceptionThrower2 implements TextInputLayout.e {
    /**
     * Null parts append as "null". For example, "Unexpected ", 'x' and " at 3" give the message
     * "Unexpected x at 3", thrown together with the parser.
     */
    public static void throwParseError(String str, Object obj, Object obj2, JsonParser2 jsonParser2) throws ParserException {
        StringBuilder sb = new StringBuilder();
        sb.append(str);
        sb.append(obj);
        sb.append(obj2);
        throw new ParserException(jsonParser2, sb.toString());
    }

    /**
     * Same pattern with a prefix and four parts, thrown as IllegalStateException.
     */
    public static void throwIllegalState(String prefix, Object first, Object second, Object third, Object fourth) {
        StringBuilder sb = new StringBuilder();
        sb.append(prefix);
        sb.append(first);
        sb.append(second);
        sb.append(third);
        sb.append(fourth);
        throw new IllegalStateException(sb.toString().toString());
    }
}
