/*
 * Pairs each parameter of one member with its injection lookup and an optional property. create
 * builds the table once, and the other methods read it by index. Name lookups go back to the
 * shared handlers or to the stored property.
 */
package unnamed;

public final class AttributeTable {
   public final TypeHandlers handlers;
   public final ParameterizedMember member;
   public final AttributeTable.Entry[] entries;
   public final int count;

   public AttributeTable(TypeHandlers handlers, ParameterizedMember member, AttributeTable.Entry[] entries, int count) {
      this.handlers = handlers;
      this.member = member;
      this.entries = entries;
      this.count = count;
   }

   /**
    * Entry i always holds parameter i. When properties is non-null it is read at the same index,
    * so it must have at least as many elements as the member has parameters. A null array leaves
    * every entry's property null.
    */
   public static AttributeTable create(TypeHandlers handlers, ParameterizedMember member, AbstractBeanProperty[] properties) {
      int count = member.getParameterCount();
      AttributeTable.Entry[] entries = new AttributeTable.Entry[count];

      for(int i = 0; i < count; ++i) {
         MemberParameter parameter = member.getParameter(i);
         Injection.Value injection = handlers.findInjection(parameter);
         AbstractBeanProperty property;
         if (properties == null) {
            property = null;
         } else {
            property = properties[i];
         }

         entries[i] = new AttributeTable.Entry(parameter, property, injection);
      }

      return new AttributeTable(handlers, member, entries, count);
   }

   /**
    * The handlers may return a null or an empty name, and both give null here, so callers see a
    * name only when it has text.
    */
   public final QualifiedName implicitName(int index) {
      String name = this.handlers.findImplicitName(this.entries[index].parameter);
      QualifiedName result;
      if (name != null && !name.isEmpty()) {
         result = QualifiedName.of(name);
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Null when the entry has no property, which is the case for every entry built from a null
    * properties array.
    */
   public final QualifiedName explicitName(int index) {
      AbstractBeanProperty property = this.entries[index].property;
      QualifiedName result;
      if (property != null) {
         result = property.getFullName();
      } else {
         result = null;
      }

      return result;
   }

   public final AbstractBeanProperty property(int index) {
      return this.entries[index].property;
   }

   @Override
   public final String toString() {
      return this.member.toString();
   }

   public static final class Entry {
      public final MemberParameter parameter;
      public final AbstractBeanProperty property;
      public final Injection.Value injection;

      public Entry(MemberParameter parameter, AbstractBeanProperty property, Injection.Value injection) {
         this.parameter = parameter;
         this.property = property;
         this.injection = injection;
      }
   }
}
