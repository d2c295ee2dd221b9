/*
 * Wraps a PackageMemberScope's filter function so a member must first pass that filter and is then
 * checked against its containing class, name and section list; isInterfaceMethod is consulted only
 * for interface members and only after the delegate accepts.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;

public final class InterfaceObjectMethodFilter implements Function1 {
    public final PackageMemberScope delegateFilter;

    public InterfaceObjectMethodFilter(PackageMemberScope delegateFilter) {
        this.delegateFilter = delegateFilter;
    }

    // Accepts what the delegate filter accepts, except equals/hashCode/toString declared on interfaces.
    @Override
    public final Object invoke(Object obj) {
        ItemSection2 section2 = (ItemSection2) obj;
        section2.getClass();

        boolean accepted = delegateFilter.filter.invoke(section2).booleanValue();

        // The && short-circuits, so a rejected item never reaches the interface check or
        // isInterfaceMethod.
        return accepted &&
                !(section2.getContainingClass().klass.isInterface() && isInterfaceMethod(section2));
    }

    /**
     * True only for toString or hashCode with no sections, or for equals whose only section is
     * typed java.lang.Object. Any other name returns false.
     */
    private boolean isInterfaceMethod(ItemSection2 section2) {
        String s = section2.getName().asString();

        int hashCode = s.hashCode();

        boolean matches = false;

        // The switch branches on the name's String hash; each branch still confirms the exact name
        // with equals, so another name sharing a hash returns false.
        switch (hashCode) {
            case -1776922004:
                matches = s.equals("toString") && ((ArrayList) section2.getSections()).isEmpty();
                break;
            case -1295482945:
                if (s.equals("equals") && ((ArrayList) section2.getSections()).size() == 1) {
                    // Only a single section typed java.lang.Object matches; further sections
                    // prevent the match.
                    TypedNamedItem typedNamedItem = (TypedNamedItem) CollectionsKt.firstOrNull(section2.getSections());
                    TypeModel type = typedNamedItem != null ? typedNamedItem.getType() : null;

                    // A type that is not a ClassifierTypeModel, or a missing first section, leaves
                    // classifier null and ends in false.
                    if (!(type instanceof ClassifierTypeModel)) {
                        type = null;
                    }

                    ClassifierTypeModel classifier = (ClassifierTypeModel) type;

                    if (classifier != null) {
                        CombinedStore combinedStore = classifier.getClassifier();
                        // A classifier that is not a ClassModel, or one with a null qualified
                        // name, also ends in false.
                        if (combinedStore instanceof ClassModel) {
                            ScopeId scopeId = ((ClassModel) combinedStore).getQualifiedName();
                            if (scopeId != null && scopeId.asString().equals("java.lang.Object")) {
                                return true;
                            }
                        }
                    }
                }
                return false;
            case 147696667:
                matches = s.equals("hashCode") && ((ArrayList) section2.getSections()).isEmpty();
                break;
            default:
                return false;
        }
        return matches;
    }
}
