package unnamed;

public final class FieldKeys {
    // Field names read by the JSON parser
    public static final JsonFieldReader.Options jsonKeys = ((JsonFieldReader.Options) null).of("s", "e", "o", "nm", "m", "hd");

}
