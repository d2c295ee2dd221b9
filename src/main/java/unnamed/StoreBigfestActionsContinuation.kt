/*
 * Holds the suspended state of BigfestRepositoryImpl.storeBigfestActions between suspensions:
 * object and int slots, the last result, and a label for the point to continue from. invokeSuspend
 * resumes by calling that method again with this object. The suppression lets the file use the
 * internal ContinuationImpl and DebugMetadata.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata
import ru.ralnotra.android.common.model.Result
import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

@DebugMetadata(
    c = "ru.ralnotra.android.repository.bigfest.impl.BigfestRepositoryImpl",
    f = "BigfestRepositoryImpl.kt",
    l = [641, 649, 395, 399, 664],
    m = "storeBigfestActions"
)
class StoreBigfestActionsContinuation(
    @JvmField val repository: BigfestRepositoryImpl,
    completion: ContinuationImpl
) : ContinuationImpl(completion) {
    @JvmField var `L$0`: DistributionChannel? = null
    @JvmField var `L$1`: Function1<*, *>? = null
    @JvmField var `L$2`: Any? = null
    @JvmField var `L$3`: Any? = null
    @JvmField var `L$4`: Any? = null
    @JvmField var `L$5`: Result.Success<*>? = null
    @JvmField var `L$6`: List<*>? = null
    @JvmField var `L$7`: Any? = null
    @JvmField var `L$8`: Any? = null
    @JvmField var `I$0`: Int = 0
    @JvmField var `I$1`: Int = 0
    @JvmField var `I$2`: Int = 0
    @JvmField var result: Any? = null
    @JvmField var label: Int = 0

    override fun invokeSuspend(result: kotlin.Result<Any?>): Any? {
        this.result = result
        // Setting the sign bit marks the label as a resumption and keeps the resume point in the
        // lower bits.
        label = label or Int.MIN_VALUE
        return repository.storeBigfestActions(null, null, this)
    }
}
