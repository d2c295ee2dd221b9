package unnamed

import ru.ralnotra.android.analytics.coupling.ScreenFragment

abstract class BaseFragmentHolder : ScreenFragment {
    constructor() : super()

    /**
     * Forwards contentLayoutId unchanged to the ScreenFragment constructor.
     */
    constructor(contentLayoutId: Int) : super(contentLayoutId)
}
