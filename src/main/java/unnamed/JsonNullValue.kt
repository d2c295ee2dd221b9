/*
 * A singleton JSON element for null, serialized by JsonNullSerializer and rendered as the literal
 * text null.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

@Serializable(JsonNullSerializer::class)
public object JsonNullValue : JsonElementBase() {

    public const val NULL_LITERAL = "null"

    override fun asJsonText(): String = NULL_LITERAL

    public fun serializer(): KSerializer<JsonNullValue> = JsonNullSerializer
}
