/* A barcode's invoice part: five values and two parties. */
package e4;

public final class qi {
    public String U;
    public String V;
    public String W;
    public String X;
    public String Y;
    public pi Z;
    public pi a0;
}
