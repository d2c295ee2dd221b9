/*
 * Pulls the remote models for one model class page by page, applies each page to local storage and
 * then stores the newest update time seen. sync looks up the repository for the class and runs
 * syncRepo. cleanSync first resets the stored time to 0, so the requests ask for changes since 0.
 * processModels handles each page in three steps: delete flagged models, insert, then update the
 * rest. If a batch call throws, that step falls back to single-model calls.
 */
package ru.ralnotra.android.synchronization

import javax.inject.Inject

class SynchronizerImpl @Inject constructor(
    private val repoProvider: SyncRelatedProvider<SyncRepository<*>>
) : Synchronizer {

    override suspend fun <T : SyncModel> sync(c: Class<T>) {
        syncRepo(repoProvider.get(c) as SyncRepository<T>)
    }

    override suspend fun <T : SyncModel> cleanSync(c: Class<T>) {
        val repo = repoProvider.get(c) as SyncRepository<T>
        repo.setLastUpdateTime(0L)
        sync(c)
    }

    private suspend fun <T : SyncModel> syncRepo(repo: SyncRepository<T>) {
        // If the first page is empty this stays 0, so the stored time is left unchanged.
        var currentUpdateTime = 0L
        val lastUpdateTime = repo.getLastUpdateTime()
        var currentOffset = 0
        // Every page request uses the same starting time; only the offset advances.
        var remoteResponse = repo.getRemoteModels(lastUpdateTime, LIMIT, currentOffset)
        while (!remoteResponse.data.isEmpty()) {
            currentUpdateTime = remoteResponse.updateTime
            // Example: offset 0 with 100 models gives 100; with count 250, pages at 100 and 200
            // follow, and the last one brings the offset to 250, which ends the loop.
            currentOffset = remoteResponse.offset + remoteResponse.data.size
            processModels(repo, remoteResponse.data)
            if (remoteResponse.count > currentOffset) {
                remoteResponse = repo.getRemoteModels(lastUpdateTime, LIMIT, currentOffset)
            } else {
                break
            }
        }
        // The saved time only moves forward and comes from the last page processed.
        if (currentUpdateTime > lastUpdateTime) {
            repo.setLastUpdateTime(currentUpdateTime)
        }
    }

    private suspend fun <T : SyncModel> processModels(repo: SyncRepository<T>, list: List<T>) {
        val unprocessable = list.toMutableList()
        // The first model's runtime type decides whether deletion applies; syncRepo only passes
        // non-empty pages.
        if (DeletableSyncModel::class.java.isAssignableFrom(list[0].javaClass)) {
            val modelsToDelete = unprocessable.filter { (it as DeletableSyncModel).isDeleted }
            if (!modelsToDelete.isNullOrEmpty()) {
                try {
                    repo.deleteLocalModels(modelsToDelete)
                } catch (error: Exception) {
                    processModelsOneByOne(modelsToDelete) { repo.deleteLocalModels(it) }
                }
                // Deleted models are dropped even if some single deletes failed, so they never
                // reach insert or update.
                unprocessable.removeAll(modelsToDelete)
            }
        }
        if (unprocessable.isEmpty()) return

        try {
            // Models that filterByInsertedIds selects from the returned ids are removed; those
            // left over go on to the update step.
            repo.insertLocalModels(unprocessable).let { ids ->
                unprocessable
                    .filterByInsertedIds(ids).also { models ->
                        unprocessable.removeAll(models)
                    }
            }
        } catch (error: Exception) {
            // Batch insert failed: insert one model at a time, oldest first
            val single = mutableListOf(unprocessable[0])
            unprocessable.sortedBy { it.updateTime }
                .let { models ->
                    models.insertOneByOne { model ->
                        single[0] = model
                        // The one-element list is reused for each call; an empty id result becomes
                        // -1.
                        repo.insertLocalModels(single).let { id ->
                            if (id.isNotEmpty())
                                return@let id[0]
                            else return@let -1L
                        }
                    }.let { ids ->
                        models.filterByInsertedIds(ids).also { updatedModels ->
                            unprocessable.removeAll(updatedModels)
                        }
                    }
                }
        }
        if (unprocessable.isEmpty()) return

        try {
            // Everything not deleted or inserted is updated as an existing row.
            repo.updateLocalModels(unprocessable)
        } catch (error: Exception) {
            processModelsOneByOne(unprocessable) { repo.updateLocalModels(it) }
        }
    }

    // Applies the function to each model separately, oldest first, ignoring failures
    private suspend fun <T : SyncModel> processModelsOneByOne(
        list: List<T>,
        function: suspend (List<T>) -> Int
    ) {
        // Needs a non-empty list; both callers pass only non-empty ones.
        val single = mutableListOf(list[0])
        val ordered = list.sortedBy { it.updateTime }
        for (model in ordered) {
            single[0] = model
            try {
                function.invoke(single)
            } catch (e: Exception) {
            }
        }
    }

    companion object {
        /**
         * Page size for each remote request.
         */
        private const val LIMIT = 100

        private const val DEBUG = false
    }

}
