/*
 * Holds the JSON key set "nm", "hd" and "it", created once when the class loads.
 */
package unnamed;

public final class ParamKeys {
    public static final JsonKeyReader.KeySet keys = ((JsonKeyReader.KeySet) null).of("nm", "hd", "it");
}
