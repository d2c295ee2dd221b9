/*
 * A single public static array of eight resource ids that callers share and can change.
 */
package unnamed;

public final class ThemeAttributeIds {
    // Styleable attribute resource ids
    public static final int[] attributeIds = {2130968852, 2130968853, 2130968871, 2130969029, 2130969036, 2130970105, 2130970110, 2130970112};
}
