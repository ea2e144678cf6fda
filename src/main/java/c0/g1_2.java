/* An image output config builder: target rotation and resolution. */
package c0;

import android.util.Size;

public interface g1_2 {
    Object r(int rotation);

    Object A(Size resolution);
}
