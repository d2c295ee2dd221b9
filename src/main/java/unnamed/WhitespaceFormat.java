/*
 * Describes output whitespace as a newline string, an indent string and a flag for ending with a
 * newline. The constructor matches both strings against a pattern before storing them and calls
 * CoroutineErrors.error with a message when either fails.
 */
package unnamed;

public final class WhitespaceFormat {
    public static final WhitespaceFormat DEFAULT = new WhitespaceFormat("", "", false);

    public final String newline;
    public final String indent;
    public final boolean endsWithNewline;

    static {
        new WhitespaceFormat("\n", "  ", true);
    }

    public WhitespaceFormat(String str, String str2, boolean z) {
        if (!str.matches("")) {
            CoroutineErrors.error("Only combinations of \\n and \\r are allowed in newline.");
            // Reached only if the error call returns; throwing null then raises
            // NullPointerException, so construction never completes on a failed check.
            throw null;
        }
        if (!str2.matches("")) {
            CoroutineErrors.error("Only combinations of spaces and tabs are allowed in indent.");
            throw null;
        }
        this.newline = str;
        this.indent = str2;
        this.endsWithNewline = z;
    }
}
