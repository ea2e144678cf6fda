/* A party of a barcode's invoice part. */
package e4;

public final class pi {
    public String b0;
}
