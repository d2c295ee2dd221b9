/*
 * Annotation and value holder describing which properties to ignore and how. Value stores the set
 * of ignored names plus four flags. f is the shared default: an empty set, three false flags and
 * merge true. c() combines two settings. equals, hashCode and readResolve treat any value matching
 * the default as that singleton.
 */
package unnamed;

import java.io.Serializable;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.ANNOTATION_TYPE, ElementType.TYPE, ElementType.METHOD, ElementType.CONSTRUCTOR, ElementType.FIELD})
public @interface JsonIgnoreProperties {
    boolean allowGetters() default false;

    boolean allowSetters() default false;

    boolean ignoreUnknown() default false;

    public static final class Value implements Serializable {
        /**
         * c() compares against this instance by identity, so readResolve maps equal values back to
         * it.
         */
        public static final Value f = new Value(Collections.EMPTY_SET, false, false, false, true);
        public final Set<String> ignored;
        public final boolean ignoreUnknown;
        public final boolean allowGetters;
        public final boolean allowSetters;
        public final boolean merge;

        public Value(Set<String> set, boolean z, boolean z2, boolean z3, boolean z4) {
            if (set == null) {
                // A null set becomes the empty set, so ignored is never null.
                this.ignored = Collections.EMPTY_SET;
            } else {
                this.ignored = set;
            }
            this.ignoreUnknown = z;
            this.allowGetters = z2;
            this.allowSetters = z3;
            this.merge = z4;
        }

        /**
         * True when the arguments equal the default: matching flags and a null or empty set.
         */
        public static boolean a(Set<String> set, boolean z, boolean z2, boolean z3, boolean z4) {
            Value value = f;
            return z == value.ignoreUnknown && z2 == value.allowGetters && z3 == value.allowSetters && z4 == value.merge && (set == null || set.size() == 0);
        }

        public static boolean b(Value value, Value value2) {
            // Field-by-field equality. The ignored sets are compared with Set.equals.
            return value.ignoreUnknown == value2.ignoreUnknown && value.merge == value2.merge && value.allowGetters == value2.allowGetters && value.allowSetters == value2.allowSetters && value.ignored.equals(value2.ignored);
        }

        /**
         * Returns the combination of this value with an overriding value.
         */
        public final Value c(Value value) {
            if (value == null) {
                // A null or default override leaves this unchanged.
                return this;
            }
            Value value2 = f;
            if (value != value2) {
                if (!value.merge) {
                    // An override without merge replaces this outright.
                    return value;
                }
                if (b(this, value)) {
                    return this;
                }
                Set<String> set = value.ignored;
                Set<String> set2 = this.ignored;
                // The ignored sets are unioned. For example, {x} combined with {y} gives {x, y},
                // and an empty side just takes the other set.
                if (!set2.isEmpty()) {
                    if (set.isEmpty()) {
                        set = set2;
                    } else {
                        HashSet<String> union = new HashSet<>(set.size() + set2.size());
                        union.addAll(set2);
                        union.addAll(set);
                        set = union;
                    }
                }
                boolean z = this.ignoreUnknown;
                // Each flag is ORed, so a true on either side stays true.
                boolean z2 = z || value.ignoreUnknown;
                boolean z3 = this.allowGetters;
                boolean z4 = z3 || value.allowGetters;
                boolean z5 = this.allowSetters;
                boolean z6 = z5 || value.allowSetters;
                // A result equal to the default collapses to the shared instance.
                if (a(set, z2, z4, z6, true)) {
                    return value2;
                }
                return new Value(set, z2, z4, z6, true);
            }
            return this;
        }

        @Override // java.lang.Object
        public final boolean equals(Object obj) {
            if (obj == this) {
                return true;
            }
            // Subclasses never compare equal, because the class must match exactly.
            return obj != null && obj.getClass() == Value.class && b(this, (Value) obj);
        }

        @Override // java.lang.Object
        public final int hashCode() {
            // Adds the set size to a fixed term for each flag. For example, the default gives 0 -
            // 3 - 7 - 11 + 11 = -10. Distinct sets of the same size share a hash.
            return this.ignored.size() + (true != this.ignoreUnknown ? -3 : 1) + (true != this.allowGetters ? -7 : 3) + (true != this.allowSetters ? -11 : 7) + (true != this.merge ? -13 : 11);
        }

        /**
         * Java serialization hook. A deserialized value matching the default is replaced with f,
         * which keeps identity checks in c() working.
         */
        public Object readResolve() {
            Set<String> set = this.ignored;
            boolean z = this.ignoreUnknown;
            boolean z2 = this.allowGetters;
            boolean z3 = this.allowSetters;
            boolean z4 = this.merge;
            if (a(set, z, z2, z3, z4)) {
                return f;
            }
            return this;
        }

        @Override // java.lang.Object
        public final String toString() {
            Set<String> set = this.ignored;
            Boolean boolValueOf = Boolean.valueOf(this.ignoreUnknown);
            Boolean boolValueOf2 = Boolean.valueOf(this.allowGetters);
            Boolean boolValueOf3 = Boolean.valueOf(this.allowSetters);
            Boolean boolValueOf4 = Boolean.valueOf(this.merge);
            Object[] objArr = new Object[5];
            objArr[0] = set;
            objArr[1] = boolValueOf;
            objArr[2] = boolValueOf2;
            objArr[3] = boolValueOf3;
            objArr[4] = boolValueOf4;
            return String.format("JsonIgnoreProperties.Value(ignored=%s,ignoreUnknown=%s,allowGetters=%s,allowSetters=%s,merge=%s)", objArr);
        }
    }

    String[] value() default {};
}
