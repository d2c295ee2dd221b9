/*
 * Adapts DiskLruCache to the DiskCache interface and replaces every caller key with its SHA-256
 * hex digest. Editor commits an entry and reopens it as a Snapshot. Snapshot reads clean file 0 as
 * metadata and 1 as data, and can reopen the same entry for editing.
 */
package unnamed

import java.io.IOException
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class DiskCacheProvider(
    maxSize: Long,
    context: Context2,
    override val fileSystem: FileSystem,
    path: Path,
) : DiskCache {

    private val cache = DiskLruCache(maxSize, context, fileSystem, path)

    // Keys are stored as the hex SHA-256 digest of the caller's key
    @Throws(IOException::class)
    override fun edit(key: String): Editor? =
        cache.edit(key = key.encodeUtf8().sha256().hex())?.let(::Editor)

    /**
     * It uses the same hashing as edit, so any key becomes a 64-character hex name whatever its
     * length or characters.
     */
    @Throws(IOException::class)
    override fun get(key: String): Snapshot? =
        cache[key.encodeUtf8().sha256().hex()]?.let(::Snapshot)

    class Editor(private val editor: DiskLruCache.Editor) {

        @Throws(IOException::class)
        fun commitAndOpenSnapshot(): Snapshot? {
            val e = editor.owner
            // Committing and then reading back happen under the owning cache's monitor, so other
            // code locking that cache cannot act between the two steps.
            synchronized(e) {
                editor.complete(true)
                return e[editor.entry.key]?.let(::Snapshot)
            }
        }

        @Throws(IOException::class)
        fun newFile(): Path = editor.getDirtyFile(0)
    }

    class Snapshot(private val snapshot: DiskLruCache.Snapshot) : DiskCache.Snapshot {
        /**
         * Reading either path after close throws IllegalStateException.
         */
        override val data: Path
            get() = if (!snapshot.closed) snapshot.entry.cleanFiles[1] else error("snapshot is closed")

        override val metadata: Path
            get() = if (!snapshot.closed) snapshot.entry.cleanFiles[0] else error("snapshot is closed")

        @Throws(IOException::class)
        override fun edit(): Editor? {
            val e = snapshot.owner
            // This snapshot closes before the editor is requested, under the same lock, so its
            // paths can no longer be read afterwards.
            synchronized(e) {
                snapshot.close()
                return e.edit(snapshot.entry.key)?.let(::Editor)
            }
        }

        override fun close() = snapshot.close()
    }
}
