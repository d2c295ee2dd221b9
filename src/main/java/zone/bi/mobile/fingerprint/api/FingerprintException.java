/*
 * Unchecked exception with a message and an optional cause; callers need not declare it.
 */
package zone.bi.mobile.fingerprint.api;

public final class FingerprintException extends RuntimeException {
    public FingerprintException(String str) {
        super(str);
    }

    public FingerprintException(String str, Throwable th) {
        super(str, th);
    }
}
