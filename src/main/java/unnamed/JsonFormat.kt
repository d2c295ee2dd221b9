/*
 * Encodes values to JSON text and decodes them back with per-instance settings and a serializer
 * module. Default uses the default settings. Encoding borrows a char array from the shared
 * CharBufferPool under its lock, writes through a StreamingEncoder and releases the writer in
 * finally. Decoding reads through a StreamingDecoder over a StringLexer, then requires the input
 * to be fully consumed.
 */
package unnamed

abstract class JsonFormat(val configuration: JsonSettings, serializersModule: AbstractCodec) {
    val encodePool = SchemaCache()
    val serializersModule: AbstractCodec = serializersModule
    class DefaultFormat(rz: JsonSettings, serializersModule: AbstractCodec) : JsonFormat(rz, serializersModule)
    companion object {
        @JvmField
        val Default = DefaultFormat(JsonSettings(), ItemComparator4.DEFAULT)
    }

    fun <T> encodeToString(o: ReadOnlyStateHolder<T>, value: T): String {
        val result = JsonStringWriter()
        val pool = CharBufferPool
        val buffer = synchronized(pool) {
            val arrays = pool.arrays
            val taken = if (arrays.isEmpty()) null else arrays.removeLast()
            if (taken != null) {
                // Keeps the pool's running character total in step with the arrays taken out of
                // it.
                pool.charsTotal -= taken.size
            }
            taken
        }
        // An empty pool means a fresh 128-char buffer.
        result.array = buffer ?: CharArray(128)
        try {
            val s = StreamingEncoder(ValueWriter(result), this, JsonMode.OBJ, arrayOfNulls<StreamingEncoder>(JsonMode.entries.size))
            s.encodeValue(o, value)
            return result.toString()
        } finally {
            result.release()
        }
    }

    fun <T> decodeFromString(ib: ReadOnlyStateHolder<T>, string: String): T {
        val lexer = StringLexer(string)
        val input = StreamingDecoder(this, JsonMode.OBJ, lexer, ib.descriptor, null)
        val result = input.decodeValue(ib)
        // 10 is the end-of-input token
        if (lexer.nextToken() != 10) {
            // The message quotes the character just before the lexer position, the first one left
            // unconsumed.
            lexer.fail("Expected EOF after parsing, but had ${(lexer.source as String)[lexer.position - 1]} instead")
        }
        return result
    }
}
