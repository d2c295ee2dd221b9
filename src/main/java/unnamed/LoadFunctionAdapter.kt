/*
 * Exposes MemberDeserializer.loadFunction as a two-argument function reference that reports its
 * owner class, name and JVM signature for reflection. Invoking it forwards the proto to the given
 * deserializer.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReference
import kotlin.jvm.internal.Reflection

class LoadFunctionAdapter(arity: Int) : FunctionReference(arity), Function2<MemberDeserializer, FunctionProto, SimpleFunctionDescriptor> {
    override fun getOwner() = Reflection.getOrCreateKotlinClass(MemberDeserializer::class.java)

    override val name: String
        get() = "loadFunction"

    override fun getSignature() = "loadFunction(Lorg/jetbrains/kotlin/metadata/ProtoBuf\$Function;)" +
                "Lorg/jetbrains/kotlin/descriptors/SimpleFunctionDescriptor;"

    override fun invoke(p1: MemberDeserializer, p2: FunctionProto) = p1.loadFunction(p2)

    companion object {
        // Shared instance whose arity of 2 matches the two parameters of invoke.
        @JvmField
        val INSTANCE = LoadFunctionAdapter(2)
    }
}
