/*
 * Forwards one success or error downstream at most once, using the parent's shared done flag and
 * upstream reference. A subscription that arrives after completion is disposed immediately.
 */
package unnamed

class OnceSingleObserver(
    val parent: OnceSingle<Any?, Any?>.MapperObserver,
    val downstream: SingleResultObserver<Any?>
) : SingleResultObserver<Any?> {

    override fun onSubscribe(disposable: DisposableResource) =
        with(parent) {
            // The disposable is stored only when no upstream is held yet; if one already is, the
            // loop stops without storing it.
            while (!upstream.compareAndSet(null, disposable)) {
                if (upstream.get() != null) {
                    break
                }
            }
            if (done.get()) {
                upstream.getAndSet(null)?.dispose()
            }
        }

    override fun onError(t: Throwable) =
        parent.run {
            // compareAndSet lets only the first of onError or onSuccess reach downstream.
            if (done.compareAndSet(false, true)) {
                downstream.onError(t)
            }
        }

    override fun onSuccess(t: Any?) =
        parent.run {
            if (done.compareAndSet(false, true)) {
                downstream.onSuccess(t)
            }
        }
}
