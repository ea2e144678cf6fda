/* A barcode invoice party: name and kind. */
package barcode;

public final class Party {
    public final String name;
    public final int kind;

    public Party(String name, int kind) {
        this.name = name;
        this.kind = kind;
    }
}
