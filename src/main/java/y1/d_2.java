/* Receives profile installer results and diagnostics. */
package y1;

public interface d_2 {
    void F(int resultCode, Object extra);

    void E();
}
