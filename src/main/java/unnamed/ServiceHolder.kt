/*
 * Plain holder for a CrownsConfiguration instance, with no behaviour of its own.
 */
package unnamed

class ServiceHolder(
    val service: CrownsConfiguration
)
