package unnamed

// Matches items by their type alone; the list and the position are not looked at.
val itemTypeFilter: (Any?, List<Any?>, Int) -> Boolean = { item, _, _ -> item is ListItem.Entry }
