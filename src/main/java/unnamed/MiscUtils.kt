/*
 * Shared static helpers: a SharedPreferences getter that retries with a count, a resolver that
 * turns UiText values into strings, and helpers for hash mixing, ending a process and checking a
 * permission. The retry helper gives up at the tenth attempt and clears the preferences file once
 * attempts after the third fail. Each failed attempt goes back to the PreferencesProvider with the
 * incremented count, so that count is what enforces the limit.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.content.pm.PackageManager
import java.io.IOException

abstract class MiscUtils() {
    constructor(ignored: Int) : this()

    @Throws(IOException::class)
    abstract fun writeBytes(b: ByteArray, off: Int, len: Int)

    companion object {
        @Volatile
        @JvmField
        var sharedEntry: SharedCache.Entry? = null

        @JvmStatic
        fun combineHash(hash: Int, value: Int): Int = HashMixer.mix(hash, value, 31)

        @JvmStatic
        fun getSharedPreferencesWithRetry(provider: PreferencesProvider, context: Context, retryCount: Int, getSharedPreferences: () -> Any?): SharedPreferences? {
            val maxRetries = 10
            var retry = retryCount + 1

            // Log from the second attempt on
            if (retry > 1) {
                DebugLog.log("Seamless SP count of try - $retry", priority = 3)
            }

            // Give up on the tenth attempt
            if (maxRetries == retry) {
                return null
            }

            // Any exception from the getter, including a failed cast to SharedPreferences, is kept
            // in the result instead of propagating.
            val result = runCatching {
                getSharedPreferences() as SharedPreferences?
            }

            // Clear the preferences file when an attempt after the third fails
            if (result.isFailure && retry > 3) {
                // The file name is the package name plus the provider's suffix; a failure while
                // clearing is only logged.
                val clearResult = runCatching {
                    context.getSharedPreferences(
                        context.packageName + provider.fileSuffix(),
                        Context.MODE_PRIVATE
                    ).edit().clear().apply()
                }

                if (clearResult.isFailure) {
                    DebugLog.log("SP result --- ${clearResult.exceptionOrNull()}", priority = 3)
                }
            }

            // Both a null value and a failure fall through to the provider, which receives the
            // incremented count.
            return result.getOrNull()
                ?: provider.getPreferences(context, retry, getSharedPreferences)
        }

        @JvmStatic
        fun resolveUiText(text: UiText, context: Context): String {
            return when (text) {
                is RawUiText -> {
                    text.text.toString()
                }

                is ResourceUiText -> {
                    val resource = text.resId
                    val args = text.args

                    if (args.isEmpty()) {
                        context.getString(resource)
                    } else {
                        // Nested UiText arguments are resolved recursively before formatting;
                        // other arguments are passed unchanged.
                        val formatArguments = args.map { arg ->
                            when (arg) {
                                is UiText -> resolveUiText(arg, context)
                                else -> arg
                            }
                        }.toTypedArray()

                        context.getString(resource, *formatArguments)
                    }
                }

                else -> {
                    throw NoWhenBranchMatchedException()
                }
            }
        }

        @JvmStatic
        fun destroyProcess(process: Process?) {
            process?.run {
                try {
                    // exitValue throws IllegalThreadStateException while the process is still
                    // running, so only a live process gets destroyed, and errors from destroy are
                    // swallowed.
                    process.exitValue()
                } catch (e: IllegalThreadStateException) {
                    runCatching {
                        process.destroy()
                    }
                }
            }
        }

        @JvmStatic
        fun hasPermission(
            context: Context,
            permission: String,
        ): Boolean =
            context.checkPermission(
                permission,
                android.os.Process.myPid(),
                android.os.Process.myUid(),
            ) == PackageManager.PERMISSION_GRANTED
    }
}
