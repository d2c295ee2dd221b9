/*
 * Wraps a failure during pausable composition together with the applier, slots, anchors and
 * operation count. Its message lists the first ten entries of the operation history sequence.
 */
package unnamed

class PausableCompositionException(
    val applier: ProviderSnapshot<Any?>,
    val slots: ObjectList,
    val anchors: IntList,
    val operationCount: Int,
    e: Exception
) : Exception(e) {
    override val message: String get() = """
            |Exception while applying pausable composition. Last 10 operations:
            |${
        OperationHistorySequence(this).asSequence().toList().take(10).joinToString("\n")
    }
            """.trimMargin()
}
