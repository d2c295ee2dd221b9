/*
 * An app exception whose fixed name marks a RuStore user as not authorized.
 */
package unnamed

class RuStoreUserNotAuthorizedException : BaseAppException(
    exceptionName = "RuStore User Not Authorized"
)
