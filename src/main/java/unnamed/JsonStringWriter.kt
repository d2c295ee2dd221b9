/*
 * Builds JSON text in a growable char buffer that callers must assign before any call, since it is
 * lateinit. Appends go through ensureCapacity, which replaces the buffer with a larger copy when
 * needed. Quoted strings are copied raw first and rewritten from the first char that escapeFlags
 * marks. The valid text is the first length chars, and release offers the buffer to
 * ReusableCharCache.
 */
package unnamed

import kotlin.math.max

class JsonStringWriter {
    
    /**
     * Only indices below length hold written text; the rest is spare capacity.
     */
    lateinit var buffer: CharArray

    
    var length: Int = 0

    
    /**
     * Grows only when size <= lastIndex + lengthDelta, to the larger of that sum and twice
     * lastIndex; for example, size 16, lastIndex 10 and delta 8 give 18, and the new size is
     * max(18, 20) = 20.
     */
    fun ensureCapacity(lastIndex: Int, lengthDelta: Int) {
        val requiredCapacity = lastIndex + lengthDelta

        if (buffer.size <= requiredCapacity) {
            val newBuffer = buffer.copyOf(max(requiredCapacity, lastIndex * 2))
            
            buffer = newBuffer
        }
    }

    
    /**
     * Locking the cache object keeps the charsTotal check and update together when several writers
     * release at once.
     */
    fun release() {
        val reusableCacheRef = ReusableCharCache
        val array = buffer
        // The buffer is handed back only while the cache stays below its limit
        synchronized(reusableCacheRef) {
            val totalChars = reusableCacheRef.charsTotal
            if (array.size + totalChars < CharPoolLimits.maxChars) {
                reusableCacheRef.charsTotal = totalChars + array.size
                reusableCacheRef.arrays.addLast(array)
            }
        }
    }

    fun append(value: String) {
        // An empty string returns before any capacity check.
        if (value.isEmpty()) return
        
        ensureCapacity(lastIndex = length, lengthDelta = value.length)
        
        value.toCharArray(buffer, destinationOffset = length)
        length += value.length
    }

    fun appendLong(value: Long) {
        append(value.toString())
    }

    fun appendQuotedString(value: String) {
        
        // Reserves room for the value plus its two quotes so the fast path never grows the buffer.
        ensureCapacity(lastIndex = length, lengthDelta = value.length + 2)

        // This local copy is only safe on the fast path; the escaping loop may replace the field,
        // so it writes through this.buffer.
        val buffer = buffer
        var index = length
        
        buffer[index++] = '"'

        val startIndex = index
        val endIndex = startIndex + value.length

        value.toCharArray(buffer, destinationOffset = startIndex)

        // For an unescaped value of length 3 written at length 0, the quote lands at 0, the chars
        // at 1..3 and the closing quote at 4, giving length 5.
        for (i in startIndex until endIndex) {
            val c = buffer[i]
            // Flag 0 means the char is written as is
            if (c.toInt() < escapeFlags.size && escapeFlags[c.toInt()].toInt() != 0) {
                // Escaping starts at the first char that needs it
                index = i
                // Restarts from the first flagged char of the value and overwrites the raw copy
                // from that point.
                for (charIndex in i - startIndex until value.length) {
                    // Every char reserves two slots, enough for a backslash pair.
                    ensureCapacity(lastIndex = index, lengthDelta = 2)
                    val ch = value[charIndex]

                    val code = when {
                        // Chars past the end of the table are always written unchanged.
                        ch.toInt() >= escapeFlags.size -> 0
                        else -> escapeFlags[ch.toInt()].toInt()
                    }

                    when (code) {
                        0 -> this.buffer[index++] = ch
                        // Flag 1: the char is replaced by a whole escape string
                        1 -> {
                            val replacement = escapeStrings[ch.toInt()]!!
                            ensureCapacity(lastIndex = index, lengthDelta = replacement.length)
                            replacement.toCharArray(this.buffer, destinationOffset = index)
                            index += replacement.length
                            length = index
                        }
                        // Any other flag is the char written after a backslash
                        else -> {
                            this.buffer[index] = '\\'
                            this.buffer[index + 1] = code.toChar()
                            index += 2
                            length = index
                        }
                    }
                }

                // The escaped text can be longer than the reserved space, so the closing quote
                // needs its own check.
                ensureCapacity(lastIndex = index, lengthDelta = 1)
                this.buffer[index] = '"'
                length = index + 1
                return
            }
        }

        buffer[endIndex] = '"'
        length = endIndex + 1
    }

    /**
     * Copies only the written part, so spare capacity never appears in the result.
     */
    override fun toString(): String {
        val buffer = buffer
        return String(buffer, 0, length)
    }

}
