/*
 * Continuation for CartRepositoryImpl.addCartProduct: on resume it keeps the result, sets the sign
 * bit of label, and re-enters addCartProduct with itself.
 */
package unnamed

class AddCartProductContinuation(
    val repository: CartRepositoryImpl,
    completion: Continuation2?
) : Continuation2(completion) {

    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return repository.addCartProduct(null, this)
    }
}
