package unnamed

/**
 * Holds one colorScheme, fixed at construction.
 */
public class CompletionCallbackHolder(public val colorScheme: CompletionCallback)
