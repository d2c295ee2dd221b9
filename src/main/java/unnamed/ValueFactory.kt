/*
 * Capitalized factory functions that build setting values from a string, supplying a fixed second
 * argument: false for flags, an empty string for text.
 */
package unnamed

@Suppress("FunctionName")
fun FlagSettingValue(inputValue: String): FeatureConfigSettingVO.Value.FlagSettingValue =
    FeatureConfigSettingVO.Value.FlagSettingValue(inputValue, false)

@Suppress("FunctionName")
fun TextSettingValue(inputValue: String): FeatureConfigSettingVO.Value.TextSettingValue =
    FeatureConfigSettingVO.Value.TextSettingValue(inputValue, "")
