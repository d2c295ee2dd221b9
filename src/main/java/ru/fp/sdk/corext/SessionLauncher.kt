/*
 * Combines the store's entries with the source's state through StateCombiner, drops consecutive
 * equal results, and hands each remaining result to ItemCollector.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

public class SessionLauncher(
    public val context: StateMapper,
) {

    public suspend fun invoke() {
        combine(
            StoreEntriesFlow(context.store.entries),
            context.source.state,
            StateCombiner(3, null),
        )
            .distinctUntilChanged()
            .collect(ItemCollector(context))
    }
}
