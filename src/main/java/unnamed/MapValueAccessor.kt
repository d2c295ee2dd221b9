/*
 * Serves as a read-only property delegate that reads from the owner's backing collection, using
 * capacity as the key.
 */
package unnamed

import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

public class MapValueAccessor<K, V, T : V>(capacity: Int) :
    BaseCollection.Bucket<K, V, T>(capacity), ReadOnlyProperty<BaseCollection<K, V>, V> {

  override fun getValue(thisRef: BaseCollection<K, V>, property: KProperty<*>): V {
    return thisRef.backingCollection().get(capacity)
  }
}
