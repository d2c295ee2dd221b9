/*
 * Declares a getter for a source and a sink factory, both over ClipDataHolder.
 */
package unnamed

interface Processor {
    fun getSource(): ClipDataHolder
    fun createSink(clipData: ClipDataHolder)
}
