/*
 * Named, modified item holding typed sections, an optional header and an enabled flag.
 */
package unnamed

interface ItemSection2 : NamedItem, ModifiedItem {
    val sections: List<TypedNamedItem>
    val header: DeclarationVisibility?
    val isEnabled: Boolean
}
