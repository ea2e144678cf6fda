/* A barcode email: address and type. */
package barcode;

public final class Email {
    public final String address;
    public final int type;

    public Email(String address, int type) {
        this.address = address;
        this.type = type;
    }
}
