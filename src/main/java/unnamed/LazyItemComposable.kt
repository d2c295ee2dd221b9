/*
 * Composes one lazy layout item identified by key and keeps its last known index in the cached
 * entry. If the cached index is out of range or now holds another key, the index is looked up
 * again by key, and a missing key composes nothing. A dispose callback is remembered per entry
 * instance and registered as a disposable effect keyed by the item key.
 */
package unnamed

import kotlin.Function2
import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider
import androidx.compose.runtime.Composer

class LazyItemComposable(
    val itemsProvider: ComposableCache,
    val indexState: ComposableCache.Entry
) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // Recomposes unless the changed bits mark the inputs as unchanged and the composer allows
        // skipping.
        if (composer.shouldExecute((changed and 3) != 2, changed and 1)) {
            val itemProvider = itemsProvider.content() as LazyLayoutItemProvider
            val key = indexState.key
            var index = indexState.contentType
            // The cached index is stale when it is out of range or holds another key
            if (index >= itemProvider.itemCount || itemProvider.getKey(index) != key) {
                // For example, a cached index of 5 with three items falls back to getIndex(key). A
                // result of -1 means the key is gone, and the cache is then left as it was.
                index = itemProvider.getIndex(key)
                if (index != -1) {
                    indexState.contentType = index
                }
            }

            if (index != -1) {
                // Distinct group keys keep the composed branch and the empty branch from being
                // matched against each other's slots.
                composer.startReplaceGroup(-1664741271)
                LazyItemContent(
                    itemProvider,
                    itemsProvider.composer,
                    index,
                    indexState.key,
                    composer,
                    0
                )
                composer.endReplaceGroup()
            } else {
                composer.startReplaceGroup(-1664505826)
                composer.endReplaceGroup()
            }

            val entryChanged = composer.changedInstance(indexState)
            var onDispose = composer.rememberedValue()
            // A new callback is created when the entry instance changes or when nothing has been
            // remembered yet.
            if (entryChanged || onDispose === Composer.Empty) {
                onDispose = ItemDisposeCallback(indexState, 1)
                composer.updateRememberedValue(onDispose)
            }
            keyedDisposableEffect(key, onDispose as (Any?) -> Any?, composer)
        } else {
            composer.skipToGroupEnd()
        }
    }
}
