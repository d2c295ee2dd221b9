package unnamed

class OkHandler(
        private val host: MainScreenActivity
) : (String) -> Unit {
    override fun invoke(value: String) {
        host.apply {
            // The current fragment is removed first, then the navigator opens the given value.
            removeCurrentFragment()
            mainNavigator.open(value)
        }
    }

}
