/* The binder of a remote service and its interface descriptor. */
package client;

import android.os.IBinder;
import android.os.Parcel;

public class ServiceProxy {
  public final IBinder remote;
  public final String descriptor;

  public ServiceProxy(IBinder remote, String descriptor) {
    this.remote = remote;
    this.descriptor = descriptor;
  }

  // A parcel that starts with the interface token.
  public Parcel obtainParcel() {
    Parcel parcel = Parcel.obtain();
    parcel.writeInterfaceToken(descriptor);
    return parcel;
  }
}
