/* The barcode scanner's callback, handed in by its caller. */
package e4;

public interface hd {
}
