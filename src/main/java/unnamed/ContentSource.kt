/*
 * Holds one ContentRepository in a read-only property and has no behavior of its own.
 */
package unnamed

class ContentSource(
    val content: ContentRepository
)
{
}
