/* The organizer of a barcode's calendar part. */
package barcode;

public final class OrganizerPart {
    public String U;
    public String V;
    public String W;
    public String X;
    public String Y;
    public String Z;
    public String a0;
}
