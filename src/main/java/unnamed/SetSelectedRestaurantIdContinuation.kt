/*
 * Holds the suspended state of SetSelectedRestaurantIdUseCase's invoke: the restaurant id fields,
 * the resume result and the label. Resuming re-enters invoke with this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

public class SetSelectedRestaurantIdContinuation(
    private val useCase: SetSelectedRestaurantIdUseCase,
    completion: Continuation<Any?>,
) : ContinuationImpl(completion) {
  public var previousRestaurantId: String? = null

  public var restaurantId: String? = null

  public var result: Any? = null

  public var label: Int = 0

  override fun invokeSuspend(result: Result<Any?>): Any? {
      this.result = result
      // Setting the sign bit marks a resume, which invoke checks so that it reuses this object.
      this.label = label or Int.MIN_VALUE
      return this.useCase.invoke(null, this)

  }
}
