/*
 * Abstract fragment base that only passes its two constructors, with or without a content layout,
 * on to ScreenFragment.
 */
package ru.ralnotra.android.feature.more

import androidx.annotation.LayoutRes

import ru.ralnotra.android.analytics.coupling.ScreenFragment

abstract class MoreBuildTypeFragment : ScreenFragment {

    constructor() : super()
    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

}
