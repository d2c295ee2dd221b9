/*
 * Deferred getter for the TrackingViewModel factory.
 */
package unnamed

import kotlin.jvm.functions.Function0
import ru.ralnotra.android.common.coupling.internal.ViewModelFactoryProvider

class ViewModelFactoryGetter7(@JvmField val provider: ViewModelFactoryProvider) : Function0<Any?> {
    /**
     * The provider is asked only when this runs, and the result is returned untyped as Any?.
     */
    override fun invoke(): Any? {
        return provider.getViewModelFactory(TrackingViewModel::class.java)
    }

}
