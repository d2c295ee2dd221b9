/*
 * Keeps a set of Int values in an open-addressing hash table. Each slot has one control byte,
 * packed eight to a Long in controlBytes, and the values sit in slots. A lookup hashes the value
 * and splits the hash into a probe start (h1) and a 7-bit tag (h2). It then scans eight control
 * bytes at a time for matching tags and compares values only for those candidates. add, remove and
 * eraseSlot keep size, growthLeft and the cloned control bytes consistent, and add rehashes in
 * place or allocates a larger table when growthLeft runs out.
 */
package unnamed

class IntHashSet(capacity: Int = 6) {
	/**
	 * Below 128 marks a full slot holding its h2 tag, 128 empty, 254 deleted and 255 the sentinel
	 * after the last slot. The first bytes are cloned past the sentinel so an 8-byte read near the
	 * end stays inside the array.
	 */
	@JvmField
	var controlBytes: LongArray = EmptyGroup
	/**
	 * A value only counts while its control byte marks the slot full; removal leaves the old value
	 * in place.
	 */
	@JvmField
	var slots: IntArray = EmptyIntArray
	/**
	 * Serves both as the slot count (slots has mask entries) and as the mask that wraps probe
	 * indices.
	 */
	@JvmField
	var mask = 0
	@JvmField
	var size = 0
	/**
	 * Counts the empty slots add may still fill before it must rehash or grow; reusing a deleted
	 * slot does not lower it.
	 */
	@JvmField
	var growthLeft = 0

