package unnamed

import kotlin.jvm.internal.Lambda
class TypeCheckPredicate15(arity : Int) : Lambda (arity), Function3<Any?, Any?, Any?, Any?>  {

    /**
     * The casts throw on wrong argument types; the result only tests for Entity.
     */
    override fun invoke(transformerStack: Any?, valid: Any?, currentPosition: Any?): Any? {
        valid as List<*>
        (currentPosition as Number).toInt()

        return transformerStack is Entity

    }
}
