package ru.ralnotra.android.analytics.coupling

import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment

/**
 * A fragment that is a [Screen]: each resume is reported to its [screenModel].
 */
abstract class ScreenFragment : Fragment, Screen {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    override fun onResume() {
        super.onResume()
        screenModel.onScreenResumed()
    }
}
