package unnamed

class RouteResolver(
    private val navigator: Navigator3,
    private val screenRegistry: ScreenRegistry
) : RouteResolverFactory {

    /**
     * Returns null when the registry has no match at the base version. Otherwise the navigator
     * builds the screen from the entry.
     */
    override fun resolve(route: ClassId): Screen2? {
        navigator.components.configuration
        val screen = RouteMatcher.findMatch(screenRegistry, route, Version.BASE)
        if (screen == null) return null
        // The comparison result is not used; the found entry is returned either way
        ClassIdMapper.toClassId((screen as ScreenEntry).type).equals(route)
        return navigator.createScreen(screen)
    }
}
