package ru.fp.sdk.corext

import java.util.Collections
import kotlinx.coroutines.flow.update

internal class AddEntryTask(
    private val store: EventQueue,
    private val entry: ItemGroup,
) {

    suspend fun run() {
        // update may rerun this lambda under contention, so it must not have side effects. An
        // entry with an existing key replaces the old one.
        store.sink.entries.update { current ->
            if (current.isEmpty()) {
                // Builds a single-entry immutable map for the first entry.
                Collections.singletonMap(entry.key, entry)
            } else {
                buildMap(current.size + 1) {
                    putAll(current)
                    put(entry.key, entry)
                }
            }
        }
        // Queued only after the map holds the entry, so the key never comes before its data.
        store.enqueue(
            entry = StampedString(entry.key),
            flag = false,
        )
    }

}
