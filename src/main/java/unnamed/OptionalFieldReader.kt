/*
 * Builds a BitMask over a descriptor whose predicate marks elements that are required but
 * nullable, keeping the latest answer in lastReadResult.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

public class OptionalFieldReader(schema: SerialDescriptor) {

    public val reader: BitMask = BitMask(schema, this::readIfAbsent)

    public var lastReadResult: Boolean = false

    private fun readIfAbsent(schema: SerialDescriptor, index: Int): Boolean {
        // A non-optional element with a nullable descriptor gives true; any optional element gives
        // false.
        val response = schema.isElementOptional(index).let(Boolean::not) && schema.getElementDescriptor(index).isNullable
        lastReadResult = response
        return response
    }

}
