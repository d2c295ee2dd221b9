/*
 * Acts as the key under which a TypedFactory is stored in UserData.
 */
package unnamed

public object DefaultFactory: UserData.UserDataKey<TypedFactory>
