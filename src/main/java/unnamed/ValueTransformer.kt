package unnamed

/**
 * The transform `fetchAndPost` applies to a non-null value before posting it (written from that
 * caller: it is invoked with the value and its result is posted).
 */
typealias ValueTransformer = (Any?) -> Any?
