package unnamed

// Inserts the items one at a time and collects the returned ids
suspend fun <T> insertOneByOne(
  items: Collection<T>,
  insert: suspend (T) -> Long
): LongArray {
  val ids = LongArray(items.size)
  var index = 0
  for (item in items) {
    // Ids follow the collection's iteration order. A failing insert propagates, and no array is
    // returned.
    ids[index] = insert(item)
    index++
  }
  return ids
}
