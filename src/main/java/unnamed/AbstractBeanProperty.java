/*
 * Base for a named property whose value can be reached through a constructor parameter, a field, a
 * read method or a write method, with subclasses supplying those members and the name, type and
 * inclusion data through the abstract accessors. The concrete methods derive capabilities from
 * those accessors. A property can be written when a parameter, write method or field exists. It
 * can be read when a read method or field exists, and getReadMember prefers the method. Identity,
 * reference and view data default to null, and isIdentifier defaults to false.
 */
package unnamed;

import java.util.Iterator;

public abstract class AbstractBeanProperty implements NamedProperty {

    public static final InclusionRules.Setting DEFAULT_INCLUSION = InclusionRules.Setting.DEFAULT;

    public boolean isExplicitlyNamed() {
        return isExplicit();
    }

    public boolean isIdentifier() {
        return false;
    }

    // True when a parameter, write method or field can receive the value.
    public boolean canWrite() {
        // The checks stop at the first member found, so the write method and field accessors are
        // not called when a parameter exists.
        MemberRef member = getParameter();
        if (member == null) {
            member = getWriteMethod();
            if (member == null) {
                member = getField();
            }
        }
        return member != null;
    }

    public boolean canRead() {
        return getReadMember() != null;
    }

    public IdentityInfo getIdentityInfo() {
        return null;
    }

    public AnnotationInspector.ReferenceInfo getReferenceInfo() {
        return null;
    }

    public Class<?>[] getViewClasses() {
        return null;
    }

    // The read method, or the field when there is none.
    public final MemberRef getReadMember() {
        MethodRef method = getReadMethod();
        if (method == null) {
            return getField();
        }
        return method;
    }

    public Iterator<ParameterRef> getParameters() {
        return (Iterator<ParameterRef>) com.fasterxml.jackson.databind.util.a.c;
    }

    public boolean hasName(QualifiedName name) {
        return getFullName().equals(name);
    }

    public abstract boolean isExplicit();

    public abstract QualifiedName getFullName();

    public abstract PropertyInfo getMetadata();

    public abstract InclusionRules.Setting getInclusion();

    public abstract ParameterRef getParameter();

    public abstract FieldRef getField();

    public abstract MethodRef getReadMethod();

    public abstract TypeDescriptor getType();

    public abstract Class<?> getRawType();

    public abstract MethodRef getWriteMethod();

    public abstract QualifiedName getWrapperName();

    public abstract boolean hasParameter();

    public abstract boolean hasField();

    public abstract boolean hasReadMethod();
}
