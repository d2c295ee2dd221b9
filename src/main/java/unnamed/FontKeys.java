/*
 * Shares one JsonTokenReader.Options built from the four font key names.
 */
package unnamed;

public final class FontKeys {
    public static final JsonTokenReader.Options FONT_KEYS = ((JsonTokenReader.Options) null).of("fFamily", "fName", "fStyle", "ascent");
}
