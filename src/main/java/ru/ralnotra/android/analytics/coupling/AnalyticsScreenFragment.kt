/*
 * A screen fragment whose screen model is its analytics view model, which each subclass must
 * provide.
 */
package ru.ralnotra.android.analytics.coupling

import androidx.annotation.LayoutRes

abstract class AnalyticsScreenFragment : ScreenFragment {

    constructor() : super()

    constructor(@LayoutRes contentLayoutId: Int) : super(contentLayoutId)

    protected abstract val viewModel: AnalyticsScreenViewModel

    override val screenModel: ScreenModel
        get() = viewModel
}
