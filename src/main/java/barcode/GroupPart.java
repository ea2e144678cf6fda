/* A barcode's group part: type and entries. */
package barcode;

public final class GroupPart {
    public int type;
    public String[] entries;
}
