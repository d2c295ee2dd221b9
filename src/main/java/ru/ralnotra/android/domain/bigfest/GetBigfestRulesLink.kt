/*
 * Maps the Bigfest state, read without a forced refresh, to a rules link whose openInBrowser flag
 * is false.
 */
package ru.ralnotra.android.domain.bigfest

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import javax.inject.Inject
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestState

class GetBigfestRulesLink @Inject constructor(
    private val getBigfestState: GetBigfestState
) {
    operator fun invoke(): LiveData<Link?> {
        return getBigfestState(false).map { state ->
            (state as? BigfestState.Enabled.Active)?.rulesLink?.let {
                Link(url = it, openInBrowser = false)
            }
        }
    }
}
