/*
 * Serves as an equality key built from up to three Class values, where first and second are
 * required and third may be null; equals and hashCode follow that same rule.
 */
package unnamed;

public final class ClassTripleKey {
    /**
     * The fields are public and mutable, so changing one after the key is stored in a hash-based
     * collection changes its hash and strands the entry.
     */
    public Class<?> first;
    public Class<?> second;
    public Class<?> third;

    /**
     * Leaves all fields null, so first and second must be assigned before equals or hashCode,
     * which dereference them.
     */
    public ClassTripleKey() {
    }

    public ClassTripleKey(Class<?> clazz, Class<?> clazz2, Class<?> clazz3) {
        this.first = clazz;
        this.second = clazz2;
        this.third = clazz3;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object != null && ClassTripleKey.class == object.getClass()) {
            object = (ClassTripleKey)object;
            if (this.first.equals(((ClassTripleKey)object).first) && this.second.equals(((ClassTripleKey)object).second) && ObjectUtils.equal(this.third, ((ClassTripleKey)object).third)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        Class<?> clazz = this.first;
        int n = 31 * clazz.hashCode() + this.second.hashCode();
        clazz = this.third;
        // A null third adds 0, so the hash for (A, B, null) is 31*(31*hash(A)+hash(B)).
        n = 31 * n + (clazz != null ? clazz.hashCode() : 0);
        return n;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("MultiClassKey{first=");
        stringBuilder.append(this.first);
        stringBuilder.append(", second=");
        stringBuilder.append(this.second);
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
