/*
 * Holds the suspended state of an async font list load so the loader's load method can pick up
 * where it stopped.
 */
package unnamed

@DebugMetadata(
    f = "FontListFontFamilyTypefaceAdapter.kt",
    l = [281, 295],
    m = "load",
    c = "androidx.compose.ui.text.font.AsyncFontListLoader"
)
internal class FontListLoadContinuation(
    val loader: AsyncFontListLoader,
    completion: ContinuationImpl?
) : ContinuationImpl(completion) {
    var result: Any? = null

    var label: Int = 0
    /**
     * Locals of load saved across its suspension points.
     */
    var fonts: List<*>? = null
    var fontFamily: WeightedItem? = null
    var index: Int = 0
    var count: Int = 0

    override fun invokeSuspend(result: Any?): Any? {

        this.result = result
        // Setting the sign bit marks this call as a resumption, so load continues from the saved
        // label instead of starting over.
        this.label = this.label or Int.MIN_VALUE
        return loader.load(this as SuspendContinuation4)
    }
}
