package unnamed

interface ViewStateFactory {
    object Defaults {
        /**
         * One shared instance, created when Defaults is first accessed.
         */
        val instance: ViewStateDefaults = ViewStateDefaults()
    }
    fun create(errorText: CharSequenceText): ViewState
}
