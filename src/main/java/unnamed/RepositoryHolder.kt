package unnamed

/**
 * Holds a single BigfestRepository reference for code that needs it.
 */
class RepositoryHolder(val repository: BigfestRepository)
