/*
 * List with raw indexed reads, underlying elements, an unmodifiable view and a settable ValueList
 * source.
 */
package unnamed;

import java.util.List;

public interface RawList extends List {
   Object getRaw(int index);

   List<?> getUnderlyingElements();

   RawList getUnmodifiableView();

   void setSource(ValueList value);
}
