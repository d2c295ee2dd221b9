package unnamed

import kotlin.jvm.internal.Lambda
import android.view.MotionEvent

class TouchEventLambda(val owner: TouchEventOwner) : Lambda<Unit>(1), (MotionEvent) -> Unit {
    /**
     * Reads owner.onTouchEvent on each call, so a replaced handler takes effect immediately.
     */
    override fun invoke(it: MotionEvent) {
        owner.onTouchEvent.invoke(it)
    }
}
