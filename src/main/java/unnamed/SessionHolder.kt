/*
 * Keeps a private BigfestRepository reference and declares no other members.
 */
package unnamed

class SessionHolder(private val session: BigfestRepository)
