package unnamed

/**
 * Zero-argument wrapper so the presenter's dismiss can be passed as a plain callback.
 */
class DismissAction2(@JvmField val presenter: DismissiblePresenter) : ArityLambda(0), () -> Unit {

    override fun invoke() {
        presenter.dismiss()
    }
}
