/*
 * Pairs a nullable string key with a non-null string value.
 */
package unnamed

class KeyValue(val key: String?, val value: String)
