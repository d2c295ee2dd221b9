/*
 * Declares a suspending request call taking a string key and a block.
 */
package unnamed

interface RequestPerformer {

    suspend fun performRequest(key: String, block: (Any?) -> Any?): Any?
}
