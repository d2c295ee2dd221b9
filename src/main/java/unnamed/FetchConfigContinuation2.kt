/*
 * Copies the repository's current config into its mutable live value.
 */
package unnamed

internal class FetchConfigContinuation2(
    private val repository: ReferralConfigRepository
) {
    suspend fun invokeSuspend() {
        repository.mutableConfigLive.value = repository.config
    }
}
