package zone.bi.mobile.fingerprint.api.serialize;

/**
 * Checked, unlike FingerprintException, so callers must catch or declare it.
 */
public final class SerializeException extends Exception {
    public SerializeException(String str) {
        super(str);
    }
}
