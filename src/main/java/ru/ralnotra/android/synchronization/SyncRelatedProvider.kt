/*
 * Narrows RelatedProvider and its Factory to SyncModel keys, so they provide Related objects of
 * sync-model types.
 */
package ru.ralnotra.android.synchronization

import ru.ralnotra.android.synchronization.related.Related
import ru.ralnotra.android.synchronization.related.RelatedProvider

interface SyncRelatedProvider<P : Related<out SyncModel>> : RelatedProvider<SyncModel, P> {

    interface Factory<P : Related<out SyncModel>> : RelatedProvider.Factory<SyncModel, P>
}
