/*
 * Deserializes a JSON value for IterableValue by delegating to Jackson's root deserializer for
 * List, then wraps the resulting iterable in IterableAdapter.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.util.ClassUtil

object ListDeserializer : rog(IterableValue::class.java) {
    override fun deserialize(parser: JsonParser, context: DeserializationContext): Any? {
        val type = context.typeFactory.constructType(List::class.java)
        val d = context.findRootValueDeserializer(type)
            ?: context.reportBadDefinition(type, "Could not find JsonDeserializer for type ${ClassUtil.getTypeDescription(type)}")
        val result = d.deserialize(parser, context)
        return IterableAdapter(result as Iterable<*>)
    }
}
