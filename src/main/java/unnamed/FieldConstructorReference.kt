/*
 * A one-argument function reference that wraps a reflected Field in a FieldWrapper and reports
 * FieldWrapper's constructor as its owner, name and JVM signature.
 */
package unnamed

import java.lang.reflect.Field
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

class FieldConstructorReference(
    arity: Int
) :
    FunctionReference(
        arity
    ),
    Function1<Field, FieldWrapper> {
    override fun invoke(field: Field): FieldWrapper {
        return FieldWrapper(field)
    }
    companion object {
        @JvmField
        val FIELD_CONSTRUCTOR: FieldConstructorReference = FieldConstructorReference(1)
    }

    /**
     * JVM descriptor of a constructor that takes one Field and returns void, matching invoke.
     */
    override fun getSignature(): String = "<init>(Ljava/lang/reflect/Field;)V"
    override fun getOwner(): KDeclarationContainer =
        Reflection.getOrCreateKotlinClass(FieldWrapper::class.java)
    override val name: String
        get() = "<init>"
}
