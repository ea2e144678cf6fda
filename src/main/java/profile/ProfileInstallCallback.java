/* Receives profile installer results and diagnostics. */
package profile;

public interface ProfileInstallCallback {
    void onResultReceived(int resultCode, Object extra);

    void onProfileCompressed();
}
