/*
 * Override-resolution callback. addFakeOverride visits a member, hands each visited descriptor to
 * the sink, then records the member in an ordered set. setOverriddenDescriptors stores the
 * overridden collection on a member, limited to fake overrides when the flag is set. Null
 * arguments go through reportNull, which names the parameter and method in an
 * IllegalArgumentException.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.Collection;
import java.util.LinkedHashSet;

public final class DescriptorOverridesCollector extends AbstractCodec {
    public final DescriptorSink sink;
    /**
     * Insertion-ordered set held by reference as passed in; a member added twice is kept once, in
     * its first position.
     */
    public final LinkedHashSet addedMembers;
    public final boolean fakeOverridesOnly;

    public DescriptorOverridesCollector(DescriptorSink descriptorSink, LinkedHashSet linkedHashSet, boolean z) {
        super(24);
        this.sink = descriptorSink;
        this.addedMembers = linkedHashSet;
        this.fakeOverridesOnly = z;
    }

    /**
     * Maps an index to a parameter and method: 0 or any unlisted index names fakeOverride in
     * addFakeOverride, 1 and 2 name fromSuper and fromCurrent in conflict, and 3 and 4 name member
     * and overridden in setOverriddenDescriptors. It always throws, so the throw null after each
     * call never runs.
     */
    public static void reportNull(int i) {
        Object[] objArr = new Object[3];
        switch (i) {
            case 1:
                objArr[0] = "fromSuper";
                break;
            case 2:
                objArr[0] = "fromCurrent";
                break;
            case 3:
                objArr[0] = "member";
                break;
            case 4:
                objArr[0] = "overridden";
                break;
            default:
                objArr[0] = "fakeOverride";
                break;
        }
        objArr[1] = "kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1";
        switch (i) {
            case 1:
            case 2:
                objArr[2] = "conflict";
                break;
            case 3:
            case 4:
                objArr[2] = "setOverriddenDescriptors";
                break;
            default:
                objArr[2] = "addFakeOverride";
                break;
        }
        String message = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", objArr);
        throw new IllegalArgumentException(message);
    }

    @Override
    public final void setOverriddenDescriptors(OverridableMember member, Collection<? extends OverridableMember> collection) {
        if (member != null) {
            // With fakeOverridesOnly set, a member of any other kind returns here and is left
            // untouched.
            if (this.fakeOverridesOnly && member.getKind() != OverridableMember.Kind.FAKE_OVERRIDE) {
                return;
            }
            member.setOverriddenMembers(collection);
            return;
        }
        reportNull(3);
        throw null;
    }

    @Override
    public final void addFakeOverride(OverridableMember member) {
        if (member != null) {
            OverrideUtils.visitMember(member, new Function1() {
                @Override
                public final Object invoke(Object obj) {
                    OverridableMember descriptor = (OverridableMember) obj;
                    if (descriptor != null) {
                        DescriptorOverridesCollector.this.sink.accept(descriptor);
                        return Unit.INSTANCE;
                    }
                    Failures.fail("Argument for @NotNull parameter 'descriptor' of kotlin/reflect/jvm/internal/impl/load/java/components/DescriptorResolverUtils$1$1.invoke must not be null");
                    return null;
                }
            });
            // The member is recorded only after visitMember returns, and a null member never
            // reaches the set.
            this.addedMembers.add(member);
        } else {
            reportNull(0);
            throw null;
        }
    }

    @Override
    public final void conflict(OverridableMember fromSuper, OverridableMember fromCurrent) {
        // The only effect of conflict is rejecting a null fromCurrent; fromSuper is not checked.
        if (fromCurrent == null) {
            reportNull(2);
            throw null;
        }
    }
}
