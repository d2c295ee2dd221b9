/*
 * Wraps the items in FileLiveList content, serializes them with the writer's serializer, and
 * writes the bytes to the writer's file.
 */
package unnamed

internal class WriteListCoroutine<T>(private val items: List<T>, private val writer: FileLiveList<T>) {

    suspend operator fun invoke() {
        try {
            val preparedData = FileLiveList.Content(items)
            val target = writer.file()
            val stream = writer.serializer.serialize(preparedData)

            FileIo.write(target, stream)
        } catch (t: Exception) {
            // Write failures are ignored
        }
    }

}
