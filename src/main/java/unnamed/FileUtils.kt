/*
 * Deletes a directory's contents recursively through okio, and packs a drag event's position into
 * one Long.
 */
package unnamed

import android.view.DragEvent
import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path

object FileUtils {
    fun deleteRecursively(fileSystem: FileSystem, path: Path) {
        // A missing path is treated as already empty, so nothing is thrown.
        val children = try {
            fileSystem.list(path)
        } catch (_: FileNotFoundException) {
            return
        }

        // Deletion continues past failures so that every child is attempted; afterwards only the
        // first IOException is rethrown. Only the children of path are removed, and path itself
        // stays.
        var firstError: IOException? = null
        for (child in children) {
            try {
                if (fileSystem.metadata(child).isDirectory) {
                    // A subdirectory is emptied first so that the delete below can remove it.
                    deleteRecursively(fileSystem, child)
                }
                fileSystem.delete(child)
            } catch (exception: IOException) {
                if (firstError == null) {
                    firstError = exception
                }
            }
        }
        if (firstError != null) throw firstError
    }

    // Packs the drag position as x in the high 32 bits and y in the low 32 bits
    fun getDragPosition(event: DragAndDropEvent): Long {
        // Raw float bits keep the exact values. Masking y stops sign extension from overwriting x;
        // for example, a negative y has its top bit set, and without the mask that would fill the
        // high half.
        return (event.event as DragEvent).let {
            (it.x.toRawBits().toLong() shl 32) or (it.y.toRawBits().toLong() and 0xffffffffL)
        }
    }
}
