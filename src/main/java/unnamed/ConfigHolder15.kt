package unnamed

/**
 * Holds only the repository passed in.
 */
class ConfigHolder15(val repository: OffersRepository)
