/*
 * Runtime exception for failures while building addons that always carries the underlying cause.
 */
package unnamed

internal class AddonBuildException(
    message: String,
    throwable: Throwable,
) : RuntimeException(message, throwable)
