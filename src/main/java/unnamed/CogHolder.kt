package unnamed

/**
 * Holds the shared [Cog] instance.
 */
object CogHolder {

    @JvmField
    val defaultStore: Cog<*> = Cog(
        CogSource()
    )
}
