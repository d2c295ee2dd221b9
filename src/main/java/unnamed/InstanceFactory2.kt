/*
 * A zero-argument function object whose INSTANCE is shared and carries the reflective description
 * of DefaultInstance's no-argument constructor.
 */
package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl

// Constructor reference that creates a new DefaultInstance.
class DefaultInstanceReference(arity: Int, owner: Class<*>, name: String, signature: String, flags: Int) :
    FunctionReferenceImpl(arity, owner, name, signature, flags), Function0<DefaultInstance> {

    companion object {
        @JvmField
        val INSTANCE = DefaultInstanceReference(0, DefaultInstance::class.java, "<init>", "<init>()V", 0)
    }

    /**
     * Each call builds a fresh DefaultInstance, and nothing is cached between calls.
     */
    override fun invoke(): DefaultInstance {
        return DefaultInstance()
    }
}
