/*
 * Holds the worker-factory log tag, built once through WorkLogger.tag.
 */
package unnamed

object WorkerTags {
    val WORKER_FACTORY_TAG: String = WorkLogger.tag("WorkerFactory")
}
