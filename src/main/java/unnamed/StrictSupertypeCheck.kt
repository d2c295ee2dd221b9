/*
 * Function reference named isStrictSupertype over two types. The relation holds when the checker's
 * compareRowsStrict accepts the pair one way but not the reverse, so two types that pass in both
 * directions give false.
 */
package unnamed

import kotlin.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

public class StrictSupertypeCheck(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function2<AbstractKotlinType, AbstractKotlinType, Boolean> {
    public override val name: String get() = "isStrictSupertype"
    public override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(SupertypeChecks::class.java)
    public override fun getSignature(): String = "isStrictSupertype(Lorg/jetbrains/kotlin/types/KotlinType;Lorg/jetbrains/kotlin/types/KotlinType;)Z"
    public override fun invoke(p1: AbstractKotlinType, p2: AbstractKotlinType): Boolean {
        return ItemProvider.Constants.FALLBACK.checker.compareRowsStrict(p1, p2) && !ItemProvider.Constants.FALLBACK.checker.compareRowsStrict(p2, p1)
    }
}
