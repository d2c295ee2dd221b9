/*
 * Holds prebuilt JSON key option sets for "ef" and for the "nm"/"v" pair, plus open slots for a
 * paging source and four animatable holders.
 */
package unnamed;

public final class EventKeys {
    public static final JsonTokenReader.KeyOptions efKey = JsonTokenReader.KeyOptions.of("ef");
    public static final JsonTokenReader.KeyOptions nameValueKeys = JsonTokenReader.KeyOptions.of("nm", "v");

    public ListPagingSource primary;
    public AnimatableHolder secondary;
    public AnimatableHolder tertiary;
    public AnimatableHolder quaternary;
    public AnimatableHolder quinary;
}
