/*
 * Attaches extra exceptions as suppressed ones and renders stack traces as text.
 */
package unnamed

import java.io.PrintWriter
import java.io.StringWriter

public object ExceptionUtils {
    public fun addSuppressedIfDistinct(receiver: Throwable, exception: Throwable) {
        // Skips attaching a throwable to itself, which addSuppressed rejects.
        if (receiver !== exception) PlatformSupport.instance.addSuppressed(receiver, exception)
    }

    public fun stackTraceToString(e: Throwable): String {
        val sw = StringWriter()
        val pw = PrintWriter(sw)
        e.printStackTrace(pw)
        pw.flush()
        return sw.toString()
    }

    public fun addSuppressedIfNotEmpty(throwable: Throwable, composeErrorStack: () -> List<String?>): Boolean {
        for (e in PlatformSupport.instance.getSuppressed(throwable)) {
            // An attached CompositionStackException means the stack was already recorded, so false
            // is returned before the lambda runs.
            if (e is CompositionStackException) return false
        }

        var added = false
        val suppressed: Throwable? = try {
            val stack = composeErrorStack()
            added = stack.isNotEmpty()
            if (added) CompositionStackException(stack) else null
        } catch (t: Throwable) {
            // If building the stack throws, that error is attached instead and false is returned.
            t
        }

        if (suppressed != null) addSuppressedIfDistinct(throwable, suppressed)

        return added
    }
}
