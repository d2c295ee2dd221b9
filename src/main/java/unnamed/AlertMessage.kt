package unnamed

/**
 * An alert of the auth screens: its type picks the snackbar's colour, its message the text.
 */
data class AlertMessage(val type: AlertType, val message: String) {

    enum class AlertType { NORMAL, ALERT, SUCCESS }

    /** Shows this alert in the holder's snackbar. */
    fun show(holder: AlertHostState) {
        holder.load(type, message)
    }
}
