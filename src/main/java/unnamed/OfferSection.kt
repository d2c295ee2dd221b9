/*
 * Annotatable section with a header, its items and an expanded flag.
 */
package unnamed

interface OfferSection : Annotatable {
    val isExpanded: Boolean
    val header: SectionHeader
    val items: List<SectionItem>
}
