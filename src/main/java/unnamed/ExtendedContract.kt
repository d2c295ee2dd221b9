/*
 * A separate interface type that extends BaseContract without adding any members.
 */
package unnamed

interface ExtendedContract : BaseContract
