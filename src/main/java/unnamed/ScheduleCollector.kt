/*
 * Collects the non-null flow into a SinkCollector created with source and 0.
 */
package unnamed

internal class ScheduleCollector(
  private val flow: FilterNotNullFlow<Any>,
  private val source: ValueSink,
) {

  suspend fun collectSource() {
    flow.collect(SinkCollector(source, 0))
  }
}
