/* A detected barcode: format, raw and display values, bytes, corner points, value type and its parts. */
package e4;

import android.graphics.Point;

public final class aj {
    public int U;
    public String V;
    public String W;
    public byte[] X;
    public Point[] Y;
    public int Z;
    public ti a0;
    public wi b0;
    public xi c0;
    public zi d0;
    public yi e0;
    public ui f0;
    public qi g0;
    public ri h0;
    public si i0;
}
