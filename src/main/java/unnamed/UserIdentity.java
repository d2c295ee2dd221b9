/*
 * User model that wraps one identifier string; equality and hash are derived from it.
 */
package unnamed;

/**
 * Класс [ReportModel.SessionModel.UserModel], представляющий идентификатор пользователя.
 *
 * @property identifier уникальный идентификатор пользователя
 */
public final class UserIdentity extends ReportModel.SessionModel.UserModel {
    public final String identifier;

    public UserIdentity(String identifier) {
        this.identifier = identifier;
    }

    @Override
    public final String getIdentifier() {
        return identifier;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) return true;
        // Equality accepts any UserModel, not only UserIdentity, and compares getIdentifier
        // results; a null identifier here throws NullPointerException.
        return (obj instanceof ReportModel.SessionModel.UserModel)
                && identifier.equals(((ReportModel.SessionModel.UserModel) obj).getIdentifier());
    }

    @Override
    public final int hashCode() {
        // The identifier's hash is XORed with a fixed constant, so equal identifiers give equal
        // hashes.
        return identifier.hashCode() ^ 0xf4243;
    }

    @Override
    public final String toString() {
        return "User{identifier=" + identifier + "}";
    }
}
