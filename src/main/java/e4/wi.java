/* A barcode's email part: type and address. */
package e4;

public final class wi {
    public int U;
    public String V;
}
