/* A request sent to a remote service; handed in. */
package remote;

import android.os.Parcelable;

public interface RemoteRequest extends Parcelable {
}
