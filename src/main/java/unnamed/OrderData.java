/*
 * Value pair of an amount message and a merchant holder, with equality defined over both fields;
 * neither field may be null, because equals and hashCode dereference them.
 */
package unnamed;

public final class OrderData {
    public final LocalizedMessage amount;
    public final MerchantNameHolder merchant;

    public OrderData(LocalizedMessage localizedMessage, MerchantNameHolder merchantNameHolder) {
        this.amount = localizedMessage;
        this.merchant = merchantNameHolder;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof OrderData) {
            OrderData orderData = (OrderData) obj;
            if (this.amount.equals(orderData.amount) && this.merchant.equals(orderData.merchant)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Combines the amount hash times 31 with the hash of merchant.name, not merchant.hashCode().
     */
    public final int hashCode() {
        return this.merchant.name.hashCode() + (this.amount.hashCode() * 31);
    }

    public final String toString() {
        return "OrderData(amount=" + this.amount + ", merchantName=" + this.merchant + ")";
    }
}
