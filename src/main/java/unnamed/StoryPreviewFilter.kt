package unnamed

import kotlin.jvm.internal.Lambda

/**
 * Three-argument predicate that matches only StoryPreviewItem instances, ignoring the list and
 * index.
 */
class StoryPreviewFilter(arity: Int) : Lambda<Boolean>(arity), Function3<Any?, List<*>, Int, Boolean>
{
    override fun invoke(item: Any?, list: List<*>, index: Int): Boolean
    {
        return item is StoryPreviewItem
    }

}
