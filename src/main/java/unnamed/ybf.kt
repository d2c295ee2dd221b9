/*
 * Holds continuation state for a suspending refresh of RoomTrackingLiveData. On resumption,
 * invokeSuspend stores the result, marks label, and re-enters refresh with this object, so refresh
 * goes on from its saved label. savedInt keeps an int across the suspension.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    c = "androidx.room.RoomTrackingLiveData",
    f = "RoomTrackingLiveData.android.kt",
    l = [82],
    m = "refresh"
)
class RefreshContinuation(
    @JvmField val liveData: RoomTrackingLiveData<Any?>,
    continuation: Continuation<Any?>?
) : ContinuationImpl(continuation) {

    @JvmField
    var savedInt: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result.value
        // Setting the sign bit tells refresh that this call is a resumption, not a fresh call.
        label = label or Int.MIN_VALUE
        return RoomTrackingLiveData.refresh(liveData, this)
    }
}
