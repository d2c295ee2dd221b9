/*
 * Progress step with a fixed index. markCompleted sets a private flag, and repeat calls leave it
 * true.
 */
package unnamed

internal class ProgressToken(private val index: Int) : ProgressStep {

    /**
     * Признак завершения.
     */
    private var hasCompleted = false

    /**
     * @inheritDoc
     */
    override fun markCompleted() {
        hasCompleted = true
    }

    /**
     * @inheritDoc
     */
    override fun getStepIndex(): Int {
        return index
    }
}
