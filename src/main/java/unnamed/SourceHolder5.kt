package unnamed

/**
 * Holds one SourceProvider in a read-only property and has no behavior of its own.
 */
class SourceHolder5(
    val source: SourceProvider
)
{
}
