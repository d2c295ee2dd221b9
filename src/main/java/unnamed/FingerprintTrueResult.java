/*
 * Returns a fixed result: getResult always gives Boolean.TRUE, whatever signal is passed to the
 * parent constructor.
 */
package unnamed;

import java.io.Serializable;

public final class FingerprintTrueResult extends Collector2 {

    public FingerprintTrueResult(zone.bi.mobile.fingerprint.api.c fingerprintSignal) {
        super(fingerprintSignal);
    }

    @Override
    public final Serializable getResult() {
        return Boolean.TRUE;
    }
}
