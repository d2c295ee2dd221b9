/*
 * When invoked, it casts its receiver to BindUseCase and returns observeBound for RESTAURANT; any
 * other receiver type throws ClassCastException.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

import ru.ralnotra.android.common.model.BoundData

class RestaurantBindingFunction(arity: Int, receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function0<Any?> {
    override fun invoke(): Any? {
        return (receiver as BindUseCase).observeBound(BoundData.BindType.RESTAURANT)
    }
}
