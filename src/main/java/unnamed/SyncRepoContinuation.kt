/*
 * Carries the state of Synchronizer.syncRepo across suspensions. The cache, data set, two Long
 * values and a counter live in fields, and label records the resume point.
 */
package unnamed

import ru.ralnotra.android.synchronization.Synchronizer

@DebugMetadata(
    c = "ru.ralnotra.android.synchronization.SynchronizerImpl",
    f = "SynchronizerImpl.kt",
    l = [20, 25, 27, 37],
    m = "syncRepo"
)
class SyncRepoContinuation<T : SizeProvider>(
    @JvmField val synchronizer: Synchronizer,
    completion: SuspendContinuation4?
) : SuspendContinuation4(completion) {

    @JvmField
    var cache: UpdatableCache<T>? = null

    @JvmField
    var dataSet: CountedDataSet? = null

    @JvmField
    var firstTime: Long = 0

    @JvmField
    var secondTime: Long = 0

    @JvmField
    var counter: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    override fun invokeSuspend(obj: Any?): Any? {
        result = obj
        // The high bit marks a resumed call before syncRepo is re-entered with this object and a
        // null first argument.
        label = label or Integer.MIN_VALUE

        return synchronizer.syncRepo(null, this)
    }
}
