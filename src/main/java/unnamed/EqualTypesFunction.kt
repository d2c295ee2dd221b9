/*
 * A bound callable reference to equalTypes on RowComparator. It reports its name, owner and JVM
 * signature for reflection, and calls delegate to matches on the receiver.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

internal class EqualTypesFunction : FunctionReference, (KotlinType, KotlinType) -> Boolean {
    constructor(arity: Int, receiver: Any?) : super(arity, receiver)
    override fun getName(): String = "equalTypes"
    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(RowComparator::class.java)
    override fun getSignature(): String = "equalTypes(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
    /**
     * receiver must be a RowComparator, or the cast throws ClassCastException.
     */
    override fun invoke(p1: KotlinType, p2: KotlinType): Boolean = (receiver as RowComparator).matches(p1, p2)
}
