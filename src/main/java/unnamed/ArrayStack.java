/*
 * Holds a generic stack's size and backing array, starting on a fixed five-slot array.
 */
package unnamed;

public final class ArrayStack<T> {
   public int size;
   public final Object[] items = new Object[5];
   public Object[] currentItems;

   public ArrayStack() {
      this.currentItems = this.items;
   }
}
