/* A barcode's group part: type and entries. */
package e4;

public final class oi {
    public int U;
    public String[] V;
}
