/*
 * A no-argument function reference that calls runAction on its bound receiver; invoking it throws
 * if the receiver is not an OrderViewModel.
 */
package unnamed

class OrderRunAction(arity: Int, boundReceiver: Any?, owner: Class<*>?, name: String?, signature: String?, flags: Int) : FunctionReferenceAdapter(arity, boundReceiver, owner, name, signature, flags), Function0<Unit> {

public override operator fun invoke() {
(receiver as OrderViewModel).runAction()
}

}
