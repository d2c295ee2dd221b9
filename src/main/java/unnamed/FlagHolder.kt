package unnamed

object FlagHolder {
    /**
     * One shared instance, built from a lambda that returns false.
     */
    @JvmField
    val falseFlag: cog<Boolean> = cog { false }
}
