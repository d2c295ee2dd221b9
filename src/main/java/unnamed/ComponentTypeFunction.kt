/*
 * Wraps Class.getComponentType as a one-argument function reference; invoke casts its argument to
 * Class and returns its component type.
 */
package unnamed

class ComponentTypeFunction(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceAdapter(arity, owner, name, signature, flags), Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        // A non-Class argument throws ClassCastException; a non-array class yields null.
        val type = p1 as Class<*>
        return type.componentType
    }

    companion object {
        @JvmField
        val COMPONENT_TYPE = ComponentTypeFunction(1, Class::class.java, "getComponentType",
            "getComponentType()Ljava/lang/Class;", 0)
    }
}
