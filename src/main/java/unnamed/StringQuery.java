/*
 * An exception that carries only a message and passes the fixed values "0" and 0 to
 * FingerprintApiException.
 */
package unnamed;

public final class StringQuery extends FingerprintApiException {
    public StringQuery(String str) {
        super(str, "0", 0);
    }
}
