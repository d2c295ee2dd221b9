/*
 * Holds a session component and an ordering product builder together as one value.
 */
package unnamed

class SessionRepositoryPair(
    val session: ComponentHolder2,
    val repository: OrderingProductBuilder,
)
