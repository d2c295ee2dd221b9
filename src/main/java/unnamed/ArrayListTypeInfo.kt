/*
 * Type descriptor whose type name is always the Kotlin ArrayList class name.
 */
package unnamed

class ArrayListTypeInfo(range: Range) : TypeInfoBase(range) {
    override fun getTypeName(): String {
        return "kotlin.collections.ArrayList"
    }
}
