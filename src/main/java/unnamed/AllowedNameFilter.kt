/*
 * Returns the descriptor mapped through Filters.findFirst with ItemMapper.INSTANCE when its name
 * is in BaseFilter.allowedNames, otherwise null.
 */
package unnamed

internal class AllowedNameFilter : BaseFilter() {
    companion object {
        @JvmField
        val NONE: Int = 0

        @MethodAnnotation
        fun filterAllowed(descriptor: FunctionDescriptor): FunctionDescriptor? {
            return descriptor.takeIf { it.name in BaseFilter.allowedNames }
                ?.let { Filters.findFirst(it, ItemMapper.INSTANCE) }
        }
    }
}
