/*
 * Holds one JsonConverter instance as a read-only property.
 */
package unnamed

import ru.ralnotra.android.common.model.JsonConverter

class JsonConverterHolder(val jsonConverter: JsonConverter)
