/*
 * Extends the Labelled contract with a title string for implementing items.
 */
package unnamed

interface TitledItem2 : Labelled {

    val title: String
}
