package unnamed

/**
 * Fits where a BaseAction is required but no work should happen.
 */
class NoOpAction2 : BaseAction() {

    override fun perform() {
        // nothing to do
    }

}
