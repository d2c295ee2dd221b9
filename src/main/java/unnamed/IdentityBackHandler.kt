package unnamed

/**
 * Stateless no-op handler; one shared instance serves every caller.
 */
object IdentityBackHandler : (CartEvent) -> Unit {

    // Ignores the event.
    override fun invoke(item: CartEvent) {
    }
}
