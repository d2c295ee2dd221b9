/*
 * File system wrapper that creates any missing parent directories before opening a file for
 * writing and forwards everything else unchanged.
 */
package unnamed

import java.io.IOException

import okio.FileSystem
import okio.ForwardingFileSystem
import okio.Path
import okio.Sink

class DirCreatingFileSystem(system: FileSystem) : ForwardingFileSystem(system) {
	@Throws(IOException::class)
	override fun sink(path: Path, mustCreate: Boolean): Sink {
		// A path with no parent skips directory creation.
		path.parent?.let { createDirectories(it) }
		return super.sink(path, mustCreate)
	}
}