	/**
	 * Returns true only when element was absent and got inserted; for a present element it
	 * rewrites the same value and returns false.
	 */
	fun add(element: Int): Boolean {
		val previousSize = size
		// Scrambles the value: h1, the upper 25 bits, picks the probe start, and h2, the low 7
		// bits, is the tag stored in the control byte.
		val hash = element.hashCode() * -862048943
		val spreadHash = hash xor (hash shl 16)
		val h1 = spreadHash ushr 7
		val h2 = spreadHash and 0x7f
		val capacityMask = mask
		var probeIndex = h1 and capacityMask
		var probeOffset = 0
		while (true) {
			val ctrl = controlBytes
			val groupIndex = probeIndex shr 3
			// Example: probeIndex 13 gives groupIndex 1 and shift 40, so the group takes bytes
			// 13-15 from ctrl[1] and bytes 16-20 from ctrl[2]. When shift is 0 the sign mask
			// zeroes the second word, because a JVM shift by 64 would leave it unchanged.
			val shift = (probeIndex and 7) shl 3
			// Read the 8 control bytes starting at probeIndex, spanning two longs when unaligned
			val group = (((-shift.toLong()) shr 63) and (ctrl[groupIndex + 1] shl (64 - shift))) or (ctrl[groupIndex] ushr shift)
			val h2Bits = h2.toLong()
			// Tests all eight bytes against h2 at once; each equal byte leaves its high bit set in
			// matches, and rare false hits are filtered out by the slots comparison.
			val xored = group xor (h2Bits * 72340172838076673L)
			var matches = (xored - 72340172838076673L) and xored.inv() and -0x7f7f7f7f7f7f7f80L
			while (true) {
				var slot: Int
				if (matches != 0L) {
					// The lowest set bit selects the first candidate byte; matches and (matches -
					// 1) clears it to move on to the next.
					slot = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeIndex) and capacityMask
					if (slots[slot] != element) {
						matches = matches and (matches - 1L)
						continue
					}
				} else {
					// No empty slot in this group: continue probing
					if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
						// Steps grow by 8 each round, so a start of 3 visits 3, 11, 27, 51 before
						// masking.
						probeOffset += 8
						probeIndex = (probeIndex + probeOffset) and capacityMask
						break
					}
					// An empty byte ended the search, so the element is absent; take the first
					// empty or deleted slot on its probe path.
					slot = findInsertSlot(h1)
					// Rehash or grow only when no growth is left and the chosen slot is not a
					// deleted one that can simply be reused.
					if (growthLeft == 0 && ((controlBytes[slot shr 3] shr ((slot and 7) shl 3)) and 0xffL) != 254L) {
						val currentMask = mask
						// Rehashes in place when size is at most 25/32 of capacity; for example,
						// mask 127 with size 99 gives 3168 <= 3175. Smaller or fuller tables grow
						// instead.
						if (currentMask > 8 && java.lang.Long.compareUnsigned(size * 32L, currentMask * 25L) <= 0) {
							// Enough deleted slots: rehash in place instead of growing
							val ctrls = controlBytes
							val cleanupMask = mask
							val elements = slots
							val groupCount = (cleanupMask + 7) shr 3
							// Turns each full byte into 254 and each empty or deleted byte into
							// 128, so 254 now marks the elements still to be placed.
							for (ulIndex in 0 until groupCount) {
								val special = ctrls[ulIndex] and -0x7f7f7f7f7f7f7f80L
								ctrls[ulIndex] = -0x101010101010102L and (special.inv() + (special ushr 7))
							}
							val lastIndex = ctrls.lastIndex
							val adjustedLastIndex = lastIndex - 1
							// Rewrites the sentinel byte and recopies the cloned bytes after the
							// conversion.
							ctrls[adjustedLastIndex] = (ctrls[adjustedLastIndex] and 0xffffffffffffffL) or -0x100000000000000L
							ctrls[lastIndex] = ctrls[0]
							var index = 0
							while (index != cleanupMask) {
								val indexGroup = index shr 3
								val indexWord = ctrls[indexGroup]
								val indexShift = (index and 7) shl 3
								val control = (indexWord shr indexShift) and 0xffL
								// Only bytes marked 254, the elements not yet placed, are
								// processed.
								if (control == 128L || control != 254L) {
									index++
									continue
								}
								val elementHash = elements[index].hashCode() * -862048943
								val elementSpread = elementHash xor (elementHash shl 16)
								val elementH1 = elementSpread ushr 7
								val target = findInsertSlot(elementH1)
								val probeStart = elementH1 and cleanupMask
								// If the new target lies in the same 8-slot probe group as the
								// current position, counted from the probe start, the element
								// stays put and its byte becomes full again.
								if (((target - probeStart) and cleanupMask) / 8 == ((index - probeStart) and cleanupMask) / 8) {
									ctrls[indexGroup] = ((255L shl indexShift).inv() and ctrls[indexGroup]) or ((elementSpread and 0x7f).toLong() shl indexShift)
									ctrls[ctrls.size - 1] = (ctrls[0] and 0xffffffffffffffL) or Long.MIN_VALUE
									index++
								} else {
									val targetGroup = target shr 3
									val targetWord = ctrls[targetGroup]
									val targetShift = (target and 7) shl 3
									// The target is empty, so the element moves there and its old
									// slot becomes empty.
									if (((targetWord shr targetShift) and 0xffL) == 128L) {
										ctrls[targetGroup] = (targetWord and (255L shl targetShift).inv()) or ((elementSpread and 0x7f).toLong() shl targetShift)
										ctrls[indexGroup] = (ctrls[indexGroup] and (255L shl indexShift).inv()) or (128L shl indexShift)
										elements[target] = elements[index]
										elements[index] = 0
									} else {
										// The target holds another element still to be placed, so
										// the two are swapped, and index-- makes the loop revisit
										// this position with the swapped-in element.
										ctrls[targetGroup] = ((elementSpread and 0x7f).toLong() shl targetShift) or (targetWord and (255L shl targetShift).inv())
										val swapped = elements[target]
										elements[target] = elements[index]
										elements[index] = swapped
										index--
									}
									ctrls[ctrls.size - 1] = (ctrls[0] and 0xffffffffffffffL) or Long.MIN_VALUE
									index++
								}
							}
							// No deleted slots are left, so growthLeft is recomputed from the
							// loaded capacity.
							growthLeft = loadedCapacity(mask) - size
						} else {
							// Grows the table and reinserts every full old slot (control below
							// 128) at the first free slot on its probe path. No equality checks
							// are needed because the old values are distinct.
							val newCapacity = nextCapacity(mask)
							val oldControlBytes = controlBytes
							val oldSlots = slots
							val oldCapacity = mask
							allocate(newCapacity)
							val newControlBytes = controlBytes
							val newSlots = slots
							val newMask = mask
							for (index1 in 0 until oldCapacity) {
								if (((oldControlBytes[index1 shr 3] shr ((index1 and 7) shl 3)) and 0xffL) < 128L) {
									val value = oldSlots[index1]
									val valueHash = value.hashCode() * -862048943
									val valueSpread = valueHash xor (valueHash shl 16)
									val target = findInsertSlot(valueSpread ushr 7)
									val targetGroup = target shr 3
									val targetShift = (target and 7) shl 3
									val updated = (newControlBytes[targetGroup] and (255L shl targetShift).inv()) or ((valueSpread and 0x7f).toLong() shl targetShift)
									newControlBytes[targetGroup] = updated
									newControlBytes[(((target - 7) and newMask) + (newMask and 7)) shr 3] = updated
									newSlots[target] = value
								}
							}
						}
						// The table layout changed, so the insert slot is searched again.
						slot = findInsertSlot(h1)
					}
					size++
					val previousGrowthLeft = growthLeft
					val ctrlBytes = controlBytes
					val slotGroup = slot shr 3
					val slotWord = ctrlBytes[slotGroup]
					val slotShift = (slot and 7) shl 3
					// Only an empty slot consumes growth; a reused deleted slot leaves growthLeft
					// unchanged.
					growthLeft = previousGrowthLeft - (if (((slotWord shr slotShift) and 0xffL) == 128L) 1 else 0)
					val currentMask2 = mask
					// Example of the clone write below: with mask 15, slot 2 maps to group 2, so
					// group 0's word is copied over bytes 16-23. For slot 10 it maps to group 1
					// itself and rewrites the same word.
					val updated = (slotWord and (255L shl slotShift).inv()) or (h2Bits shl slotShift)
					ctrlBytes[slotGroup] = updated
					// Keep the cloned control bytes at the end of the table in sync
					ctrlBytes[(((slot - 7) and currentMask2) + (currentMask2 and 7)) shr 3] = updated
				}
				// Reached both for a new slot and for an existing match; a match stores the same
				// value, so size is unchanged and false is returned.
				slots[slot] = element
				return size != previousSize
			}
		}
	}

	/**
	 * Uses the same probe as add. An empty byte in the scanned group ends the search, because
	 * insertion never places an element past the first empty slot of its path.
	 */
	fun contains(element: Int): Boolean {
		val hash = element.hashCode() * -862048943
		val spreadHash = hash xor (hash shl 16)
		val h2 = spreadHash and 0x7f
		val capacityMask = mask
		var probeIndex = (spreadHash ushr 7) and capacityMask
		var probeOffset = 0
		while (true) {
			val ctrl = controlBytes
			val groupIndex = probeIndex shr 3
			val shift = (probeIndex and 7) shl 3
			val group = ((ctrl[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or (ctrl[groupIndex] ushr shift)
			val xored = (h2 * 72340172838076673L) xor group
			var matches = xored.inv() and (xored - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
			while (true) {
				val index: Int
				if (matches != 0L) {
					index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeIndex) and capacityMask
					if (slots[index] != element) {
						matches = matches and (matches - 1L)
						continue
					}
				} else {
					if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
						probeOffset += 8
						probeIndex = (probeIndex + probeOffset) and capacityMask
						break
					}
					index = -1
				}
				return index >= 0
			}
		}
	}

	/**
	 * Returns the first empty or deleted slot on hash1's probe path. Full bytes and the 255
	 * sentinel never qualify.
	 */
	fun findInsertSlot(hash1: Int): Int {
		val capacityMask = mask
		var probeIndex = hash1 and capacityMask
		var probeOffset = 0
		while (true) {
			val ctrl = controlBytes
			val groupIndex = probeIndex shr 3
			val shift = (probeIndex and 7) shl 3
			val group = ((ctrl[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or (ctrl[groupIndex] ushr shift)
			// Empty or deleted slots in this group
			val emptyOrDeleted = group and (group.inv() shl 7) and -0x7f7f7f7f7f7f7f80L
			if (emptyOrDeleted != 0L) {
				return (probeIndex + (java.lang.Long.numberOfTrailingZeros(emptyOrDeleted) shr 3)) and capacityMask
			}
			probeOffset += 8
			probeIndex = (probeIndex + probeOffset) and capacityMask
		}
	}

	/**
	 * Replaces both arrays with a table of at least 7 slots (no slots for capacity 0), all marked
	 * empty. Old contents are dropped, so callers reinsert them, as the grow path in add does.
	 */
	fun allocate(capacity: Int) {
		val newMask = if (capacity > 0) maxOf(
			7,
			normalizeCapacity(capacity)
		) else 0
		mask = newMask
		val newControlBytes: LongArray
		if (newMask == 0) {
			newControlBytes = EmptyGroup
		} else {
			// Covers mask slots, the sentinel and 7 clones, rounded up to whole Longs: mask 7
			// needs 2 Longs and mask 15 needs 3.
			val groupCount = ((newMask + 15) and 7.inv()) shr 3
			newControlBytes = LongArray(groupCount)
			newControlBytes.fill(-0x7f7f7f7f7f7f7f80L, 0, groupCount)
		}
		controlBytes = newControlBytes
		// Mark the sentinel byte right after the last slot
		val sentinelGroup = newMask shr 3
		val sentinelBits = 255L shl ((newMask and 7) shl 3)
		newControlBytes[sentinelGroup] = (newControlBytes[sentinelGroup] and sentinelBits.inv()) or sentinelBits
		growthLeft = loadedCapacity(mask) - size
		slots = IntArray(newMask)
	}

	/**
	 * Finds the element with the same probe as contains and marks its slot deleted; returns false
	 * when it is absent.
	 */
	fun remove(element: Int): Boolean {
		val hash = element.hashCode() * -862048943
		val spreadHash = hash xor (hash shl 16)
		val h2 = spreadHash and 0x7f
		val capacityMask = mask
		var probeIndex = (spreadHash ushr 7) and capacityMask
		var removed = false
		var probeOffset = 0
		while (true) {
			val ctrl = controlBytes
			val groupIndex = probeIndex shr 3
			val shift = (probeIndex and 7) shl 3
			val group = ((ctrl[groupIndex + 1] shl (64 - shift)) and ((-shift.toLong()) shr 63)) or (ctrl[groupIndex] ushr shift)
			val xored = (h2 * 72340172838076673L) xor group
			var matches = xored.inv() and (xored - 72340172838076673L) and -0x7f7f7f7f7f7f7f80L
			while (true) {
				val index: Int
				if (matches != 0L) {
					index = ((java.lang.Long.numberOfTrailingZeros(matches) shr 3) + probeIndex) and capacityMask
					if (slots[index] != element) {
						matches = matches and (matches - 1L)
						continue
					}
				} else {
					if ((group and (group.inv() shl 6) and -0x7f7f7f7f7f7f7f80L) == 0L) {
						probeOffset += 8
						probeIndex = (probeIndex + probeOffset) and capacityMask
						break
					}
					index = -1
				}
				if (index >= 0) {
					removed = true
				}
				if (removed) {
					eraseSlot(index)
				}
				return removed
			}
		}
	}

	/**
	 * Marks the slot deleted rather than empty so probes for other elements keep walking past it.
	 * The value stays in slots and growthLeft is not restored.
	 */
	fun eraseSlot(index: Int) {
		size--
		val ctrl = controlBytes
		val capacityMask = mask
		val group = index shr 3
		val shift = (index and 7) shl 3
		// 254 marks the slot as deleted
		val updated = (ctrl[group] and (255L shl shift).inv()) or (254L shl shift)
		ctrl[group] = updated
		// Copies the updated word into the clone area, as add does.
		ctrl[(((index - 7) and capacityMask) + (capacityMask and 7)) shr 3] = updated
	}

	/**
	 * Sets are equal when their sizes match and every full slot of this set is contained in other,
	 * so capacity and slot order do not matter.
	 */
	override fun equals(other: Any?): Boolean {
		if (other === this) {
			return true
		}
		if (other !is IntHashSet) {
			return false
		}
		if (other.size != size) {
			return false
		}
		val elements = slots
		val ctrl = controlBytes
		// lastGroup excludes the final Long, whose bytes are only clones of the first slots.
		val lastGroup = ctrl.size - 2
		if (lastGroup >= 0) {
			var groupIndex = 0
			while (true) {
				var word = ctrl[groupIndex]
				// Skip groups that hold no full slot
				if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
					for (slotOffset in 0 until slotCount) {
						if ((0xffL and word) < 128L && !other.contains(elements[(groupIndex shl 3) + slotOffset])) {
							return false
						}
						word = word shr 8
					}
					if (slotCount != 8) {
						return true
					}
				}
				if (groupIndex == lastGroup) {
					return true
				}
				groupIndex++
			}
		}
		return true
	}

	/**
	 * Sums the hashes of the full slots, so the result depends only on the contents and agrees
	 * with equals.
	 */
	override fun hashCode(): Int {
		val elements = slots
		val ctrl = controlBytes
		val lastGroup = ctrl.size - 2
		if (lastGroup >= 0) {
			var groupIndex = 0
			var result = 0
			while (true) {
				var word = ctrl[groupIndex]
				if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
					for (slotOffset in 0 until slotCount) {
						if ((0xffL and word) < 128L) {
							result = elements[(groupIndex shl 3) + slotOffset].hashCode() + result
						}
						word = word shr 8
					}
					if (slotCount != 8) {
						return result
					}
				}
				if (groupIndex == lastGroup) {
					return result
				}
				groupIndex++
			}
		}
		return 0
	}

	/**
	 * Lists the full slots in table order, for example [3, 1, 2], which need not match insertion
	 * order.
	 */
	override fun toString(): String {
		val builder = StringBuilder()
		builder.append("[")
		val elements = slots
		val ctrl = controlBytes
		val lastGroup = ctrl.size - 2
		if (lastGroup >= 0) {
			var groupIndex = 0
			var count = 0
			while (true) {
				var word = ctrl[groupIndex]
				if (((word.inv() shl 7) and word and -0x7f7f7f7f7f7f7f80L) != -0x7f7f7f7f7f7f7f80L) {
					val slotCount = 8 - ((groupIndex - lastGroup).inv() ushr 31)
					for (slotOffset in 0 until slotCount) {
						if ((0xffL and word) < 128L) {
							val element = elements[(groupIndex shl 3) + slotOffset]
							if (count == -1) {
								builder.append("...")
								return builder.toString()
							}
							if (count != 0) {
								builder.append(", ")
							}
							builder.append(element)
							count++
						}
						word = word shr 8
					}
					if (slotCount != 8) {
						break
					}
				}
				if (groupIndex == lastGroup) {
					break
				}
				groupIndex++
			}
		}
		builder.append("]")
		return builder.toString()
	}

	/**
	 * Calls throwIllegalArgument for a negative capacity, then sizes the table from
	 * unloadedCapacity(capacity).
	 */
	init {
		if (capacity < 0) {
			throwIllegalArgument("Capacity must be a positive value.")
		}

		allocate(unloadedCapacity(capacity))
	}
}
