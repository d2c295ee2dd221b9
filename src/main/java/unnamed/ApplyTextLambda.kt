/*
 * One-argument function object that passes its receiver and the captured text to
 * SemanticsPropertiesKt.b.
 */
package unnamed

class ApplyTextLambda(val text: String) : Lambda(1), Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        SemanticsPropertiesKt.b(p1, text)
    }
}
