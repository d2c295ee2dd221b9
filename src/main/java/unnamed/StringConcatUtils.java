/*
 * Static helpers for joining strings and for one Composer call pair.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class StringConcatUtils {

    public static String concat2(String a, String b) {
        // A null first argument throws NullPointerException from the StringBuilder constructor;
        // null later arguments are appended as the text null.
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        return sb.toString();
    }

    public static String concat4(String a, String b, String c, String d) {
        StringBuilder sb = new StringBuilder(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
        return sb.toString();
    }

    public static void emitKeyedContent(int key, androidx.compose.runtime.Composer composer, int inline, Function2 setter) {
        // Records key as the remembered value before apply runs setter with inline.
        composer.updateRememberedValue(key);
        composer.apply(inline, setter);
    }
}
