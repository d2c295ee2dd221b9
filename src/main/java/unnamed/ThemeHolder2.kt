package unnamed

/**
 * Holds one colorScheme, fixed at construction.
 */
public class ThemeHolder2(public val colorScheme: CompletionCallback)
