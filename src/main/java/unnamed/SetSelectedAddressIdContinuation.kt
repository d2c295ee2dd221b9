package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl

/**
 * Класс-продолжение для setSelectedAddressId-функции.
 * [label] хранит номер продолжения с которого необходимо продолжить выполнение функции
 * [result] хранит результат выполения предыдущей итерации
 */
class SetSelectedAddressIdContinuation(val repository: DeliveryRepositoryImpl, completion: ContinuationImpl) :
    ContinuationImpl(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // The sign bit marks this call as a resumption rather than a first call. The lower bits
        // keep the step number.
        label = label or Int.MIN_VALUE
        return repository.setSelectedAddressId(null, this)
    }
}
