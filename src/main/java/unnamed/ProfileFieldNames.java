/*
 * Keeps one shared FieldNames set of five short JSON keys.
 */
package unnamed;

public final class ProfileFieldNames {
    public static final JsonTokenReader.FieldNames PROFILE_FIELD_KEYS = JsonTokenReader.FieldNames.of("nm", "p", "s", "r", "hd");
}
