/*
 * Holds one ReferralDataSource2 instance in its public config property.
 */
package unnamed

public class ConfigHolder8(public val config: ReferralDataSource2)
