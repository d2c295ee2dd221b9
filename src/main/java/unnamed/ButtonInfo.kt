/*
 * Pairs an integer title id with a button style destination.
 */
package unnamed

data class ButtonInfo(val titleId: Int, val destination: ButtonStyle)
