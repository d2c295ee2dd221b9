/*
 * Returns the path string of a Path2 image and ignores the lmc argument.
 */
package unnamed

class TextExtractor : sd9<Path2> {
    override fun a(image: Path2, value: lmc): String = image.path
}
