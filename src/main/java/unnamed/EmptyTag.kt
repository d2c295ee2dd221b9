package unnamed

class EmptyTag(value: Any?) : ValueHolder19(value) {
    companion object {
        @JvmField
        val instance = EmptyTag(Any())
    }
}
