/* Barcode model types. */
package barcode;

public enum ModelType {
    TYPE_THICK,
    TYPE_THIN
}
