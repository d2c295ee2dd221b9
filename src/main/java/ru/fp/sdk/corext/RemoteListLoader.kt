/*
 * Wraps one key in a list, runs it through RecordCodec.encryptAll and returns the first result, or
 * null when there is none.
 */
package ru.fp.sdk.corext


class RemoteListLoader(
    val store: ValueAccessor,
    val client: ChannelBuffer,
) {
    suspend fun fetchAll(key: String): Any? {
        val list = listOf(key)
        return RecordCodec.encryptAll(this.store, this.client, list).firstOrNull()
    }
}
