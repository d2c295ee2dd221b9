/*
 * Function object that ignores the descriptor it is given and always returns null.
 */
package unnamed

object DescriptorClassCheck : (FunctionDescriptor) -> Any? {

    override fun invoke(function: FunctionDescriptor): Any? {
        return null
    }
}
