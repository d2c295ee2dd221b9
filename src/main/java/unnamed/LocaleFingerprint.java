/*
 * A collector whose value is the string form of the JVM's default Locale, for example "en_US".
 */
package unnamed;

import java.io.Serializable;
import java.util.Locale;

public final class LocaleFingerprint extends Collector2 {
    public LocaleFingerprint(zone.bi.mobile.fingerprint.api.c signal) {
        super(signal);
    }

    @Override
    public final Serializable compute() {
        return Locale.getDefault().toString();
    }
}
