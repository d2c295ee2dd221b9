/*
 * When invoked, asks the repository to validate the screen request, with the fragment as callback.
 */
package unnamed

class SuspendRequestBlock(
    private val repository: FilterNotNullFlow,
    private val request: ScreenRequest,
    private val callback: NoMatchingCardsFragment
) {

    suspend operator fun invoke() {
        repository.validate(ValidationRequest(request, callback))
    }
}
