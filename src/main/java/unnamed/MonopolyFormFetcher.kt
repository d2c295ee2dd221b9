/*
 * Loads the form with the stored id from the repository's data source and returns it.
 */
package unnamed

class MonopolyFormFetcher(
    private val repository: MonopolyRepositoryImpl,
    private val formId: String
) {

    suspend operator fun invoke() = repository.dataSource.getForm(formId)
}
