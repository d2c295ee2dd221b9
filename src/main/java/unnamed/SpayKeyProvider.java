/*
 * Supplies neighbors for a graph search over Kotlin classes: for each class, its supertypes are
 * mapped by SupertypeMapper, nulls are dropped, and the rest is returned as an Iterable. It also
 * holds two shared instances and three preference keys.
 */
package unnamed;

import java.util.Collection;

public final class SpayKeyProvider implements GraphSearch.Neighbors {
   public static final SpayKeyProvider INSTANCE = new SpayKeyProvider();
   public static final SpayKeyProvider INSTANCE_2 = new SpayKeyProvider();
   /**
    * Preference key names for a stored UUID, the SDK init config and the app config.
    */
   public static final PreferenceStore.Key2 uuidKey = new PreferenceStore.Key2<>("SPAY_KEY_UUID");
   public static final PreferenceStore.Key2 sdkInitConfigKey = new PreferenceStore.Key2<>("SPaySdkInitConfig");
   public static final PreferenceStore.Key2 appConfigKey = new PreferenceStore.Key2<>("APP_CONFIG");

   public SpayKeyProvider() {
   }

   @Override
   public Iterable getNeighbors(Object value) {
      // The value must be a KotlinClass, or the cast throws ClassCastException.
      ClassifierBase classifier = (KotlinClass)value;
      int flags = ClassMemberScope.flags;
      Collection<TypeRef> supertypes = classifier.getTypeConstructor().getSupertypes();
      IterableSequence sequence = new IterableSequence(supertypes);
      FilteredSequence filtered = Sequences.filterNotNull(new MappedSequence<>(sequence, SupertypeMapper.INSTANCE));
      return new SequenceIterable(filtered);
   }
}
