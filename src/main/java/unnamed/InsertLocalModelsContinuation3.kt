/*
 * Runs the repository's insertLocalModels with null and returns its result.
 */
package unnamed

class InsertLocalModelsContinuation3(
    private val owner: CategorySyncRepository,
) {
    suspend operator fun invoke() = owner.insertLocalModels(null)
}
