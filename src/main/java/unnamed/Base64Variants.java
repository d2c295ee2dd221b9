/*
 * Builds four shared Base64 alphabets. PEM and the no-linefeed MIME variant are derived from MIME,
 * reuse its padding behavior and change only the name and the line length. The URL variant swaps
 * '+' and '/' for '-' and '_' and is built with the boolean flag false and pad character (char) 0.
 */
package unnamed;

public final class Base64Variants {
    /**
     * The standard alphabet with '=' as the pad character and 76 as the line length.
     */
    public static final Base64Variant MIME = new Base64Variant("MIME", "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/", true, '=', 76);
    public static final Base64Variant MIME_NO_LINEFEEDS;
    public static final Base64Variant PEM;
    public static final Base64Variant MODIFIED_FOR_URL;

    static {
        Base64Variant base64Variant = MIME;
        Base64Variant.PaddingBehavior paddingBehavior = base64Variant.h;
        MIME_NO_LINEFEEDS = new Base64Variant(base64Variant, "MIME-NO-LINEFEEDS", true, '=', paddingBehavior, Integer.MAX_VALUE);
        PEM = new Base64Variant(base64Variant, "PEM", true, '=', base64Variant.h, 64);
        String str = "ABCDEFGHIJKLMNOPQRSTUVWXYZabcdefghijklmnopqrstuvwxyz0123456789+/";
        StringBuilder sb = new StringBuilder(str);
        // Both characters occur once in the alphabet, so each indexOf finds exactly one position
        // to replace.
        sb.setCharAt(sb.indexOf("+"), '-');
        sb.setCharAt(sb.indexOf("/"), '_');
        MODIFIED_FOR_URL = new Base64Variant("MODIFIED-FOR-URL", sb.toString(), false, (char) 0, Integer.MAX_VALUE);
    }
}
