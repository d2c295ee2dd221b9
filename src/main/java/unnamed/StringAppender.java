package unnamed;

public final class StringAppender {
    /**
     * Mutates sb and returns its full contents; for example, "a" plus "b" and 'c' gives "abc".
     */
    public static String appendAndGet(StringBuilder sb, String str, char c) {
        sb.append(str);
        sb.append(c);
        return sb.toString();
    }
}
