/* A barcode's phone part: number and type. */
package barcode;

public final class PhonePart {
    public String number;
    public int type;
}
