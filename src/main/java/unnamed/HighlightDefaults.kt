/*
 * Exposes DefaultToHighlightedHashmap.DEFAULT as a static field for Java callers.
 */
package unnamed

public object HighlightDefaults {

    @JvmField
    public val DEFAULT = DefaultToHighlightedHashmap.DEFAULT
}
