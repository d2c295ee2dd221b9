/*
 * Holds one BigfestRepository in a read-only property and has no behavior of its own.
 */
package unnamed

class BigfestRepositoryHolder(
    val value: BigfestRepository
)
{
}
