/*
 * Describes a callable declaration through read-only accessors for its signature parts, the
 * members it overrides and the declaration it was derived from. Extra data is fetched with
 * getUserData, and the UserDataKey type argument fixes the type of the value returned.
 */
package unnamed;

import java.util.Collection;
import java.util.List;

/**
 * A callable member with receivers, parameters, a return type and overridden members.
 */
public interface CallableMember extends DeclarationNode, VisibilityAware, Creator<CallableMember> {

    interface UserDataKey<V> {}

    CallableMember getOriginal();

    AbstractKotlinType getReturnType();

    List<TypeParam> getTypeParameters();

    ReceiverParam getDispatchReceiverParameter();

    ReceiverParam getExtensionReceiverParameter();

    List<ReceiverParam> getContextReceiverParameters();

    List<ValueParam> getValueParameters();

    boolean isSuspend();

    Collection<? extends CallableMember> getOverriddenDescriptors();

    <V> V getUserData(UserDataKey<V> key);
}
