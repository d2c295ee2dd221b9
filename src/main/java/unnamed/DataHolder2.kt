/*
 * Exposes data as a ValueFlow and changes it through a suspending updater function.
 */
package unnamed

interface DataHolder2<T> {
  val data: ValueFlow<T>

  suspend fun update(updater: suspend (T) -> T): T
}
