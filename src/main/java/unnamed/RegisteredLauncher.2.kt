/*
 * Launcher tied to one key in a ResultRegistry. Launching looks up the key's request code, marks
 * the key as launched and dispatches the input through the contract, while unregister asks the
 * registry to drop the key.
 */
package unnamed

class RegisteredLauncher(
    val registry: ResultRegistry,
    val key: String,
    val contract : IntentResultContract<Any?, Any?>
) : ActivityResultLauncher<Any?>() {

    override fun launch2(input: Any?, options: ActivityLaunchOptions?) {
        registry.apply {
            val realRequestCode = keyToCode[key]
            realRequestCode?.let {
                launchedKeys.add(key)
                // If dispatch throws, the key is taken out of launchedKeys again before
                // rethrowing, so a failed launch is not left marked as launched.
                try {
                    dispatch(it, contract, input, options)
                    return
                } catch (e: Exception) {
                    launchedKeys.remove(key)
                    throw e
                }
            }
        }
        // Reached only when the key has no request code in the registry.
        ExceptionThrower2.throwIllegalState(
            "Attempting to launch an unregistered ActivityResultLauncher with contract ",
            contract,
            " and input ",
            input,
            ". You must ensure the ActivityResultLauncher is registered before calling launch()."
        )
    }

    override fun unregister() {
        registry.unregisterKey(key)
    }
}
