package sid.sdk.global.utils.events

/**
 * The base of the SDK's event types (AuthEvents, ...). Written from its uses.
 */
interface SIDEvents
