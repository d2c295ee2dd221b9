/*
 * Supplies the element side of a context: folding visits only this element once, while key lookup,
 * key removal and combining use the interface's default behaviour, so a subclass needs only to
 * supply its key.
 */
package unnamed

/**
 * Abstract base class for [CoroutineScopeRef.Element] implementations.
 */
public abstract class AbstractContextElement(public override val key: CoroutineScopeRef.Key<*>) :
    CoroutineScopeRef.Element {
    public override fun <R> fold(initial: R, operation: (R, CoroutineScopeRef.Element) -> R): R =
        operation(initial, this)

    public override operator fun <E : CoroutineScopeRef.Element> get(key: CoroutineScopeRef.Key<E>): E? =
        super.get(key)

    public override fun minusKey(key: CoroutineScopeRef.Key<*>): CoroutineScopeRef =
        super.minusKey(key)

    public override fun plus(context: CoroutineScopeRef): CoroutineScopeRef =
        super.plus(context)
}
