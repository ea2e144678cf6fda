/* Stand-in for the Play-services check: no bundled barcode model in this build. */
package barcode;

public final class BundledModel {
    public static boolean isAvailable() {
        return false;
    }
}
