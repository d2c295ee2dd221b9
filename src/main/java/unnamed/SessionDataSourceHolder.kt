/*
 * Immutable holder passing one SessionDataSource around by reference.
 */
package unnamed

class SessionDataSourceHolder(val value: SessionDataSource)
