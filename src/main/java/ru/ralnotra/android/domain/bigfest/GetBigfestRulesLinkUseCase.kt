/*
 * Derives the rules link from the non-immediate bigfest state: an Enabled.Active state with a
 * non-null rulesLink yields Link(link, true), and any other state or a null rulesLink yields null.
 */
package ru.ralnotra.android.domain.bigfest

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import ru.ralnotra.android.common.model.Link
import ru.ralnotra.android.common.model.bigfest.BigfestState
import javax.inject.Inject

class GetBigfestRulesLinkUseCase @Inject constructor(
    private val getBigfestStateUseCase: GetBigfestStateUseCase
) {

    operator fun invoke(): LiveData<Link?> =
        getBigfestStateUseCase(false).map {
            (it as? BigfestState.Enabled.Active)?.rulesLink?.let { link -> Link(link, true) }
        }
}
