/*
 * Suspending call that hands stored input and context to the processor.
 */
package unnamed

class SuspendStageCoroutine(
    private val processor: StageProcessor,
    private val input: StageInput,
    private val context: Context
) {
    suspend fun invoke() {
        this.processor.process(this.input, this.context)
    }
}
