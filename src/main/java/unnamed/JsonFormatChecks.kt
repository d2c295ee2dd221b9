/*
 * Guards that reject any encoder or decoder not meant for JSON by passing
 * CoroutineErrors.illegalState a message naming the actual runtime class. The decoder guard also
 * hands back the decoder already cast to JsonValueDecoder, so callers can use JSON-specific
 * members without casting again.
 */
package unnamed

import kotlin.jvm.internal.Reflection

/**
 * JSON encoding/decoding validation functions.
 *
 * Provides [requireJsonEncoder] and [requireJsonDecoder] to ensure
 * components only work with Json serialization format.
 */

val cachedLambda = ComposableBlock(915403102, false, ViewBindingCreator3(1))

/**
 * Returns normally only when encoder is a JsonValueEncoder. Any other type builds the message and
 * goes to illegalState.
 */
fun requireJsonEncoder(encoder: ValueEncoder) {
    if (encoder !is JsonValueEncoder) {
        val message =
            StringBuilder()
                .append("This serializer can be used only with Json format.")
                .append("Expected Encoder to be JsonEncoder, got ")
                .append(Reflection.getOrCreateKotlinClass(encoder::class.java))
                .toString()
        CoroutineErrors.illegalState(message)
    }
}

fun requireJsonDecoder(decoder: ValueDecoder): JsonValueDecoder? {
    val jsonDecoder = decoder as? JsonValueDecoder
    if (jsonDecoder == null) {
        val message =
            StringBuilder()
                .append("This serializer can be used only with Json format.")
                .append("Expected Decoder to be JsonDecoder, got ")
                .append(Reflection.getOrCreateKotlinClass(decoder::class.java))
                .toString()
        CoroutineErrors.illegalState(message)
        // This null return is reached only if illegalState returns rather than throws.
        return null
    }
    return jsonDecoder
}
