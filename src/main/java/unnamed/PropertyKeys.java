/*
 * Holds one prebuilt JSON key option set for "nm", "p", "s", "hd" and "d".
 */
package unnamed;

public final class PropertyKeys {
    public static final JsonTokenReader.KeyOptions propertyKeys =
            JsonTokenReader.KeyOptions.of("nm", "p", "s", "hd", "d");
}
