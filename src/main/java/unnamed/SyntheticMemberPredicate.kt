/*
 * Predicate over reflection members that returns Member.isSynthetic unchanged.
 */
package unnamed

import java.lang.reflect.Member

object SyntheticMemberPredicate : Function1<Member, Boolean> {
    override fun invoke(member: Member): Boolean {
        return member.isSynthetic
    }
}
