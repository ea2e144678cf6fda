/* A barcode's phone part: number and type. */
package e4;

public final class ui {
    public String U;
    public int V;
}
