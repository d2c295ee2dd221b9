/*
 * Defines a visibility value that prints as protected and reports Protected as its self. It
 * compares equal to itself, above Restricted and StrictlyRestricted, and below every other
 * visibility except Incomparable, for which there is no ordering (null).
 */
package unnamed

class ProtectedAndPackageVisibility internal constructor(internalName: String, isVisible: Boolean) : AbstractDecoder(internalName, isVisible) {
    override val stringValue: String
        get() = "protected/*protected and package*/"

    override val self: AbstractDecoder
        get() = Visibilities.Protected.INSTANCE

    override fun compareDepth(what: AbstractDecoder): Int? =
        when {
            this === what -> 0
            what === Visibilities.Incomparable.INSTANCE -> null
            what === Visibilities.Restricted.INSTANCE || what === Visibilities.StrictlyRestricted.INSTANCE -> 1
            else -> -1
        }

    companion object {
        @JvmField
        val PROTECTED_AND_PACKAGE = ProtectedAndPackageVisibility("protected_and_package", true)
    }
}
