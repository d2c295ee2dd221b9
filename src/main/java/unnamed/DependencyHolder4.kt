package unnamed

/**
 * Holds one RemoteApi passed at construction; adds no behavior.
 */
class DependencyHolder4(val api: RemoteApi)
