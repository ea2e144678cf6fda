/* Stand-in for the Play-services check: no bundled barcode model in this build. */
package w6;

public final class a_2 {
    public static boolean c() {
        return false;
    }
}
