/*
 * Maps property names to types for several underlying properties and answers whether a given name
 * belongs to them.
 */
package unnamed

class MultiFieldValueClassRepresentation<Type : HistoryCardMarker>(
    val underlyingProperties: ArrayList<Pair<Name, Type>>
) : ItemMatcher2<Type>() {
    val propertyNamesToTypes = underlyingProperties.toMap()
    /**
     * toMap keeps one entry per name, so a smaller map means a name repeats, and construction then
     * fails with IllegalArgumentException.
     */
    init {
        require(propertyNamesToTypes.size == underlyingProperties.size) { "Some properties have the same names" }
    }

    override fun matches(name: Name): Boolean = name in propertyNamesToTypes
    override fun toString(): String = "MultiFieldValueClassRepresentation(underlyingPropertyNamesToTypes=$underlyingProperties)"
}
