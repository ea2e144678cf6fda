/* A barcode's invoice part: five values and two parties. */
package barcode;

public final class InvoicePart {
    public String U;
    public String V;
    public String W;
    public String X;
    public String Y;
    public PartyPart sender;
    public PartyPart payee;
}
