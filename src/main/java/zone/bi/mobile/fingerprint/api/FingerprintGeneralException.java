package zone.bi.mobile.fingerprint.api;

import zone.bi.mobile.sdk.utils.annotations.Public;

/**
 * Checked: the patches declare it. Written from its uses.
 */
@Public
public class FingerprintGeneralException extends Exception {
    public FingerprintGeneralException(String str) {
        super(str);
    }
}
