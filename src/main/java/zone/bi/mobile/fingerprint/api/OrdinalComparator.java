/*
 * Orders ParameterType values by ordinal(), ascending; Integer.compare gives the sign without
 * subtraction, so it cannot overflow.
 */
package zone.bi.mobile.fingerprint.api;

import java.util.Comparator;

public final class OrdinalComparator implements Comparator<ParameterType> {
    @Override // java.util.Comparator
    public final int compare(ParameterType fingerprintSignal, ParameterType fingerprintSignal2) {
        return Integer.compare(fingerprintSignal.ordinal(), fingerprintSignal2.ordinal());
    }
}
