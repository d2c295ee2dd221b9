/*
 * Class holding one CityLocationSource reference as delegate, with no other members.
 */
package unnamed

internal class IOnScrollItemsVisibleListener(val delegate: CityLocationSource)
