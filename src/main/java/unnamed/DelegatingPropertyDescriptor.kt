/*
 * Presents one placeholder property as a PropertyDescriptor by building a PropertyDescriptorImpl
 * at construction and answering most queries from it. The inner descriptor is created as an open,
 * public declaration owned by ErrorUtils.errorClass and is then initialized with
 * ErrorUtils.errorPropertyType; both steps finish before any accessor can run. A few answers are
 * fixed here instead of forwarded: both parameter-name flags are false, user data is null and
 * value parameters are empty. Visiting goes through the inner descriptor, so a visitor receives
 * that descriptor and not this wrapper.
 */
package unnamed

import java.util.Collections

/**
 * Descriptor for the placeholder "<Error property>"; every call is answered by [descriptor].
 */
public class DelegatingPropertyDescriptor : PropertyDescriptor {
    /**
     * Assigned once in init and read by every forwarding method, so its settings are this
     * wrapper's settings.
     */
    public val descriptor: PropertyDescriptorImpl

    init {
        descriptor = PropertyDescriptorImpl.create(
            ErrorUtils.errorClass,
            Modality.OPEN,
            Visibilities.PUBLIC,
            true,
            Name.special("<Error property>"),
            CallableMemberDescriptor.Kind.DECLARATION,
            SourceElement.NO_SOURCE
        )
        // initialize must follow create; it sets the property type, and the empty lists and nulls
        // leave the other initialized parts empty.
        descriptor.initialize(
            ErrorUtils.errorPropertyType,
            emptyList(),
            null,
            null,
            emptyList()
        )
    }

    override fun hasSynthesizedParameterNames(): Boolean {
        return false
    }

    override fun hasStableParameterNames(): Boolean {
        return false
    }

    override fun getCompileTimeInitializer(): ConstantValue<*>? {
        return descriptor.getCompileTimeInitializer()
    }

    /**
     * Ignores the key and always answers null, so no user data can be found through this wrapper.
     */
    override fun <V : Any?> getUserData(key: CallableDescriptor.UserDataKey<V>?): V? {
        return null
    }

    override fun getKind(): CallableMemberDescriptor.Kind {
        return descriptor.kind
    }

    /**
     * Always returns an empty list, whatever the inner descriptor holds.
     */
    override fun getValueParameters(): List<ValueParameterDescriptor> {
        descriptor.getValueParameters()
        return Collections.emptyList()
    }

    override fun getContainingDeclaration(): DeclarationDescriptor {
        return descriptor.getContainingDeclaration()
    }

    override fun getSource(): SourceElement {
        return descriptor.getSource()
    }

    override fun setOverriddenDescriptors(overriddenDescriptors: Collection<CallableMemberDescriptor>) {
        // The cast is unchecked, so the collection must contain only PropertyDescriptor elements;
        // a wrong element fails later, when it is read as one.
        descriptor.overriddenDescriptors = overriddenDescriptors as Collection<PropertyDescriptor>
    }

    override fun getOverriddenDescriptors(): Collection<PropertyDescriptor> {
        return descriptor.getOverriddenDescriptors()
    }

    override fun getDelegateField(): FieldDescriptor? {
        return descriptor.delegateField
    }

    override fun getContextReceiverParameters(): List<ReceiverParameterDescriptor> {
        return descriptor.getContextReceiverParameters()
    }

    override fun getDispatchReceiverParameter(): ReceiverParameterDescriptor? {
        return descriptor.dispatchReceiverParameter
    }

    override fun isVar(): Boolean {
        return descriptor.isVar
    }

    override fun getExtensionReceiverParameter(): ReceiverParameterDescriptor? {
        return descriptor.extensionReceiverParameter
    }

    override fun copy(
        newOwner: ClassDescriptor?,
        modality: Modality?,
        visibility: Visibility?
    ): CallableMemberDescriptor? {
        // A visibility that is not a DescriptorVisibility throws ClassCastException here, while
        // null passes the cast. The copy is whatever the inner descriptor makes, not a new
        // wrapper.
        return descriptor.copy(newOwner as DeclarationDescriptor?, modality, visibility as DescriptorVisibility?)
    }

    override fun getOriginal(): PropertyDescriptor {
        return descriptor.getOriginal()
    }

    /**
     * Substitution also goes to the inner descriptor, so any substituted result is built from it
     * and not from this wrapper.
     */
    override fun substitute(substitutor: TypeSubstitutor): PropertyDescriptor? {
        return descriptor.substitute(substitutor)
    }

    override fun isLateInit(): Boolean {
        return descriptor.isLateInit
    }

    override fun getAnnotations(): Annotations {
        return descriptor.getAnnotations()
    }

    override fun getGetter(): PropertyGetterDescriptor? {
        return descriptor.getter
    }

    override fun getName(): Name {
        return descriptor.getName()
    }

    override fun getReturnType(): KotlinType? {
        return descriptor.getReturnType()
    }

    override fun getSetter(): PropertySetterDescriptor? {
        return descriptor.setter
    }

    override fun getType(): KotlinType {
        return descriptor.getType()
    }

    override fun getTypeParameters(): List<TypeParameterDescriptor>? {
        return descriptor.getTypeParameters()
    }

    override fun getVisibility(): DescriptorVisibility {
        return descriptor.getVisibility()
    }

    override fun <R, D> accept(visitor: DeclarationDescriptorVisitor<R, D>, data: D): R {
        return visitor.visitPropertyDescriptor(descriptor, data)
    }

    override fun isConst(): Boolean {
        return descriptor.isConst
    }

    override fun isExternal(): Boolean {
        return descriptor.isExternal()
    }

    override fun getModality(): Modality {
        return descriptor.getModality()
    }

    override fun getBackingField(): FieldDescriptor? {
        return descriptor.backingField
    }

    override fun getAccessors(): ArrayList<*>? {
        return descriptor.getAccessors()
    }

    override fun isExpect(): Boolean {
        return descriptor.isExpect
    }

    override fun isDelegated(): Boolean {
        return descriptor.isDelegated
    }
}
