package zone.bi.mobile.fingerprint.api.serialize;

/**
 * Checked, unlike FingerprintException, so callers must catch or declare it.
 */
public final class FingerprintSerializeException extends Exception {
    public FingerprintSerializeException(String str) {
        super(str);
    }

    public FingerprintSerializeException(Throwable cause) {
        super(cause);
    }
}
