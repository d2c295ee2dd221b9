/*
 * Renders an entry as an indented "name = value", listing byte arrays element by element.
 */
package unnamed

internal val PreferenceEntryFormatter: (Map.Entry<Key2<*>, Any>) -> CharSequence = {
    val value = it.value
    "  ${it.key.name} = ${if (value is ByteArray) { value.joinToString(", ") }
        else it.value}"
}
