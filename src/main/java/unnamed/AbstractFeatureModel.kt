/*
 * Declares an abstract, bodiless subclass of FontFamilies for other types to extend.
 */
package unnamed

abstract class AbstractFeatureModel : FontFamilies()
