/*
 * Okio sink wrapper that reports IOExceptions to onError instead of throwing them. After any
 * failure it stops writing, while flush and close still reach the delegate.
 */
package unnamed

import java.io.IOException
import okio.Buffer
import okio.Sink
import okio.Timeout

class SafeSink(
	private val delegate: Sink,
	private val onError: (IOException) -> Unit
) : Sink {
	private var failed = false

	override fun write(source: Buffer, byteCount: Long) {
		if (!failed) {
			try {
				delegate.write(source, byteCount)
			} catch (e: IOException) {
				failed = true
				onError(e)
			}
		} else {
			// Skipping consumes the bytes, so the caller's buffer still drains as if written.
			source.skip(byteCount)
		}
	}

	override fun flush() {
		try {
			delegate.flush()
		} catch (e: IOException) {
			failed = true
			onError(e)
		}
	}

	override fun close() {
		try {
			delegate.close()
		} catch (e: IOException) {
			failed = true
			onError(e)
		}
	}

	override fun timeout(): Timeout = delegate.timeout()
}
