/*
 * Writes each value from dataSource in turn and stops at the first null.
 */
package unnamed

suspend fun SequenceAdapter.untilNull(dataSource: SwitchedSupplier) {
    while (true)
        write(dataSource() ?: break)
}
