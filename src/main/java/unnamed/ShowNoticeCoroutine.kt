/*
 * Suspends while the host shows the text as a short snackbar.
 */
package unnamed

class ShowNoticeCoroutine(
    private val holder: AlertHostState,
    private val text: String
) {

    suspend fun run() {
        holder.owner.showSnackbar(text, null, SnackbarDuration.Short)
    }

}
