/*
 * When run, passes the request and parser to the repository's process call.
 */
package unnamed

class StartupSuspendAction(
    private val repo: Repository,
    private val request: CreateBindingOtpParams,
    private val parser: Context2
) {
    suspend fun run() {
        repo.process(request, parser)
    }
}
