/*
 * Holds shared Name identifiers for the getFirst and getLast accessors.
 */
package unnamed

object AccessorNames {
    @JvmField
    val getFirstName: Name = Name.identifier("getFirst")

    @JvmField
    val getLastName: Name = Name.identifier("getLast")
}
