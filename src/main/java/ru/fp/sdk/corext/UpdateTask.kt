/*
 * Collects the owner's cacheFlow with a CacheCollector, then calls HashUtils.unsupported once
 * collection ends.
 */
package ru.fp.sdk.corext

import unnamed.CacheCollector
import unnamed.HashUtils

class UpdateTask(val owner: EventDispatcher) {
    suspend fun run() {
        owner.cacheFlow.collect(CacheCollector(this.owner, 1))
        HashUtils.unsupported()
    }
}
