/*
 * A function reference to ClassHolder.searchMethodsByNameWithoutBuiltinMagic. invoke calls that
 * method on the bound receiver, while name, owner and signature describe the target to Kotlin
 * reflection.
 */
package unnamed

import kotlin.jvm.internal.FunctionReference

internal class SearchMethodsReference(arity: Int, receiver: Any?) : FunctionReference(arity, receiver), Function1<Name, Collection<*>> {
    /**
     * A receiver that is not a ClassHolder makes the cast throw.
     */
    override fun invoke(methodName: Name): Collection<*> = (this.receiver as ClassHolder).searchMethodsByNameWithoutBuiltinMagic(methodName)

    override val name: String
        get() = "searchMethodsByNameWithoutBuiltinMagic"
    override val owner: KDeclarationContainer
        get() = Reflection.factory.getOrCreateKotlinClass(ClassHolder::class.java)
    override val signature: String
        get() = "searchMethodsByNameWithoutBuiltinMagic(Lorg/jetbrains/kotlin/name/Name;)Ljava/util/Collection;"
}
