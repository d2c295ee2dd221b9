package unnamed

class DelegateHolder2(
    @JvmField
    val delegate: DataRequests
)
