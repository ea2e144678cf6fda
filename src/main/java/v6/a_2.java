/* Gives the barcode scanner's options. */
package v6;

public interface a_2 {
    d4.f_2 zza();
}
