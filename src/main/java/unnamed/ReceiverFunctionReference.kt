package unnamed

class ReceiverFunctionReference(
    arity: Int,
    receiver: Any?, owner: Class<*>?, name: String, signature: String, flags: Int
) : FunctionReferenceBase(arity, receiver, owner, name, signature, flags),
    kotlin.jvm.functions.Function0<Unit> {
    /**
     * Throws ClassCastException unless the bound receiver is an OrderViewModel.
     */
    override fun invoke() {
        (receiver as OrderViewModel).refresh()
    }
}
