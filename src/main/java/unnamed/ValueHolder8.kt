package unnamed

/**
 * Only wraps the repository; it adds no behaviour.
 */
class ValueHolder8(
    val value: BigfestRepository
)
{
}
