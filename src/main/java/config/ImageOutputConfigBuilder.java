/* An image output config builder: target rotation and resolution. */
package config;

import android.util.Size;

public interface ImageOutputConfigBuilder {
    Object setTargetRotation(int rotation);

    Object setTargetResolution(Size resolution);
}
