/* A barcode result: its values and parts as value objects. */
package e4;

import android.graphics.Point;
import android.graphics.Rect;

import i.o0_2;

public interface bi {
    int getFormat();

    p3.g_2 getUrl();

    u6.e k();

    u6.d_2 C();

    byte[] v();

    String q();

    String w();

    o0_2 x();

    o0_2 L();

    u6.b_2 o();

    p3.g_2 G();

    u6.c_2 B();

    d4.f_2 K();

    Rect t();

    int y();

    Point[] z();
}
