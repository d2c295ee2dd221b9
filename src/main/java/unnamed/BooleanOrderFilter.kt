/*
 * Filter stage for boolean properties with a fixed priority of 9; a source counts as not selected
 * unless it is exactly true.
 */
package unnamed

class BooleanOrderFilter(next: SourceFilterChain) : SourceFilter(next) {

    @JvmField
    val order = 9

    override fun canHandle(property: FilterProperty<*>): Boolean {
        return property.descriptor.isBoolean
    }

    override fun getPriority(): Int {
        return order
    }

    override fun isNotSelected(source: Any) = source as Boolean != true
}
