/*
 * Zero-argument function reference to FactoryProduct's no-arg constructor; each invoke builds a
 * new FactoryProduct, shared through the FACTORY instance.
 */
package unnamed

class ObjectFactory2(arity: Int, owner: Class<*>, name: String, ret: String, tag: Int) : FunctionReferenceAdapter(arity, owner, name, ret, tag),
    Function0<Any> {

    override fun invoke(): Any {
        return FactoryProduct()
    }

    companion object {
        @JvmField
        val FACTORY = ObjectFactory2(0, FactoryProduct::class.java, "<init>", "<init>()V", 0)
    }
}
