/* A barcode group: type and entries. */
package barcode;

public final class Group {
    public final int type;
    public final String[] entries;

    public Group(int type, String[] entries) {
        this.type = type;
        this.entries = entries;
    }
}
