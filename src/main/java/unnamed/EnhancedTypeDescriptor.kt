/*
 * Acts as a marker descriptor whose presence alone carries meaning: the annotations, members and
 * type getters each throw IllegalStateException. Only datum computes a value, resolving this
 * object's class through Filters and returning that class's scope id.
 */
package unnamed

object EnhancedTypeDescriptor : NodeProperties {

    override val annotations: Labelled
        get() {
            throw IllegalStateException("No methods should be called on this descriptor. Only its presence matters")
        }

    override val datum: ScopeId?
        get() {
            val classDescriptor = Filters.classOf(this)
            // An error class is treated like a missing one, so datum is null in both cases.
            var unwrappedClassDescriptor = if (classDescriptor != null) {
                if (ErrorTypes.isError(classDescriptor)) {
                    null
                } else {
                    classDescriptor
                }
            } else null

            return if(unwrappedClassDescriptor != null) Filters.scopeIdOf(unwrappedClassDescriptor) else null
        }

    override val members: Map<Name, ArgumentValue<*>>
        get() {
            throw IllegalStateException("No methods should be called on this descriptor. Only its presence matters")
        }

    override val type: KotlinType
        get() {
            throw IllegalStateException("No methods should be called on this descriptor. Only its presence matters")
        }

    override fun toString(): String {
        return "[EnhancedType]"
    }

}
