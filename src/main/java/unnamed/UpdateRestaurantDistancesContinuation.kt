/*
 * Suspended state for UpdateRestaurantDistances.invoke, with fields for a Location, an index and
 * the last result. Each resume stores the result, marks label and calls invoke again with null and
 * this object.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import android.location.Location
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.coroutines.jvm.internal.DebugMetadata

@DebugMetadata(
    className = "ru.ralnotra.android.domain.restaurants.internal.UpdateRestaurantDistances",
    sourceFile = "UpdateRestaurantDistances.kt",
    lineNumbers = [15, 18],
    methodName = "invoke"
)
internal class UpdateRestaurantDistancesContinuation(
    @JvmField val owner: UpdateRestaurantDistances,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {

    @JvmField
    var location: Location? = null

    @JvmField
    var savedIndex: Int = 0

    @JvmField
    var result: Any? = null

    @JvmField
    var label: Int = 0

    public override fun invokeSuspend(result: Result<Any?>): Any? {
        // The raw result is stored so that the resumed function can read it
        this.result = result.value
        // The top bit of label marks a resume, and the lower bits keep the step to continue from.
        label = label or Int.MIN_VALUE
        return owner.invoke(null, this)
    }
}
