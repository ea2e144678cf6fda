/* Barcode model types. */
package e4;

public enum gd {
    TYPE_THICK,
    TYPE_THIN
}
