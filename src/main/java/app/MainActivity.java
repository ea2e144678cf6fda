/* The activity Android starts: it builds the platform side of the Flutter channels on its messenger. */
package app;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.dispatch.PlatformDispatcher;

import backhandling.BackCallbackDelegate;

import engine.EngineMessenger;

import io.flutter.plugin.platform.PlatformPlugin;

import platform.PlatformMessages;

import plugins.ChannelHolder;

import sensitive.ContentSensitivity;

import systemchannels.RestorationState;

public class MainActivity extends Activity {
  /**
   * Bundle key for the restoration bytes; onSaveInstanceState writes under it and onCreate reads
   * from it, so both must use the same key.
   */
  private static final String KEY = "restoration";

  /**
   * Every channel built in onCreate is registered on this one messenger.
   */
  public final EngineMessenger messenger = new EngineMessenger();
  /**
   * Handed to PlatformPlugin, which can set frameworkHandlesBack; onBackPressed reads that flag.
   */
  private final BackCallbackDelegate backDelegate = new BackCallbackDelegate();
  /**
   * Assigned in onCreate; onSaveInstanceState reads its data, so it relies on onCreate having run
   * first.
   */
  private RestorationState restorationState;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    View decorView = getWindow().getDecorView();
    PlatformMessages platformMessages = new PlatformMessages(messenger);
    new PlatformPlugin(this, platformMessages, backDelegate);
    new ChannelHolder(messenger, "flutter/mousecursor", 3).handler = new ChannelHolder(decorView);
    new ChannelHolder(messenger, "flutter/sensitivecontent", 7).handler = new ContentSensitivity(decorView);
    restorationState = new RestorationState(messenger, true);
    // On a first launch savedInstanceState is null and setData gets null; after recreation it gets
    // the bytes saved under KEY.
    restorationState.setData(savedInstanceState == null ? null : savedInstanceState.getByteArray(KEY));
    new PlatformDispatcher(messenger, 8);
    new PlatformDispatcher(messenger, 5);
    new PlatformDispatcher(messenger);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    outState.putByteArray(KEY, restorationState.data);
  }

  @Override
  public void onBackPressed() {
    // The activity finishes only when the framework has not claimed back handling; otherwise this
    // method does nothing with the press.
    if (!backDelegate.frameworkHandlesBack) {
      finish();
    }
  }
}
