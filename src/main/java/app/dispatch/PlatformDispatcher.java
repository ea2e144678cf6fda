/*
 * Routes calls from several unrelated roles through one class: image-reader forwarding, binder
 * one-way requests, crypto provider lookup, event-store creation, camera feature resolution, text
 * key-listener wrapping, a compare-and-set state machine, and handlers for several Flutter method
 * channels. The int `type` picks the role at construction, and `delegate` holds the object that
 * role reads, so each method is only meaningful for the types that put the matching class into
 * `delegate`. The constructors fill `delegate` or register channel handlers, and later calls cast
 * `delegate` back without checking. Calling a method on an instance built for another role fails
 * with a ClassCastException.
 */
package app.dispatch;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.ClipData;
import android.content.ClipDescription;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Parcel;
import android.text.method.KeyListener;
import android.text.method.NumberKeyListener;
import android.util.Size;
import android.view.SoundEffectConstants;
import android.view.Surface;
import android.view.View;

import androidx.camera.camera2.internal.compat.quirk.ExtraSupportedSurfaceCombinationsQuirk;

import backhandling.BackCallbackDelegate;
import backhandling.BackCallbackHost;

import binder.Parcels;

import camera.CameraInfoHandle;
import camera.ImageAvailableListener;
import camera.ImageQueue;
import camera.TagSet;

import camerabridge.HandlerWrapper;
import camerabridge.ModernDeviceCompat;

import channel.CallHandler;
import channel.CallResult;
import channel.ChannelBinding;
import channel.ChannelCall;
import channel.DefaultCodec;
import channel.JsonCodec;
import channel.Messenger;

import checks.Equality;

import client.ServiceClient;
import client.ServiceProxy;

import collections.Capacities;

import compat.CompatHelper;

import core.CameraUseCase;
import core.ImageCaptureUseCase;
import core.ImageFrame;
import core.PreviewUseCase;
import core.SettableImage;
import core.SurfaceRequestHolder;

import crypto.EngineFactory;
import crypto.EngineLookup;

import emoji.EmojiRegistry;

import engine.EngineHandler;
import engine.EngineMessenger;

import errors.UnmatchedBranchException;

import feature.CameraFeature;

import flow.MutableStateBox;
import flow.StateBoxes;

import flowsupport.NullSymbols;

import futurechain.ChainedFuture;
import futurechain.FutureList;

import futures.FutureCompleter;
import futures.FutureResolver;

import imageinfo.CaptureDetails;

import imaging.ImageAvailableRelay;
import imaging.SourceImageReader;

import inject.InstanceProvider;

import io.flutter.plugin.platform.PlatformPlugin;
import io.flutter.plugin.platform.SystemUiVisibilityListener;
import io.flutter.plugin.platform.TaskDescriptions;
import io.flutter.view.SurfaceCallback;

import java.security.GeneralSecurityException;
import java.security.Provider;
import java.security.Security;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import logging.Problems;

import messaging.BasicChannel;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import platform.PlatformMessages;

import plugins.ChannelHolder;

import providers.ValueProvider;

import quirks.DeviceQuirks;

import remote.RemoteRequest;

import remotecall.ClientCall;

import renderer.SurfaceListener;

import sensitive.ContentSensitivity;

import session.SessionConfig;

import state.IdleState;
import state.ProgressState;
import state.States;
import state.TerminalState;
import state.TrackedState;

import storage.EventStore;

import strings.Strings;

import support.ConfigurationException;
import support.ImageInfoWrapper;
import support.UseCaseTypes;

import symbols.Symbol;

import systemchannels.ClipboardFormat;
import systemchannels.HapticType;
import systemchannels.Orientation;
import systemchannels.ReplyResult;
import systemchannels.RestorationState;
import systemchannels.SoundType;
import systemchannels.UiMode;

import tasks.TaskSource;

import textcompat.InitCallback;
import textcompat.TextCompatWatcher;
import textcompat.WrappedKeyListener;

import usecase.FeatureSelection;
import usecase.UseCaseType;

import util.Checks;
import util.FeatureGroups;
import util.Logger;

import widget.InputField;
import widget.OverlayStyle;

/**
 * Implements many callback interfaces at once; which ones work depends on the `delegate` set up by
 * the constructor for `type`.
 */
