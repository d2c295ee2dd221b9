/*
 * Exception that passes a file, an optional second file and a reason to FileOperationException.
 */
package unnamed

import java.io.File

class DiskCacheFile(

    file: File, other: File?, reason: String?

) : FileOperationException(file, other, reason)
