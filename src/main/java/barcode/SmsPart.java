/* A barcode's SMS part. */
package barcode;

public final class SmsPart {
    public String U;
    public String V;
}
