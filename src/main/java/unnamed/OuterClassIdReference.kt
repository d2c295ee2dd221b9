/*
 * Exposes ClassId.outerClassId as a single property-reference object, so it can serve as the
 * next-value function of generateSequence in findClassAcrossDependencies.
 */
package unnamed

import kotlin.jvm.internal.Reflection
import kotlin.reflect.KDeclarationContainer

object OuterClassIdReference : ReflectedPropertyAdapter() {

    override fun getSignature(): String = "getOuterClassId()Lorg/jetbrains/kotlin/name/ClassId;"

    /**
     * Throws ClassCastException for a receiver that isn't a ClassId; returns null at the outermost
     * class.
     */
    override fun get(receiver: Any?): Any? = (receiver as ClassId).outerClassId

    override fun getName(): String = "outerClassId"

    override fun getOwner(): KDeclarationContainer = Reflection.getOrCreateKotlinClass(
        ClassId::class.java
    )
}
