/*
 * Thin constructors over FunctionReferenceImpl for Kotlin callable references, each passing arity,
 * name and signature straight through.
 */
package unnamed;

import kotlin.jvm.internal.FunctionReferenceImpl;

public class FunctionReferenceAdapter extends FunctionReferenceImpl {
    public FunctionReferenceAdapter(int arity, DeclarationContainer container, String name, String signature) {
        // The owner comes from the container's holder class; flags are 0 when the container is a
        // TypeDescriptor and 1 otherwise.
        super(arity, BaseCallableReference.NO_RECEIVER, ((ClassHolder2) container).getHolderClass(), name, signature,
                !(container instanceof TypeDescriptor) ? 1 : 0);
    }

    public FunctionReferenceAdapter(int arity, Class owner, String name, String signature, int flags) {
        super(arity, BaseCallableReference.NO_RECEIVER, owner, name, signature, flags);
    }

    /** Bound receiver constructor */
    public FunctionReferenceAdapter(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        super(arity, receiver, owner, name, signature, flags);
    }
}
