package unnamed

class OwnedDisposable(val owner: StateOwner) : Disposable {
    /**
     * Closes whatever state the owner currently holds; nothing happens while that state is null.
     */
    override fun dispose() {
        owner.state.value?.close()
    }
}
