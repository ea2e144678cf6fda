/* A barcode's email part: type and address. */
package barcode;

public final class EmailPart {
    public int type;
    public String address;
}
