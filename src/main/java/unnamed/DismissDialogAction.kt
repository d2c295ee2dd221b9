package unnamed

import kotlin.jvm.internal.Lambda
internal class DismissDialogAction(
    private val callback: BackPressCallback
) : Lambda<Any?>(0), Function0<Unit> {

    /**
     * Takes no arguments and always passes true to dismiss.
     */
    override fun invoke() {
        callback.dismiss(true)
    }

}
