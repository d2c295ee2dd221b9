/*
 * Runs the stored suspend reader and returns whatever it yields.
 */
package unnamed

internal class WriteFileLockCoroutine(val read: suspend () -> Any?) {

  suspend fun run(): Any? {
    return read.invoke()
  }
}
