/*
 * Merges two sources of per-key values: a copy of the restored map, drained one value at a time,
 * and lists of provider lambdas that are called only when restoredValues is read. In the merged
 * map, a provider key replaces a restored entry with the same key, because providers are written
 * second.
 */
package unnamed

/**
 * Restored values are handed out per key by consumeRestoredValue, and providers registered under a
 * key are invoked when restoredValues collects.
 */
class SaveableRegistry(
    restored: Map<String, List<Any?>>?,
    val canSave: (Any) -> Boolean
) : SaveableRegistry2 {

    var savedEntries: ProviderResult<String, MutableList<() -> Any?>>? = null

    /**
     * Null for a null or empty map, so both readers skip it; removals act on this copy, not on the
     * caller's map.
     */
    val restoredData: ProviderResult<String, List<Any?>>? =
        if (restored.isNullOrEmpty()) null else (ProviderResult<String, List<Any?>>(restored.size).also { mutablePairs ->
            for ((key, value) in restored) {
                mutablePairs.put(key, value)
            }
        })

    override fun registerProvider(key: String, provider: () -> Any?): SaveableRegistry2.RegistryEntry? {
        // A blank key registers nothing: CoroutineErrors.fail is called and null is returned.
        if (key.isNotBlank()) {
            // The provider table is created on the first registration. A key can hold several
            // providers in registration order, and a provider added twice is kept twice.
            var mutablePairs = savedEntries
            if (mutablePairs == null) {
                mutablePairs = HashTable.create<String, MutableList<() -> Any?>>()
                savedEntries = mutablePairs
            }
            val savedList = mutablePairs.get(key) ?: run {
                val newList = ArrayList<() -> Any?>()
                mutablePairs.put(key, newList)
                newList
            }
            savedList.add(provider)
            return RegistrationHandle(mutablePairs, key, provider)
        } else {
            CoroutineErrors.fail("Registered key is empty or blank")
            return null
        }
    }

    @Suppress("UNCHECKED_CAST")
    override val restoredValues: Map<String, List<Any?>>?
        get() {
        val restoredData = restoredData
        val savedValues = savedEntries
        if (restoredData == null && savedValues == null) {
            return emptyMap()
        }
        val restoredCount = restoredData?.size ?: 0
        val savedCount = savedValues?.size ?: 0
        val mutableMap = HashMap<String, List<Any?>>(restoredCount + savedCount)
        if (restoredData != null) {
            val keys = restoredData.keys
            val values = restoredData.values
            val metadata = restoredData.metadata
            val lastGroup = metadata.size - 2
            for (group in 0..lastGroup) {
                var slots = metadata[group]
                // control bytes come in groups of 8; a byte below 0x80 marks a used slot
                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    // slotCount is 8 for every group before lastGroup and 7 for lastGroup. For
                    // group 4 with lastGroup 5, (-1).inv() is 0 and ushr 31 gives 0; for group 5,
                    // 0.inv() is -1 and ushr 31 gives 1.
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 0x80L) {
                            // The slot index is group * 8 + slot, so slot 5 of group 2 reads entry
                            // 21.
                            val index = (group shl 3) + slot
                            mutableMap[keys[index] as String] = values[index] as List<Any?>
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
            }
        }
        if (savedValues != null) {
            val keys = savedValues.keys
            val values = savedValues.values
            val metadata = savedValues.metadata
            val lastGroup = metadata.size - 2
            for (group in 0..lastGroup) {
                var slots = metadata[group]
                if ((slots.inv() shl 7) and slots and -0x7f7f7f7f7f7f7f80L != -0x7f7f7f7f7f7f7f80L) {
                    val slotCount = 8 - ((group - lastGroup).inv() ushr 31)
                    for (slot in 0 until slotCount) {
                        if ((slots and 0xffL) < 0x80L) {
                            val index = (group shl 3) + slot
                            val key = keys[index] as String
                            val list = values[index] as List<() -> Any?>
                            // With one provider, a null result leaves the key out of the map. With
                            // several, nulls stay, so the list has one entry per provider in
                            // registration order.
                            if (list.size == 1) {
                                val value = list[0]()
                                if (value != null) {
                                    if (!canBeSaved(value)) {
                                        // If SaveFailures.illegalArgument returns, the whole map
                                        // is dropped and null is returned.
                                        SaveFailures.illegalArgument(SaveableMessages.notSaveable(value))
                                        return null
                                    }
                                    mutableMap[key] = arrayListOf(value)
                                }
                            } else {
                                val newList = ArrayList<Any?>(list.size)
                                for (i in 0 until list.size) {
                                    val value = list[i]()
                                    if (value != null && !canBeSaved(value)) {
                                        SaveFailures.illegalArgument(SaveableMessages.notSaveable(value))
                                        return null
                                    }
                                    newList.add(value)
                                }
                                mutableMap[key] = newList
                            }
                        }
                        slots = slots shr 8
                    }
                    if (slotCount != 8) {
                        break
                    }
                }
            }
        }
        return mutableMap
    }

    override fun canBeSaved(value: Any): Boolean {
        return canSave(value)
    }

    override fun consumeRestoredValue(key: String): Any? {
        val restoredData = restoredData
        // The key is removed first. With [a, b, c] the call returns a and stores [b, c] back under
        // the key, so the next call returns b. An absent key or an empty list returns null and
        // leaves the key absent.
        val list = restoredData?.remove(key)
        if (!list.isNullOrEmpty()) {
            if (list.size > 1 && restoredData != null) {
                // keep the remaining values for the next consumer of this key
                val rest = list.subList(1, list.size)
                var index = restoredData.findInsertIndex(key)
                if (index < 0) {
                    // A negative index is inverted before the arrays are written, so -4 becomes 3.
                    index = index.inv()
                }
                restoredData.keys[index] = key
                restoredData.values[index] = rest
            }
            return list[0]
        }
        return null
    }

    class RegistrationHandle(
        private val entries: ProviderResult<String, MutableList<() -> Any?>>,
        private val key: String,
        private val provider: () -> Any?
    ) : SaveableRegistry2.RegistryEntry {

        /**
         * Removes one occurrence of this provider and puts the list back only when other providers
         * remain, so the key disappears with its last provider.
         */
        override fun unregister() {
            val providers = entries.remove(key)
            providers?.remove(provider)
            if (providers.isNullOrEmpty()) {
                return
            }
            entries.put(key, providers)
        }
    }
}
