/*
 * Builds a map from each binding key's id to a binding that pairs the key with a factory reading a
 * value from an element.
 */
package unnamed

import ru.ralnotra.android.common.model.JsonConverter

class ConverterRegistry2(val converter: JsonConverter) {

    val bindingsByKey = listOf(
        Binding(BindingKeys.A, ElementValueReader(0)),
        Binding(BindingKeys.B, ConvertingReader(RegistryFunction(this, 1), 0)),
    ).associateBy { it.key.id }

    class Binding<T>(val key: BindingKeys<T>, val factory: (element: i09) -> T)
}
