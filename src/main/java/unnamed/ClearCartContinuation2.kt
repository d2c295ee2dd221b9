/*
 * Holds continuation state for a suspend call into ResultFetcher.fetch. On resume it stores the
 * incoming value, sets the sign bit of signature, and calls fetch again with this same object.
 */
package unnamed

import ru.ralnotra.android.common.model.Result

class ClearCartContinuation2(private val useCase: ResultFetcher, kx: ContinuationImpl?) : ContinuationImpl(kx) {
    var lastResult: Result<Unit>? = null
    var savedState = 0
    var savedIndex: Int = 0
    var savedValue: Any? = null
    var signature: Int = 0

    override fun invokeSuspend(j: Any?): Any? {
        this.savedValue = j
        this.signature = this.signature or Integer.MIN_VALUE
        return useCase.fetch(this)
    }
}
