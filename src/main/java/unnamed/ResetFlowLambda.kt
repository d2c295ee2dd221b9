/*
 * Clears the profile source's selection and text, reloads it, then navigates to
 * AfterResetDestination. The navigator must be a NavigatorImpl, or the cast throws.
 */
package unnamed

class ResetFlowLambda(private val viewModel: ProfileViewModel) :
    suspend () -> Unit {

    public override suspend fun invoke() {
        viewModel.profileSource.selection = null
        viewModel.profileSource.text = ""
        viewModel.profileSource.reload()
        (viewModel.navigator2 as NavigatorImpl).navigate(AfterResetDestination)
    }
}
