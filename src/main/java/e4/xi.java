/* A barcode's SMS part. */
package e4;

public final class xi {
    public String U;
    public String V;
}
