/* A party of a barcode's invoice part. */
package barcode;

public final class PartyPart {
    public String name;
}
