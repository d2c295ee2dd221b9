/*
 * Turns the setting off by passing false to the repository.
 */
package unnamed

private suspend fun disableClick(viewModel: SmsNotificationsViewModel) {
    viewModel.repository.updateSettings(false)
}
