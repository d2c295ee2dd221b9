/*
 * Fragment base whose screen analytics model is whatever createDelegate() returns; subclasses
 * provide it and cannot override screenAnalytics.
 */
package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenModel

abstract class DelegatingStateHolder : BaseLayoutFragment {
    constructor() : super()
    constructor(layoutId: Int) : super(layoutId)

    final override fun screenAnalytics(): ScreenModel = createDelegate()
    abstract fun createDelegate(): ScreenTrackingViewModel
}
