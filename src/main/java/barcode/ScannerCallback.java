/* The barcode scanner's callback, handed in by its caller. */
package barcode;

public interface ScannerCallback {
}
