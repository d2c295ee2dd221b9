/*
 * Orders strings by String.compareTo, lexicographically by UTF-16 code unit; null arguments throw.
 */
package zone.bi.mobile.fingerprint.api.serialize;

import java.util.Comparator;

public final class StringKeyComparator implements Comparator<String> {
    @Override // java.util.Comparator
    public final int compare(String str, String str2) {
        return str.compareTo(str2);
    }
}
