/* A barcode's URL part. */
package e4;

public final class yi {
    public String U;
    public String V;
}
