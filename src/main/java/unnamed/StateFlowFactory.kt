/*
 * Creates a new ObservableList from the arguments true and 1 on each call.
 */
package unnamed

fun createReplayFlow() : ObservableList = ObservableList(true, 1)
