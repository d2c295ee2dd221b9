package unnamed

import kotlin.jvm.internal.Lambda
class ItemTypeMatcher2(arity: Int) : Lambda<Any?>(arity), ResponseMatcher<Any?, MutableList<Any?>, Int, Boolean> {
    override fun invoke(
        request: Any?,
        callArguments: MutableList<Any?>,
        callSequence: Int
    ): Boolean {
        // Decides on the request type alone; arguments and call sequence are ignored.
        return request is TopCategory
    }
}
