/* A barcode's address part. */
package barcode;

public final class AddressPart {
    public String U;
    public String V;
    public String W;
    public String X;
}
