package unnamed;

/**
 * Each constant's label equals its name.
 */
public enum ButtonStyle {
    @Label("Primary") Primary,
    @Label("Secondary") Secondary,
    @Label("None") None;
}
