/*
 * Brings one package's local data in line with a sync request. A package found in the cache only
 * yields a log line. Otherwise a key refresh is launched on the store's scope. The package is then
 * either removed from the in-progress batches in dataState or, if no batch holds it, loaded from
 * the remote, with its key written to the database on the IO dispatcher. Every path that returns
 * normally clears loadingState.
 */
package ru.fp.sdk.corext

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.withContext

// Rebuilds a string from the bytes left after skipping the given gaps.
private fun decodeSkipping(bytes: ByteArray, gaps: List<Int>, length: Int): String {
    // Keeps the byte at index, then skips the number of bytes given by the next gaps entry; once
    // gaps run out, bytes are kept one after another. Example: gaps [2, 1] with length 6 keeps
    // indexes 0, 3 and 5 (0, then 1+2=3, then 4+1=5, then 6 stops).
    val out = ArrayList<Byte>()
    var index = 0
    var gap = 0
    while (index < length) {
        out.add(bytes[index])
        index++
        if (gap < gaps.size) {
            index += gaps[gap]
            gap++
        }
    }
    return String(out.toByteArray(), Charsets.UTF_8)
}

/**
 * syncPackage only ever sets loadingState to null, while dataState is read and replaced by
 * compare-and-set.
 */
class PackageSyncer(val remote: RemoteListLoader, val cache: PackageInspector, val store: KeyRefresher, val loadingState: MutableStateFlow<OptionalItem?>, val dataState: MutableStateFlow<ResultStatus?>) {
    suspend fun syncPackage(request: UniqueKey) {
            val packageName = request.packageName
            // A hit here skips the refresh and the batch handling entirely.
            val localPackage = cache.lookup(packageName, true)

            if (localPackage != null) {
                // The message is assembled from three decoded pieces, with the package name
                // between the second and third.
                SdkLogWriter.i(
                    decodeSkipping(
                        byteArrayOf(80, 10, -100, 80, 97, -119, 2, 99, -82, -84, 10, -127, 107, -69, 64, -91, -11, 97, -105,
                            58, -6, 103, -97, -116, -124, 101, 5, 81, -51, 85, 119, -15, 112, -40, 110, -56, -33, 36, 105,
                            -103, -106, 110, 70, 45, -2, 115, 90, -29, 3, -57, 116, 110, -68, 120, 97, -114, -48, 37, 108,
                            13, 20, 108, -77, 36, 69, 126, 7, 106, -111, 118, -42, 24, 101, 117, -49, -97, 93, 110, 118,
                            -126, 116, 13, -4, -116, -27, 72, -31, -78, 20, 97, -78, 67, -30, 75, 110, 116, 48, 11, 100, 1,
                            -47, -115, 18, 108, -115, -62, -55, 6, 101, 17, 30, 125, -46, 114, -64, 111),
                        listOf(3, 2, 4, 4, 3, 3, 3, 4, 3, 2, 3, 4, 3, 3, 2, 2, 4, 2, 4, 2, 4, 3, 4, 3, 4, 4, 4, 2),
                        116
                    ),
                    decodeSkipping(
                        byteArrayOf(82, -52, -104, -78, -110, 101, -74, 10, -27, 99, -84, -1, 101, 3, 31, 49, 82, 105, -85,
                            -107, 81, 0, 118, -56, 23, -26, -19, 101, -101, -111, -81, 100, 25, -44, 32, -53, 39, 117, 55,
                            -18, 113, -69, 110, 125, 127, 105, 119, -37, 43, 42, 110, 89, 55, 115, -109, -117, -23, 116, 77,
                            54, 97, -54, 33, 103, 108, -56, 119, 60, -89, 108, 69, -72, 32, 4, -62, -39, 101, -63, -123, 49,
                            4, 118, -69, -104, -8, 101, 1, 118, -115, 110, -83, 27, 116, 4, -88, 32, 127, 32, 102, -95, 112,
                            111, -99, -20, 114, -81, -128, 25, 31, 32, 112, 97, 99, 107, 97, 103, 101, 32),
                        listOf(4, 3, 2, 4, 4, 4, 3, 2, 2, 4, 2, 4, 2, 3, 2, 3, 4, 2, 3, 4, 3, 3, 2, 2, 2, 2, 2, 4),
                        118
                    ) + packageName + decodeSkipping(
                        byteArrayOf(44, -121, -103, 32, -52, -68, -113, 98, -105, 105, 97, 117, -35, 75, -45, 70, 116, -78,
                            -72, -112, 32, 119, 39, 122, 112, -99, -94, 38, 76, 97, 114, 89, -35, 99, 41, 117, 95, 10, 107,
                            34, 72, -121, 97, -51, 13, -119, 103, -104, 48, -119, -58, 101, 77, -28, 32, 119, -15, 105, 119,
                            29, -52, 115, -88, -125, 57, -125, 32, 9, -43, -33, 110, 99, 30, 82, -88, 111, 14, -122, -61,
                            116, 113, -61, -89, 32, 39, -42, 117, -11, -51, 110, 110, -28, -24, -92, 105, 105, 12, 14, 115,
                            15, -89, 116, 117, -121, 97, -95, -124, 55, -80, 108, -14, 116, 93, 108, 62, -39, 101, -41, 85,
                            46, 88, 100, -1, 112),
                        listOf(2, 3, 3, 4, 3, 3, 4, 3, 4, 3, 3, 4, 2, 2, 3, 4, 3, 4, 3, 3, 2, 3, 4, 2, 2, 2, 4, 3, 2, 4, 2),
                        124
                    )
                )
                loadingState.value = null
            } else {
                val it = dataState
                val requestInfoListListEntry = TimestampedId(packageName)
                // Started before the batch check, so a refresh is requested for every cache miss,
                // whichever branch follows.
                SideEffectResult.launchTask(store.scope, true, false, false, false, false, KeyRefreshTask(store, requestInfoListListEntry, null), 30)

                val currentState = it.value
                val inProgressBatches = currentState?.batches
                // Works on a copy of the batch map; a null state, null batches or an empty map go
                // straight to the remote load.
                val updatedInProgress = if (currentState == null || inProgressBatches == null) null else LinkedHashMap(inProgressBatches)
                if (updatedInProgress != null) {
                    // This loop only tests whether any batch holds the package; the first match
                    // rebuilds the whole map and returns, so the rebuild never runs twice.
                    for (entry in updatedInProgress.values) {
                        if (entry.items.none { batchList ->
                                batchList.packageName == packageName
                            }) continue
                        // Drop the package from every batch and discard batches left empty
                        val remaining = ArrayList<Pair<BatchKey, PackageBatch>>()
                        // Example: batches A=[p, q] and B=[p] with packageName p give A=[q], while
                        // B, left empty, is dropped.
                        for ((key, batch) in updatedInProgress) {
                            val filteredEntries = batch.items.filter { item -> item.packageName != packageName }
                            val dueDate = if (filteredEntries.isNotEmpty()) PackageBatch.copyWith(batch, filteredEntries, false, 5) else null
                            val mapEntry = if (dueDate == null) null else Pair(key, dueDate)
                            if (mapEntry != null) {
                                remaining.add(mapEntry)
                            }
                        }
                        // The pairs keep the copied map's order, so toMap keeps the batches in
                        // their original order.
                        val unmodifiableMap = remaining.toMap()
                        // Retries until the swap succeeds; each try re-reads label and config from
                        // the current value, and a null value stays null.
                        do {
                            val resultCode = it.value
                            val updatedValue = if (resultCode == null) null else ResultStatus(unmodifiableMap, resultCode.label, resultCode.config)
                            val updateResult = it.compareAndSet(resultCode, updatedValue)
                        } while (!updateResult)
                        loadingState.value = null
                        return
                    }
                }
                // Reached only when the package is in no batch.
                val remotePackageResult = remote.load(packageName)
                if (remotePackageResult == null) {
                    loadingState.value = null
                } else {
                    val database = remote.database
                    val packageKey = remote.keys
                    // The key builder must be a PackageKeyBuilder, else the cast throws.
                    val keyToWrite = (packageKey as PackageKeyBuilder).build(packageName)
                    // The write runs on the IO dispatcher, and loadingState is cleared only after
                    // it completes.
                    withContext(Dispatchers.IO) {
                        database.write(keyToWrite)
                    }
                    loadingState.value = null
                }
            }
    }
}
