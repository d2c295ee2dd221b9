/*
 * When run, passes the stored dispatcher and Unit to the continuation's E.
 */
package unnamed

class ResultNotifier(
    val dispatcher: mh5,
    val continuation: e82,
) : Runnable {

    override fun run() {
        continuation.E(dispatcher, Unit)
    }

}
