package unnamed;

import java.util.Spliterator;
import java.util.Spliterators;
import java.util.stream.Stream;
import java.util.stream.StreamSupport;

public final class IterableStreams {
  /**
   * Creates a stream of elements from the given collection.
   *
   * @param collection the collection to stream
   * @param type the type of the streamed elements
   * @return a stream of elements from the collection
   */
  public static Stream streamOf(NodeChildList collection, Class type) {
    TreeTypeIterator it = new TreeTypeIterator(collection, type);
    // Sequential stream of unknown size. Its characteristics promise distinct, ordered, non-null
    // elements, so the iterator must yield only such elements.
    return StreamSupport.stream(
        Spliterators.spliteratorUnknownSize(
            it, Spliterator.DISTINCT | Spliterator.ORDERED | Spliterator.NONNULL),
        false);
  }
}
