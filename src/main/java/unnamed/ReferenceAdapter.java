/*
 * Value object for a callable reference, made of a receiver, owning class, name, signature, arity,
 * a flag and modifier bits. Equality and hashing cover all seven fields, and toString delegates to
 * a shared renderer.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public class ReferenceAdapter implements ArityFunction, Serializable {
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final boolean flag;
    public final int arity;
    public final int modifiers;

    public ReferenceAdapter(int i2, Object obj, Class cls, String str, String str2, int i3) {
        this.receiver = obj;
        this.owner = cls;
        this.name = str;
        this.signature = str2;
        // This constructor always stores false for flag.
        this.flag = false;
        this.arity = i2;
        // The lowest bit of the incoming value is dropped. For example, 5 (binary 101) is stored
        // as 2.
        this.modifiers = i3 >> 1;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ReferenceAdapter)) {
            return false;
        }
        ReferenceAdapter other = (ReferenceAdapter) obj;
        // Only the receiver is compared null-safely. Owner, name and signature are dereferenced
        // directly, so they must be non-null.
        if (this.flag != other.flag || this.arity != other.arity || this.modifiers != other.modifiers || !Intrinsics.areEqual(this.receiver, other.receiver) || !this.owner.equals(other.owner) || !this.name.equals(other.name) || !this.signature.equals(other.signature)) {
            return false;
        }
        return true;
    }

    @Override
    public final int getArity() {
        return this.arity;
    }

    @Override
    public final int hashCode() {
        Object obj = this.receiver;
        int i = (obj != null ? obj.hashCode() : 0) * 31;
        // The hash mixes the same fields as equals with multiplier 31, so equal references always
        // hash equally. The boolean contributes 1231 or 1237, as Boolean.hashCode does.
        return ((HashUtil.mix(HashUtil.mix((this.owner.hashCode() + i) * 31, 31, this.name), 31, this.signature) + (this.flag ? 1231 : 1237)) * 31 + this.arity) * 31 + this.modifiers;
    }

    @Override
    public final String toString() {
        return ReferenceRenderer.INSTANCE.render(this);
    }
}
