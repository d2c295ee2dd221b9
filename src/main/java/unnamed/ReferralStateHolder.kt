/*
 * A marker interface that only extends ModifierHolder and adds no members.
 */
package unnamed

interface ReferralStateHolder : ModifierHolder
