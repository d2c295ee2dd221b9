/*
 * Appends a map's string form and one character to a builder and returns the builder's whole text;
 * for example, "x=" plus {a=1} and ')' gives "x={a=1})".
 */
package unnamed;

import java.util.Map;

public final class MapFormatter {
    
    public static String formatMapWithSuffix(StringBuilder sb, Map map, char c) {
        sb.append(map);
        sb.append(c);
        return sb.toString();
    }
}
