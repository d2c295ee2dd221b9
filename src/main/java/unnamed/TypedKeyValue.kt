/*
 * Generic interface over key and value types that declares no members.
 */
package unnamed

interface TypedKeyValue<K, V>
