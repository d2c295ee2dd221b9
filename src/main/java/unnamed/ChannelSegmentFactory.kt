/*
 * Wraps segment creation as a two-argument function value, so channel code can create the next
 * segment from an id and its predecessor.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import kotlin.jvm.functions.Function2

import java.util.Objects

// Function reference to ChannelSegments.createSegment
class ChannelSegmentFactory(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(segmentId: Any?, previous: Any?): Any? {
        val id = (segmentId as Number).toLong()
        val prev = previous as ChannelSegment<Any?>
        // The new segment links to prev and shares its channel; requireNonNull throws if prev has
        // no channel, and a non-Number id or a non-segment prev fails the casts.
        return ChannelSegment<Any?>(id, prev, Objects.requireNonNull(prev.channel), 0)
    }

    companion object {
        @JvmField
        val CREATE_SEGMENT = ChannelSegmentFactory(
            2,
            ChannelSegments::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/channels/ChannelSegment;)Lkotlinx/coroutines/channels/ChannelSegment;",
            1
        )
    }
}
