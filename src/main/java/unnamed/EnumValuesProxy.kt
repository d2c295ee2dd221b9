/*
 * Serialized form of an enum entries list: it keeps only the element class, and readResolve
 * rebuilds the list from that enum's constants.
 */
package unnamed

import java.io.Serializable

internal class EnumValuesProxy<E : Enum<E>>(elements: Array<out E>) : Serializable {
    @Suppress("UNCHECKED_CAST")
    val elementType: Class<E> = elements.javaClass.componentType!! as Class<E>

    private fun readResolve(): Any = EnumEntriesList(elementType.enumConstants!!)
}
