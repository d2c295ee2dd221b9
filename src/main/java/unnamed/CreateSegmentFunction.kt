/*
 * Function-reference object that builds a new SemaphoreSegment from a Long and a previous segment,
 * which may be null, passing 0 as the third constructor argument; one shared instance is exposed
 * as CREATE_SEGMENT.
 */
package unnamed

import kotlin.Function2
import kotlin.jvm.internal.FunctionReferenceImpl

class CreateSegmentFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function2<Long, SemaphoreSegment?, SemaphoreSegment> {
    override fun invoke(p1: Long, p2: SemaphoreSegment?): SemaphoreSegment =
        SemaphoreSegment(p1, p2, 0)

    companion object {
        @JvmField
        val CREATE_SEGMENT = CreateSegmentFunction(2, SemaphoreSegments::class.java, "createSegment", "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;", 1)
    }
}
