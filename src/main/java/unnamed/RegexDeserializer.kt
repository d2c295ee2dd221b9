/*
 * Reads a JSON tree and turns either a plain string or an object with a pattern and optional
 * options into a Kotlin Regex. Any other node type fails with IllegalStateException.
 */
package unnamed

import com.fasterxml.jackson.core.JsonParser
import com.fasterxml.jackson.databind.DeserializationContext
import com.fasterxml.jackson.databind.node.ArrayNode
import com.fasterxml.jackson.databind.node.JsonNodeType
import com.fasterxml.jackson.databind.node.ObjectNode

/**
 * Deserializer to parse a Regex object from, e.g.:
 *
 * "^(hello|goodbye)$" or
 *
 *
 * {
 *   "pattern": "^(hello|goodbye)$",
 *   "options": [
 *      "IGNORE_CASE",
 *      "COMMENTS"
 *   ]
 * }
 */
internal object RegexDeserializer : rog<Regex>(Regex::class.java) {

    override fun deserialize(jp: JsonParser, ctxt: DeserializationContext): Regex {
        // Reading the whole tree lets the node type choose between the string form and the object
        // form.
        val node = ctxt.readTree(jp)

        return when {
            node.nodeType == JsonNodeType.STRING -> Regex(node.asText())
            node is ObjectNode -> {
                // A missing pattern key makes get return null, so asText then throws.
                val pattern = node.get("pattern").asText()
                val options = if (node.has("options")) {
                    val optionsNode = node.get("options")
                    if (optionsNode !is ArrayNode) {
                        error("Expected an array of strings for RegexOptions, but type was ${JsonNodeType.OBJECT}")
                    }
                    // Each entry must exactly match a RegexOption constant name, or valueOf throws
                    // IllegalArgumentException; duplicate entries collapse in the set.
                    optionsNode.elements().asSequence().map { RegexOption.valueOf(it.asText()) }.toSet()
                } else {
                    emptySet()
                }

                Regex(pattern, options)
            }
            else -> {
                error("Expected a string or an object to deserialize a Regex, but type was ${node.nodeType}")
            }
        }
    }
}
