/* A barcode's calendar part. */
package e4;

public final class ri {
    public vi U;
    public String V;
    public String W;
    public wi[] X;
    public ti[] Y;
    public String[] Z;
    public oi[] a0;
}
