/*
 * Exposes three app preference entries through the FeatureDependencies contract, each slot mapped
 * to a differently named preference.
 */
package unnamed

class ConfigHolder11(appPreferences: AppPreferences) : FeatureDependencies {
    override val preferences: LongPreference = appPreferences.bootstrapVersion
    override val network: BooleanPreference = appPreferences.isFirstLaunch
    override val dataProvider: IntPreference = appPreferences.lastMonopolyVersion
}
