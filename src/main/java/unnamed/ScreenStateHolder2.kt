package unnamed

class ScreenStateHolder(
    val scaffoldState: ScaffoldState,
    val coroutineScope: LaunchScope
) {

    val state: ColorState<AlertMessage.AlertType> =
        androidx.compose.runtime.mutableStateOf(AlertMessage.AlertType.NORMAL)

    var job: LaunchedJob? = null

    fun load(type: AlertMessage.AlertType, message: String) {
        // Any pending snackbar job is cancelled, so only the latest message keeps showing.
        job?.cancel(null)
        state.value = type
        job = coroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(
                message = message,
                actionLabel = "OK",
                duration = SnackbarDuration.Short
            )
        }
    }
}
