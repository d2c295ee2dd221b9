/*
 * Holds a RequestDataSource together with a ResultSink as two read-only references.
 */
package unnamed

class ConfigHolder10(val config: RequestDataSource, val sink: ResultSink)
