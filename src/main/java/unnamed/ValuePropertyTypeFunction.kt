/*
 * Function reference that invokes getValueClassPropertyType on a bound ValueClassDescriptor,
 * passing its argument as a Name.
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class ValuePropertyTypeFunction(
    arity: Int,
    receiver: Any?
) : FunctionReferenceSupport(arity, receiver), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any {
        val name = p1 as Name
        return (receiver as ValueClassDescriptor).getValueClassPropertyType(name)
    }

    override fun getName(): String = "getValueClassPropertyType"

    /**
     * Name, owner and signature describe the referenced method for reflection. The signature
     * string must match that method's JVM descriptor.
     */
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(ValueClassDescriptor::class.java)

    override fun getSignature(): String =
        "getValueClassPropertyType(Lorg/jetbrains/kotlin/name/Name;)Lorg/jetbrains/kotlin/types/SimpleType;"
}
