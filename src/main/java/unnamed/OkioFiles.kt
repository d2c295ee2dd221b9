/*
 * Helpers over an okio FileSystem: one creates an empty file when the path does not exist, the
 * other deletes everything below a directory, depth first, leaving the directory itself.
 */
package unnamed

import java.io.Closeable
import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path

object OkioFiles {
    @JvmStatic
    fun createIfMissing(system: FileSystem, path: Path) {
        if (!system.exists(path)) {
            // Opening a sink creates the file; it is closed straight away without writing.
            val closeable: Closeable = system.sink(path)
            try {
                closeable.close()
            } catch (e: RuntimeException) {
                throw e
            } catch (e: Exception) {
                // Other failures while closing are ignored.
            }
        }
    }

    @JvmStatic
    fun deleteRecursively(system: FileSystem, path: Path) {
        // A missing directory is treated as already empty.
        val files = try {
            system.list(path)
        } catch (e: FileNotFoundException) {
            return
        }
        // Deletion goes on after a failure; only the first IOException is rethrown once all
        // entries were tried.
        var failure: IOException? = null
        for (file in files) {
            try {
                if (system.metadata(file).isDirectory) {
                    // Children go first so the directory is empty when it is deleted.
                    deleteRecursively(system, file)
                }
                system.delete(file)
            } catch (e: IOException) {
                if (failure == null) failure = e
            }
        }
        failure?.let { throw it }
    }
}
