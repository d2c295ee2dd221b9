/*
 * Declares view callbacks for progress, a nullable distribution channel choice, dialogs and going
 * back.
 */
package unnamed

import ru.ralnotra.android.datasource.api.model.ordering.DistributionChannel

interface OrderingContract {
    fun showProgress()

    fun selectDistributionChannel(distributionChannel: DistributionChannel?)

    fun showDialog(title: String?, message: String?)

    fun goBack()
}
