/* A barcode's address part. */
package e4;

public final class ti {
    public String U;
    public String V;
    public String W;
    public String X;
}
