/*
 * A continuation that records the resumed value, sets label's sign bit and calls obj.insert again,
 * passing itself.
 */
package unnamed

class MonopolyInsertContinuation(
  val obj: MonopolyContentConsumer,
  completion: kx3,
) : kx3(completion) {
  var result: Any? = null
  var label: Int = 0
  override fun invokeSuspend(result: Any?): Any? {
    this.result = result
    label = label or Int.MIN_VALUE
    return obj.insert(null, this)
  }
}
