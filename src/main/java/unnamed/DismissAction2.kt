/*
 * A zero-argument callback that asks the held presenter to dismiss each time it is invoked.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class DismissAction2(@JvmField val presenter: DismissiblePresenter) : Lambda<Unit>(0), () -> Unit {

    override fun invoke() {
        presenter.dismiss()
    }
}
