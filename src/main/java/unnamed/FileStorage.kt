/*
 * Reads a value of type T from a file through its serializer, and falls back to the serializer's
 * default when the file is absent. After close sets the shared flag, every further read throws
 * IllegalStateException instead of touching the file system.
 */
package unnamed

import java.io.FileNotFoundException
import okio.FileSystem
import okio.Path
import okio.buffer

public open class FileStorage<T : Any>(
    val fileSystem: FileSystem,
    val filePath: Path,
    val serializer: FileSerializer<T>
) : ResultProducer<T> {

    val closeState = ClosedFlag()

    private suspend fun readOrDefault(): T = when {
        closeState.flag.get() -> error("This scope has already been closed.")
        else -> try {
            fileSystem
                .source(filePath)
                .buffer()
                .use { source ->
                    serializer.read(source)
                }
        } catch (fileNotFound: FileNotFoundException) {
            // A FileNotFoundException for a path that does exist is rethrown, so only a truly
            // missing file yields the default value.
            if (fileSystem.exists(filePath)) {
                throw fileNotFound
            }
            serializer.defaultValue
        }
    }

    final override suspend fun readData(): T = readOrDefault()

    final override fun close() { closeState.flag.set(true) }
}
