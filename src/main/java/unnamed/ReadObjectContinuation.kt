/*
 * Holds the suspended state of JsonTreeReader.readObject: the lexer, the reader, the map under
 * construction, the current key, the last result and the label.
 */
package unnamed

@DebugMetadata(c = "kotlinx.serialization.json.internal.JsonTreeReader", f = "JsonTreeReader.kt", l = [24], m = "readObject")
public class ReadObjectContinuation(
    public val owner: JsonTreeReader,
    completion: CompletionContinuation,
) : SuspendContinuation4(completion) {
    public var lexer: Handler2? = null
    public var reader: JsonTreeReader? = null
    public var map: LinkedHashMap<*, *>? = null
    public var key: String? = null
    public var result: Any? = null
    public var label: Int = 0

    public override fun invokeSuspend(value: Any?): Any? {
        this.result = value
        // Setting the sign bit marks the label so readObject treats the call as a resumption, not
        // a fresh start.
        label = label or Integer.MIN_VALUE
        return JsonTreeReader.readObject(owner, null, this)
    }
}
