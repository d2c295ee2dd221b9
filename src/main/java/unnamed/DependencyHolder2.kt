/*
 * Carries one AdventRepository, read-only as settings, and nothing else.
 */
package unnamed

class DependencyHolder2(
    val settings: AdventRepository
)
