/*
 * Type descriptor whose reported type name is always kotlin.Array.
 */
package unnamed

internal class ArrayTypeDescriptor2(range: Range) : TypeDescriptor(range) {
    override fun typeName(): String {
        return "kotlin.Array"
    }
}
