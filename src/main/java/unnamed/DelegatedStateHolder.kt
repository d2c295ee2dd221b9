/*
 * Forwards to a MemberScope from a factory-made header; each read of delegate calls
 * lazyDelegate.invoke().
 */
package unnamed

class DelegatedStateHolder(componentFactory: ComponentFactory, delegateProvider: () -> MemberScope): ForwardingDataSource() {
    val lazyDelegate = componentFactory.createHeader(UnwrapProvider(delegateProvider))

    override val delegate: MemberScope
        get() = lazyDelegate.invoke()
}
