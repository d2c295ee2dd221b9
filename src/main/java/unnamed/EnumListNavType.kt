/*
 * Maps lists of enum constants to and from Bundle entries, strings and saved state, and hands
 * single-constant parsing to an EnumSerializer built from enumClass. Two instances are equal when
 * their serializers are equal.
 */
package unnamed

import android.os.Bundle

class EnumListNavType<D: Enum<D>>(
    enumClass: Class<D>,
): KeyedSerializer<List<D>?>(true) {

    private val enumSerializer =  EnumSerializer(enumClass)

    override fun getFromBundle(
        bundle: Bundle,
        key: String,
    ) = bundle[key] as? List<D>

    /**
     * A string gives a one-element list that holds the constant parsed from it.
     */
    override fun parseValue(value: String): List<D> = listOf(enumSerializer.parseValue(value))

    override fun putInBundle(
        bundle: Bundle,
        key: String,
        value: List<D>?,
    ) = bundle.putSerializable(key, value?.let { ArrayList(it) })

    override fun keysOf(value: List<D>?): List<String> =
        value?.map { it.toString() } ?: emptyList()

    override fun getFromSavedState(savedState: Any?, key: String): List<D> {
        val savedList = savedState as List<D>?
        return if (savedList != null) {
            // The saved items come first, followed by the value parsed from key.
            savedList + listOf(enumSerializer.parseValue(key))
        } else {
            listOf(enumSerializer.parseValue(key))
        }
    }
    override fun valueEquals(value1: Any?, value2: Any?) = run {
        val list1 = value1.let { it as List<D>? }
        val list2 = value2.let { it as List<D>? }

        // Copying both sides makes the comparison go element by element, in order, whatever the
        // List implementation. A null list equals only null.
        list1?.let { ArrayList(it) } == list2?.let { ArrayList(it) }
    }

    override fun equals(other: Any?) = run {
        if (this === other) true
        else if (other !is EnumListNavType<*>) false
        else enumSerializer == other.enumSerializer
    }

    override fun hashCode(): Int = enumSerializer.hashCode()

    override fun getTypeName(): String = "List<${enumSerializer.enumClass.name}>"

    override fun createDefault(): List<D>? = emptyList()
}
