/*
 * Holds four dependencies given at construction as read-only properties, each stored under its
 * parameter's name.
 */
package unnamed

internal class ScreenDependencies2(
    scope: ScopeHolder2,
    repository: BindUseCase,
    analytics: OrderingSourceHolder,
    router: OffersRepository
) {
    val router: OffersRepository = router
    val analytics: OrderingSourceHolder = analytics
    val repository: BindUseCase = repository
    val scope: ScopeHolder2 = scope
}