public final class PlatformDispatcher
    implements ImageQueue,
        CallHandler,
        EngineLookup,
        FutureResolver,
        ValueProvider,
        SurfaceListener,
        SurfaceCallback,
        ClientCall {
  // Which role this instance serves; each role reads delegate as a different type.
  public final int type;
  /**
   * Left null by the constructors that only register channel handlers, and for unlisted types in
   * the int-only constructor; methods that cast it would then fail.
   */
  public Object delegate;

  /**
   * Type 15 starts a state box at States.INITIAL for getState and updateState, type 17 starts an
   * empty map, and type 29 looks up the surface-combination quirk in DeviceQuirks.all. Any other
   * type leaves delegate null.
   */
  public PlatformDispatcher(int type) {
    this.type = type;
    switch (type) {
      case 15:
        this.delegate = StateBoxes.create(States.INITIAL);
        return;
      case 17:
        this.delegate = new HashMap<>();
        return;
      case 29:
        this.delegate = DeviceQuirks.all.get(ExtraSupportedSurfaceCombinationsQuirk.class);
        return;
      default:
        return;
    }
  }

  /**
   * Registers a handler on an engine channel instead of filling delegate. Type 8 binds
   * flutter/spellcheck with handler variant 8, and every other type binds flutter/platform_views_2
   * with variant 5, both using DefaultCodec.
   */
  public PlatformDispatcher(EngineMessenger messenger, int type) {
    this.type = type;
    switch (type) {
      case 8: {
        EngineHandler handler = new EngineHandler(this, 8);
        new ChannelBinding(messenger, "flutter/spellcheck", DefaultCodec.INSTANCE, null).setHandler(handler);
        return;
      }
      default: {
        EngineHandler handler = new EngineHandler(this, 5);
        new ChannelBinding(messenger, "flutter/platform_views_2", DefaultCodec.INSTANCE, null).setHandler(handler);
        return;
      }
    }
  }

  public PlatformDispatcher(Object delegate, int type) {
    this.type = type;
    this.delegate = delegate;
  }

  /**
   * Always type 2, wrapping the flutter/keyevent channel with the JSON codec; the dispatcher
   * itself never sends on it here.
   */
  public PlatformDispatcher(Messenger messenger) {
    this.type = 2;
    this.delegate = new BasicChannel(messenger, "flutter/keyevent", JsonCodec.INSTANCE, null);
  }

  /**
   * Type 24 holds the CompatHelper directly. Any other type nests a type-24 dispatcher, and
   * wrapKeyListener and setEnabled reach the helper through delegate.delegate, so they need this
   * outer form.
   */
  public PlatformDispatcher(InputField field, int type) {
    this.type = type;
    switch (type) {
      case 24:
        this.delegate = new CompatHelper(field);
        return;
      default:
        this.delegate = new PlatformDispatcher(field, 24);
        return;
    }
  }

  public PlatformDispatcher(CameraDevice device, Handler handler) {
    this.type = 25;
    // From SDK 28 on, the device is wrapped in ModernDeviceCompat and must not be null. Older SDKs
    // get CompatHelper with the handler wrapped for callbacks.
    if (Build.VERSION.SDK_INT >= 28) {
      this.delegate = new ModernDeviceCompat(Objects.requireNonNull(device), null);
    } else {
      this.delegate = new CompatHelper(device, new HandlerWrapper(handler));
    }
  }

  /**
   * Returns null for a null frame, so the acquire methods pass "no image" straight through.
   * Otherwise the size comes from the frame's own width and height, and the capture details carry
   * the frame's tags with TagSet.EMPTY as the third argument.
   */
  public static SettableImage wrapImage(ImageFrame image) {
    if (image == null) {
      return null;
    }
    return new SettableImage(image, new Size(image.getWidth(), image.getHeight()),
        new ImageInfoWrapper(new CaptureDetails(image.getImageInfo().getTags(), null, TagSet.EMPTY)));
  }

  /**
   * Returns null when the use cases satisfy the feature, else an UnmetRequirement naming what is
   * missing. For example, an IMAGE_FORMAT feature with only a preview use case yields the
   * IMAGE_CAPTURE name, while a FPS_RANGE feature with that same list yields null. Feature types
   * outside the four listed throw UnmatchedBranchException.
   */
  public static UnmetRequirement findUnmetRequirement(CameraFeature feature, List useCases) {
    boolean hasImageCapture = false;
    // The loop stops at the first image-capture use case; only presence matters.
    if (useCases == null || !useCases.isEmpty()) {
      Iterator it = useCases.iterator();
      while (it.hasNext()) {
        CameraUseCase useCase = (CameraUseCase) it.next();
        if (useCase instanceof ImageCaptureUseCase) {
          hasImageCapture = true;
          break;
        }
      }
    }
    boolean hasPreviewOrVideo = false;
    if (useCases == null || !useCases.isEmpty()) {
      for (CameraUseCase useCase : (List<CameraUseCase>) useCases) {
        // Either a preview or a video-capture use case satisfies the dynamic-range, FPS-range and
        // stabilization features.
        if (useCase instanceof PreviewUseCase || UseCaseTypes.isVideoCapture(useCase)) {
          hasPreviewOrVideo = true;
          break;
        }
      }
    }
    String required;
    switch (feature.getType()) {
      case IMAGE_FORMAT:
        required = UseCaseType.IMAGE_CAPTURE.toString();
        if (hasImageCapture) {
          required = null;
        }
        break;
      case DYNAMIC_RANGE:
      case FPS_RANGE:
      case VIDEO_STABILIZATION:
        required = UseCaseType.PREVIEW + " or " + UseCaseType.VIDEO_CAPTURE;
        if (hasPreviewOrVideo) {
          required = null;
        }
        break;
      default:
        throw new UnmatchedBranchException();
    }
    if (required != null) {
      return new UnmetRequirement(required, feature);
    }
    return null;
  }

  // Digits plus '#' and '*'.
  public static boolean isDialPadChar(int c) {
    if ('0' <= c && c <= '9') {
      return true;
    }
    return c == '#' || c == '*';
  }

  // Rethrows a checked exception without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }

  @Override
  public final int getImageFormat() {
    return ((SourceImageReader) this.delegate).getImageFormat();
  }

  @Override
  public final void accept(Object client, Object taskSource) {
    try {
      TaskSource source = (TaskSource) taskSource;
      ServiceProxy proxy = (ServiceProxy) ((ServiceClient) client).getService();
      RemoteRequest request = (RemoteRequest) this.delegate;
      Parcel parcel = proxy.obtainParcel();
      Parcels.writeParcelable(parcel, request);
      try {
        proxy.remote.transact(IBinder.FIRST_CALL_TRANSACTION, parcel, null, IBinder.FLAG_ONEWAY);
      } finally {
        // Recycling in finally returns the parcel even when transact throws.
        parcel.recycle();
      }
      source.setResult(null);
    } catch (Throwable th) {
      // rethrow never returns; the outer throw only satisfies the compiler, and any checked
      // exception reaches the caller unwrapped.
      throw rethrow(th);
    }
  }

  @Override
  public final ImageFrame acquireLatestImage() {
    return wrapImage(((SourceImageReader) this.delegate).acquireLatestImage());
  }

  @Override
  public final void clearOnImageAvailableListener() {
    ((SourceImageReader) this.delegate).clearOnImageAvailableListener();
  }

  /**
   * Tries each installed provider in the fixed order shown and returns the first engine the
   * factory in delegate creates. Missing providers are skipped.
   */
  @Override
  public final Object getInstance(String algorithm) throws GeneralSecurityException {
    ArrayList providers = new ArrayList();
    String[] providerNames = {"GmsCore_OpenSSL", "AndroidOpenSSL", "Conscrypt"};
    for (int i = 0; i < 3; i++) {
      Provider provider = Security.getProvider(providerNames[i]);
      if (provider != null) {
        providers.add(provider);
      }
    }
    Exception firstError = null;
    for (Object candidate : providers) {
      try {
        return ((EngineFactory) this.delegate).create(algorithm, (Provider) candidate);
      } catch (Exception e) {
        // Only the first failure is kept as the cause. If none of the three providers is
        // installed, the exception is thrown with a null cause.
        if (firstError == null) {
          firstError = e;
        }
      }
    }
    throw new GeneralSecurityException("No good Provider found.", firstError);
  }

  @Override
  public final void close() {
    ((SourceImageReader) this.delegate).close();
  }

  /**
   * Builds a new EventStore on every call, using the context supplied by the provider in delegate,
   * the store's schema version and the fixed database name.
   */
  @Override
  public final Object get() {
    Context context = (Context) ((InstanceProvider) this.delegate).get();
    int schemaVersion = EventStore.SCHEMA_VERSION;
    return new EventStore(schemaVersion, context, "com.google.android.datatransport.events");
  }

  @Override
  public final void setOnImageAvailableListener(ImageAvailableListener listener, Executor executor) {
    ((SourceImageReader) this.delegate).setOnImageAvailableListener(new ImageAvailableRelay(this, listener, 0), executor);
  }

  public TrackedState getState() {
    return (TrackedState) ((MutableStateBox) this.delegate).getValue();
  }

  /**
   * Searches subsets of the candidate features by priority. Each call first tries including
   * candidates[index] and only drops it if that branch finds no supported set, so earlier
   * candidates win. With candidates [A, B] the sets tried are base+{A,B}, base+{A}, base+{B},
   * base+{} in that order, up to 2^n validations. It returns the first supported result, or
   * UnsupportedResult when even the base set fails.
   */
  public ResolutionResult resolveByPriority(SessionConfig config, ArrayList candidates, int index, List selected) {
    // Base case: every candidate has been decided, so the base features are merged with the chosen
    // ones and validated once.
    if (index >= candidates.size()) {
      Set baseFeatures = config.features;
      baseFeatures.getClass();
      selected.getClass();
      // LinkedHashSet keeps the base features first, then the chosen ones in priority order, and
      // drops duplicates.
      LinkedHashSet features = new LinkedHashSet(Capacities.forSize(baseFeatures.size() + selected.size()));
      features.addAll(baseFeatures);
      features.addAll(selected);
      Logger.log("DefaultFeatureGroupResolver", "getFeatureListResolvedByPriority: features = " + features + ", useCases = " + config.useCases);
      CameraInfoHandle cameraInfo = (CameraInfoHandle) this.delegate;
      FeatureSelection selection = new FeatureSelection(features);
      Iterator it = features.iterator();
      while (it.hasNext()) {
        ((CameraFeature) it.next()).getClass();
      }
      try {
        FeatureGroups.validate(cameraInfo, config, selection);
      } catch (IllegalArgumentException | ConfigurationException e) {
        Logger.logError("CameraInfoInternal", "CameraInfoInternal.isResolvedFeatureGroupSupported failed", e);
        return UnsupportedResult.INSTANCE;
      }
      return new SupportedResult(new FeatureSelection(features));
    }
    Object candidate = candidates.get(index);
    selected.getClass();
    // A fresh list per branch keeps the caller's `selected` unchanged, so the exclude branch below
    // starts from the same choices.
    ArrayList withCandidate = new ArrayList(selected.size() + 1);
    withCandidate.addAll(selected);
    withCandidate.add(candidate);
    ResolutionResult resolved = resolveByPriority(config, candidates, index + 1, withCandidate);
    if (resolved instanceof SupportedResult) {
      return resolved;
    }
    return resolveByPriority(config, candidates, index + 1, selected);
  }

  @Override
  public final int getHeight() {
    return ((SourceImageReader) this.delegate).getHeight();
  }

  @Override
  public final int getMaxImages() {
    return ((SourceImageReader) this.delegate).getMaxImages();
  }

  @Override
  public final int getWidth() {
    return ((SourceImageReader) this.delegate).getWidth();
  }

  /**
   * Number listeners are returned untouched before the helper is consulted. The helper is only
   * null-checked. Listeners already wrapped are returned as they are, so repeated calls never
   * double-wrap. Null stays null, and anything else gets a new WrappedKeyListener.
   */
  public KeyListener wrapKeyListener(KeyListener keyListener) {
    if (keyListener instanceof NumberKeyListener) {
      return keyListener;
    }
    CompatHelper helper = (CompatHelper) ((PlatformDispatcher) this.delegate).delegate;
    helper.getClass();
    if (keyListener instanceof WrappedKeyListener) {
      return keyListener;
    }
    if (keyListener == null) {
      return null;
    }
    if (keyListener instanceof NumberKeyListener) {
      return keyListener;
    }
    return new WrappedKeyListener(keyListener);
  }

  @Override
  public final Surface getSurface() {
    return ((SourceImageReader) this.delegate).getSurface();
  }

  @Override
  public final ImageFrame acquireNextImage() {
    return wrapImage(((SourceImageReader) this.delegate).acquireNextImage());
  }

  /**
   * Acts only when the flag actually changes. It unregisters any pending init callback from the
   * emoji registry under its write lock, on enable and disable alike, then stores the flag. On
   * enable it refreshes the target with the registry's current load state.
   */
  public void setEnabled(boolean enabled) {
    TextCompatWatcher watcher = (TextCompatWatcher) ((CompatHelper) ((PlatformDispatcher) this.delegate).delegate).impl;
    if (watcher.enabled != enabled) {
      if (watcher.initCallback != null) {
        EmojiRegistry registry = EmojiRegistry.get();
        InitCallback callback = watcher.initCallback;
        registry.getClass();
        Checks.notNull(callback, "initCallback cannot be null");
        ReentrantReadWriteLock lock = registry.lock;
        lock.writeLock().lock();
        try {
          registry.callbacks.remove(callback);
        } finally {
          lock.writeLock().unlock();
        }
      }
      watcher.enabled = enabled;
      if (enabled) {
        TextCompatWatcher.refresh(watcher.target, EmojiRegistry.get().getLoadState());
      }
    }
  }

  /**
   * Lock-free update: reads the current state, picks the next one, and retries until compareAndSet
   * succeeds against the value it read. Idle or initial states accept any new state. A progress
   * state is replaced only by a strictly higher priority, so a tie keeps the current one. A
   * terminal state never changes.
   */
  public void updateState(TrackedState newState) {
    newState.getClass();
    MutableStateBox box = (MutableStateBox) this.delegate;
    while (true) {
      Object current = box.getValue();
      TrackedState currentState = (TrackedState) current;
      Object next;
      if (currentState instanceof IdleState || Equality.areEqual(currentState, States.INITIAL)) {
        next = newState;
      } else if (currentState instanceof ProgressState) {
        next = newState.priority > currentState.priority ? newState : currentState;
      } else if (currentState instanceof TerminalState) {
        next = currentState;
      } else {
        throw new UnmatchedBranchException();
      }
      // Null values are swapped for the shared NullSymbols.NULL before compareAndSet, so the box
      // is never handed a raw null.
      Symbol nullSymbol = NullSymbols.NULL;
      if (current == null) {
        current = nullSymbol;
      }
      if (next == null) {
        next = nullSymbol;
      }
      if (box.compareAndSet(current, next)) {
        return;
      }
    }
  }

  @Override
  public final void onMethodCall(ChannelCall call, CallResult result) {
    switch (this.type) {
      // Cursor channel: with no handler attached the call gets no reply. Only activateSystemCursor
      // is acted on, replying true on success or an error carrying the exception message.
      case 3: {
        ChannelHolder holder = (ChannelHolder) this.delegate;
        if (holder.handler != null) {
          String method = call.method;
          try {
            if (method.equals("activateSystemCursor")) {
              String kind = (String) ((HashMap) call.arguments).get("kind");
              try {
                ((ChannelHolder) holder.handler).activateCursor(kind);
              } catch (Exception e) {
                result.error("error", "Error when setting cursors: " + e.getMessage(), null);
                return;
              }
              result.success(Boolean.TRUE);
            }
          } catch (Exception e) {
            result.error("error", "Unhandled error: " + e.getMessage(), null);
          }
        }
        return;
      }
      // Platform channel: each method decodes its arguments, calls the plugin held by the handler,
      // and replies success(null) unless the method returns data. Decode failures reply with an
      // error. Unknown methods get notImplemented, and JSON errors outside the per-method catches
      // become a "JSON error" reply.
      case 4: {
        PlatformMessages messages = (PlatformMessages) this.delegate;
        EngineHandler handler = (EngineHandler) messages.handler;
        if (handler == null) {
          return;
        }
        String method = call.method;
        Object args = call.arguments;
        try {
          switch (method) {
            case "Clipboard.setData": {
              String text = ((JSONObject) args).getString("text");
              ((ClipboardManager) ((PlatformPlugin) handler.target).activity.getSystemService(Context.CLIPBOARD_SERVICE)).setPrimaryClip(ClipData.newPlainText("text label?", text));
              result.success(null);
              return;
            }
            case "Clipboard.getData": {
              ClipboardFormat format = null;
              String formatName = (String) args;
              if (formatName != null) {
                try {
                  format = ClipboardFormat.fromValue(formatName);
                } catch (NoSuchFieldException e) {
                  result.error("error", "No such clipboard content format: ".concat(formatName), null);
                  return;
                }
              }
              // Passes the parsed format, or null when no format name was sent, to the handler,
              // which returns the text or null; null becomes a null success reply.
              CharSequence content = handler.getClipboardData(format);
              if (content != null) {
                JSONObject reply = new JSONObject();
                reply.put("text", content);
                result.success(reply);
                return;
              }
              result.success(null);
              return;
            }
            case "SystemChrome.setPreferredOrientations":
              try {
                JSONArray orientations = (JSONArray) args;
                int mask = 0;
                int firstMask = 0;
                // Builds a bit mask from orientation ordinals (0→1, 1→4, 2→2, 3→8) and remembers
                // the mask after the first entry. For example, ordinals [1, 0] give mask 4 then 5
                // with firstMask 4.
                for (int i = 0; i < orientations.length(); i++) {
                  int ordinal = Orientation.fromValue(orientations.getString(i)).ordinal();
                  if (ordinal == 0) {
                    mask |= 1;
                  } else if (ordinal == 1) {
                    mask |= 4;
                  } else if (ordinal == 2) {
                    mask |= 2;
                  } else if (ordinal == 3) {
                    mask |= 8;
                  }
                  if (firstMask == 0) {
                    firstMask = mask;
                  }
                }
                // An empty list leaves the orientation unspecified. Otherwise the combined mask
                // picks the value. For example, mask 5 gives user portrait. Ambiguous masks such as
                // 6 fall back on the first entry: firstMask 2 gives landscape, 4 gives reverse
                // portrait, 8 keeps reverse landscape, and 1 gives portrait. Mask 1 reaches the
                // default and gives portrait.
                int requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;
                if (mask != 0) {
                  requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_LANDSCAPE;
                  switch (mask) {
                    case 2:
                      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                      break;
                    case 3:
                    case 6:
                    case 7:
                    case 9:
                    case 12:
                    case 13:
                    case 14:
                      if (firstMask == 2) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE;
                      } else if (firstMask == 4) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                      } else if (firstMask != 8) {
                        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                      }
                      break;
                    case 4:
                      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_REVERSE_PORTRAIT;
                      break;
                    case 5:
                      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_PORTRAIT;
                      break;
                    case 8:
                      break;
                    case 10:
                      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER_LANDSCAPE;
                      break;
                    case 11:
                      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_USER;
                      break;
                    case 15:
                      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_FULL_USER;
                      break;
                    default:
                      requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT;
                      break;
                  }
                }
                ((PlatformPlugin) handler.target).activity.setRequestedOrientation(requestedOrientation);
                result.success(null);
                return;
              } catch (JSONException | NoSuchFieldException e) {
                result.error("error", e.getMessage(), null);
                return;
              }
            case "SystemChrome.setApplicationSwitcherDescription":
              try {
                JSONObject description = (JSONObject) args;
                int color = description.getInt("primaryColor");
                // Forces full alpha onto a nonzero color; 0 is passed through unchanged.
                if (color != 0) {
                  color |= -16777216;
                }
                String label = description.getString("label");
                Activity activity = ((PlatformPlugin) handler.target).activity;
                // Before SDK 28 the legacy TaskDescription constructor with a null icon is used;
                // later SDKs go through the platform helper.
                if (Build.VERSION.SDK_INT < 28) {
                  activity.setTaskDescription(new ActivityManager.TaskDescription(label, null, color));
                } else {
                  activity.setTaskDescription(TaskDescriptions.create(color, label));
                }
                result.success(null);
                return;
              } catch (JSONException e) {
                result.error("error", e.getMessage(), null);
                return;
              }
            case "SystemChrome.setEnabledSystemUIMode":
              try {
                int ordinal = UiMode.fromValue((String) args).ordinal();
                // Maps ordinals 0, 1 and 2 to lean-back, immersive and immersive-sticky; every
                // other ordinal becomes edge-to-edge.
                UiMode mode = ordinal == 0 ? UiMode.LEAN_BACK : ordinal == 1 ? UiMode.IMMERSIVE : ordinal == 2 ? UiMode.IMMERSIVE_STICKY : UiMode.EDGE_TO_EDGE;
                handler.showSystemUiMode(mode);
                result.success(null);
                return;
              } catch (NoSuchFieldException e) {
                result.error("error", e.getMessage(), null);
                return;
              }
            case "SystemChrome.setEnabledSystemUIOverlays":
              try {
                ArrayList overlays = PlatformMessages.decodeOverlays(messages, (JSONArray) args);
                handler.showSystemOverlays(overlays);
                result.success(null);
                return;
              } catch (JSONException | NoSuchFieldException e) {
                result.error("error", e.getMessage(), null);
                return;
              }
            case "SystemChrome.setSystemUIOverlayStyle":
              try {
                OverlayStyle style = PlatformMessages.decodeOverlayStyle(messages, (JSONObject) args);
                ((PlatformPlugin) handler.target).setSystemChromeSystemUIOverlayStyle(style);
                result.success(null);
                return;
              } catch (JSONException | NoSuchFieldException e) {
                result.error("error", e.getMessage(), null);
                return;
              }
            case "SystemChrome.setSystemUIChangeListener": {
              PlatformPlugin platformPlugin = (PlatformPlugin) handler.target;
              View decorView = platformPlugin.activity.getWindow().getDecorView();
              // Installs a visibility listener on the current decor view; later window changes
              // need this call again.
              decorView.setOnSystemUiVisibilityChangeListener(new SystemUiVisibilityListener(platformPlugin, decorView));
              result.success(null);
              return;
            }
            case "SystemChrome.restoreSystemUIOverlays":
              ((PlatformPlugin) handler.target).updateSystemUiOverlays();
              result.success(null);
              return;
            case "SystemNavigator.setFrameworkHandlesBack": {
              // The unboxing throws if the argument is null. When the plugin has no back host, the
              // flag is dropped but success is still sent.
              boolean handlesBack = (Boolean) args;
              BackCallbackHost backHost = ((PlatformPlugin) handler.target).backCallbackHost;
              if (backHost != null) {
                ((BackCallbackDelegate) backHost).setFrameworkHandlesBack(handlesBack);
              }
              result.success(null);
              return;
            }
            case "Share.invoke": {
              String text = (String) args;
              Intent intent = new Intent();
              intent.setAction(Intent.ACTION_SEND);
              intent.setType("text/plain");
              intent.putExtra(Intent.EXTRA_TEXT, text);
              ((PlatformPlugin) handler.target).activity.startActivity(Intent.createChooser(intent, null));
              result.success(null);
              return;
            }
            case "Clipboard.hasStrings": {
              boolean hasText = false;
              ClipboardManager clipboardManager = (ClipboardManager) ((PlatformPlugin) handler.target).activity.getSystemService(Context.CLIPBOARD_SERVICE);
              if (clipboardManager.hasPrimaryClip()) {
                ClipDescription clipDescription = clipboardManager.getPrimaryClipDescription();
                if (clipDescription != null && clipDescription.hasMimeType("text/*")) {
                  hasText = true;
                }
              }
              JSONObject reply = new JSONObject();
              reply.put("value", hasText);
              result.success(reply);
              return;
            }
            case "SystemNavigator.pop":
              ((PlatformPlugin) handler.target).activity.finish();
              result.success(null);
              return;
            case "SystemSound.play":
              try {
                SoundType sound = SoundType.fromValue((String) args);
                PlatformPlugin platformPlugin = (PlatformPlugin) handler.target;
                // Only the click sound plays; other known sound types still reply success
                // silently.
                if (sound == SoundType.CLICK) {
                  platformPlugin.activity.getWindow().getDecorView().playSoundEffect(SoundEffectConstants.CLICK);
                }
                result.success(null);
                return;
              } catch (NoSuchFieldException e) {
                result.error("error", e.getMessage(), null);
                return;
              }
            case "HapticFeedback.vibrate":
              try {
                HapticType haptic = HapticType.fromValue((String) args);
                handler.vibrateHapticFeedback(haptic);
                result.success(null);
                return;
              } catch (NoSuchFieldException e) {
                result.error("error", e.getMessage(), null);
                return;
              }
            default:
              break;
          }
          result.notImplemented();
        } catch (JSONException e) {
          result.error("error", "JSON error: " + e.getMessage(), null);
        }
        return;
      }
      // Restoration channel: "get" marks the data as requested. It answers at once when data has
      // arrived or the state is not waiting; otherwise it parks the result in pendingResult to be
      // answered later. "put" replaces the stored bytes.
      case 6: {
        RestorationState state = (RestorationState) this.delegate;
        String method = call.method;
        Object args = call.arguments;
        method.getClass();
        if (method.equals("get")) {
          state.dataRequested = true;
          if (state.dataReceived || !state.waitForData) {
            HashMap packed = RestorationState.packData(state.data);
            result.success(packed);
            return;
          } else {
            state.pendingResult = (ReplyResult) result;
            return;
          }
        }
        if (method.equals("put")) {
          state.data = (byte[]) args;
          result.success(null);
          return;
        } else {
          result.notImplemented();
          return;
        }
      }
      // Sensitive-content channel: with no handler attached it returns without replying. The
      // method name is first mapped to an action index, and unknown names reach notImplemented.
      default: {
        ChannelHolder holder = (ChannelHolder) this.delegate;
        if (holder.handler == null) {
          return;
        }
        String method = call.method;
        method.getClass();
        int action = -1;
        switch (method) {
          case "SensitiveContent.getContentSensitivity":
            action = 0;
            break;
          case "SensitiveContent.setContentSensitivity":
            action = 1;
            break;
          case "SensitiveContent.isSupported":
            action = 2;
            break;
          default:
            break;
        }
        switch (action) {
          case 0:
            try {
              int current = ((ContentSensitivity) holder.handler).get();
              // Passes values 0, 1 and 2 through unchanged and maps any other value to index 3.
              int index = 3;
              if (current == 0) {
                index = 0;
              } else if (current == 1) {
                index = 1;
              } else if (current == 2) {
                index = 2;
              }
              result.success(index);
              return;
            } catch (IllegalStateException | IllegalArgumentException e) {
              result.error("error", e.getMessage(), null);
              return;
            }
          case 1: {
            int requested = (Integer) call.arguments;
            try {
              ContentSensitivity sensitivity = (ContentSensitivity) holder.handler;
              // Indexes 0 and 1 map to themselves, and 2 keeps the default level 2. Any other
              // index is reported through Problems and falls back to level 0.
              int level = 2;
              if (requested == 0) {
                level = 0;
              } else if (requested == 1) {
                level = 1;
              } else if (requested != 2) {
                Problems.report(Strings.wrap(requested, "contentSensitivityIndex ", " not known to the SensitiveContentChannel."));
                level = 0;
              }
              sensitivity.set(level);
              result.success(null);
              return;
            } catch (IllegalStateException | IllegalArgumentException e) {
              result.error("error", e.getMessage(), null);
              return;
            }
          }
          case 2: {
            ((ContentSensitivity) holder.handler).getClass();
            // Support is decided only by the SDK level (35 or higher); the handler is only
            // null-checked.
            boolean supported = Build.VERSION.SDK_INT >= 35;
            result.success(supported);
            return;
          }
          default:
            result.notImplemented();
            return;
        }
      }
    }
  }

  @Override
  public final void onSurfaceAvailable() {
  }

  /**
   * Releases the held surface request before completing its future with null, so anything waiting
   * on the future runs after the release.
   */
  @Override
  public final void onSurfaceCleanup() {
    SurfaceRequestHolder holder = (SurfaceRequestHolder) this.delegate;
    holder.release();
    holder.completer.set(null);
  }

  /**
   * One-shot: the check throws if a completer is already attached. Type 11 stores the completer on
   * the chained future, and other types store it on the future list. Each returns a label string
   * for the future.
   */
  @Override
  public final Object setResult(FutureCompleter completer) {
    switch (this.type) {
      case 11: {
        ChainedFuture chain = (ChainedFuture) this.delegate;
        Checks.check("The result can only set once!", chain.completer == null);
        chain.completer = completer;
        return "FutureChain[" + chain + "]";
      }
      default: {
        FutureList list = (FutureList) this.delegate;
        Checks.check("The result can only set once!", list.completer == null);
        list.completer = completer;
        return "ListFuture[" + list + "]";
      }
    }
  }
}
