/*
 * Lookups by text or by key at a given time, reporting through callbacks.
 */
package unnamed

interface TimedLookup {
    fun lookupText(text: CharSequence, time: Long, callback: TextLookupCallback): Any?

    fun lookupKey(key: String, time: Long, callback: KeyLookupCallback): Any?
}
