/*
 * Gives callers three preference accessors, for int, long and boolean values.
 */
package unnamed

interface FeatureDependencies {
    fun getDataProvider(): IntPreference

    fun getPreferences(): LongPreference

    fun getNetwork(): BooleanPreference
}
