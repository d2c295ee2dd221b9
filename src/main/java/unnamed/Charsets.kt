package unnamed

import java.nio.charset.Charset

/**
 * Initializers run in declaration order, so each lookup block runs right after the field above it.
 */
public object Charsets {
    /**
     * Volatile, so a value stored by one thread is seen by others. Null until assigned.
     */
    @JvmField
    @Volatile
    public var cachedCharset: Charset? = null

    @JvmField
    @Volatile
    public var cachedSecondCharset: Charset? = null

    @JvmField
    public val UTF_8: Charset = Charset.forName("UTF-8")

    // Looked up for the side effect only; the results are not kept.
    init {
        Charset.forName("UTF-16")
        Charset.forName("UTF-16BE")
        Charset.forName("UTF-16LE")
    }

    @JvmField
    public val US_ASCII: Charset = Charset.forName("US-ASCII")

    init {
        Charset.forName("ISO-8859-1")
    }
}
