/*
 * Value object keyed by one Integer productId; equality, hash and text form all derive from it.
 */
package unnamed;

public final class ProductData {
    public final Integer productId;

    public ProductData(Integer productId) {
        this.productId = productId;
    }

    @Override
    public final boolean equals(Object object) {
        if (object == this) {
            return true;
        }
        if (!(object instanceof ProductData)) {
            return false;
        }
        ProductData that = (ProductData) object;
        // productId must be non-null, since equals and hashCode call methods on it.
        return this.productId.equals(that.productId);
    }

    @Override
    public final int hashCode() {
        // XORs the id's hash with a fixed constant; e.g. id 5 gives 5 ^ 1000003 = 1000006.
        return this.productId.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        return "ProductData{productId=" + this.productId + "}";
    }
}
