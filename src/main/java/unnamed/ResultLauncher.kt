/*
 * Launcher that forwards launch to a registered delegate, resolved on every call.
 */
package unnamed

class ResultLauncher<I, O>(
    val launcher: LauncherHolder<I>,
    val registry: ContractHolder
) : ActivityResultLauncher<I>() {

    override fun launch(input: I, options: ActivityLaunchOptions?) {
        val launcher = launcher.registered
        if (launcher != null) {
            launcher.launch(input, options)
        } else {
            // Launching before the holder has a registered launcher throws IllegalStateException.
            error("Launcher has not been initialized")
        }
    }
}
