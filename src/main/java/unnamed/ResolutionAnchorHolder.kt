/*
 * Holds one shared TaggedValue named ResolutionAnchorProvider, created with 0.
 */
package unnamed

internal object ResolutionAnchorHolder {

    val anchorProvider = TaggedValue("ResolutionAnchorProvider", 0)
}
