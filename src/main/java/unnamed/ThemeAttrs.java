package unnamed;

/**
 * Static holder only. The three ids keep their declared order.
 */
public final class ThemeAttrs {
    // Theme attribute resource ids.
    public static final int[] themeAttrs = {2130968965, 2130969251, 2130969252};
}
