/*
 * An IOException whose message is the source path, then " -> target" when a target is given, then
 * ": reason". For example, a.txt, b.txt and "exists" give "a.txt -> b.txt: exists".
 */
package unnamed

import java.io.File
import java.io.IOException

open class FileOperationException(
    source: File,
    target: File?,
    reason: String
) : IOException(
    StringBuilder(source.toString())
        .apply {
            if (target != null) {
                append(" -> $target")
            }
        }
        .append(": ".plus(reason))
        .toString()
)
