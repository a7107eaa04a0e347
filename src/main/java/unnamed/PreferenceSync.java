/*
 * Coroutine bodies for settings, chosen by a variant byte. Variant 0 writes a number as text into
 * one value state, but only when two boolean states are both false. Variant 1 asks a possibly null
 * framework service for its preferences, name, version and API level, turning each failure into
 * null. It drops the run if the repository's pending write count has moved on from its captured
 * value. Otherwise, under the repository's lock, it swaps the active preferences, moves the change
 * listener across and reloads settings. Invoke always runs a fresh copy made by create.
 */
package unnamed;

import android.content.SharedPreferences;

public final class PreferenceSync extends SuspendLambda implements Function2 {
  /**
   * Set by each constructor (0 or 1) and copied by create onto the new instance.
   */
  public final byte variant;
  /**
   * Variant 0: the number written as text. Variant 1: the pending write count this run was started
   * with.
   */
  public final int value;
  /**
   * Variant 0: the first boolean state. Variant 1: the coroutine scope receiver, assigned by
   * create after construction, which is why the field is not final.
   */
  public Object scope;
  /**
   * Variant 0: the second boolean state. Variant 1: the framework service, which may be null.
   */
  public final Object source;
  /**
   * Variant 0: the state that receives the text. Variant 1: the settings repository.
   */
  public final Object holder;

  public PreferenceSync(int p0, ValueState p1, ValueState p2, ValueState p3, Continuation p4) {
    super(2, p4);
    this.variant = 0;
    this.value = p0;
    this.scope = p1;
    this.source = p2;
    this.holder = p3;
  }

  @Override
  public final Object invoke(final Object receiver, final Object continuation) {
    switch (this.variant) {
      case 0: {
        ((PreferenceSync) this.create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
      }
      default: {
        return ((PreferenceSync) this.create((Continuation) continuation, (CoroutineScope) receiver)).invokeSuspend(Unit.INSTANCE);
      }
    }
  }

  @Override
  public final Continuation create(final Continuation continuation, final Object receiver) {
    switch (this.variant) {
      case 0: {
        return new PreferenceSync(this.value, (ValueState) this.scope, (ValueState) this.source, (ValueState) this.holder, continuation);
      }
      default: {
        final PreferenceSync sync = new PreferenceSync((FrameworkService) this.source, (SettingsRepository) this.holder, this.value, continuation);
        sync.scope = receiver;
        return sync;
      }
    }
  }

  @Override
  public final Object invokeSuspend(final Object result) {
    switch (this.variant) {
      case 0: {
        Results.throwOnFailure(result);
        // Writes only when both flags are false: with false, false and value 5 the holder becomes
        // "5", and any true flag leaves it unchanged.
        if (!(Boolean) ((ValueState) this.scope).getValue() && !(Boolean) ((ValueState) this.source).getValue()) {
          ((ValueState) this.holder).setValue(String.valueOf(this.value));
        }
        return Unit.INSTANCE;
      }
      default: {
        Results.throwOnFailure(result);
        final FrameworkService frameworkService = (FrameworkService) this.source;
        // Each of the four queries has its own try, so one throwing call nulls only its own item;
        // a null service nulls all four.
        SharedPreferences sharedPreferences;
        if (frameworkService != null) {
          Object value;
          try {
            value = frameworkService.getPreferences();
          }
          catch (Throwable e) {
            value = new Failure(e);
          }
          // A caught throwable is wrapped in Failure, and this check maps it to null instead of
          // casting it.
          sharedPreferences = (SharedPreferences) (value instanceof Failure ? null : value);
        }
        else {
          sharedPreferences = null;
        }
        String name;
        if (frameworkService != null) {
          Object frameworkName;
          try {
            frameworkName = frameworkService.getFrameworkName();
          }
          catch (Throwable e) {
            frameworkName = new Failure(e);
          }
          name = (String) (frameworkName instanceof Failure ? null : frameworkName);
        }
        else {
          name = null;
        }
        String version;
        if (frameworkService != null) {
          Object frameworkVersion;
          try {
            frameworkVersion = frameworkService.getFrameworkVersion();
          }
          catch (Throwable e) {
            frameworkVersion = new Failure(e);
          }
          version = (String) (frameworkVersion instanceof Failure ? null : frameworkVersion);
        }
        else {
          version = null;
        }
        Integer apiLevel;
        if (frameworkService != null) {
          Object apiVersion;
          try {
            apiVersion = Integer.valueOf(frameworkService.getApiVersion());
          }
          catch (Throwable e) {
            apiVersion = new Failure(e);
          }
          apiLevel = (Integer) (apiVersion instanceof Failure ? null : apiVersion);
        }
        else {
          apiLevel = null;
        }
        // a newer write request has superseded this one
        if (((SettingsRepository) this.holder).pendingWriteCount.get() != this.value) {
          return Unit.INSTANCE;
        }
        final SettingsRepository settingsRepository = (SettingsRepository) this.holder;
        // Locking the repository keeps the swap of service, preferences and listener from
        // interleaving between concurrent syncs.
        synchronized (settingsRepository) {
          // Acts only if the service object changed, or readiness no longer matches whether
          // preferences were obtained; a repeat with the same service and outcome changes nothing.
          if (frameworkService != settingsRepository.xposedService || settingsRepository.serviceReady != (sharedPreferences != null)) {
            settingsRepository.xposedService = frameworkService;
            try {
              // Detaches the listener from the outgoing store so changes there stop reaching the
              // repository; any failure is ignored.
              settingsRepository.activePreferences.unregisterOnSharedPreferenceChangeListener(settingsRepository.preferenceListener);
            }
            catch (Throwable ignored) {}
            if (sharedPreferences != null) {
              // Migration and the pending syncs run against the new preferences before they become
              // the active store.
              settingsRepository.migrateTargets(sharedPreferences);
              settingsRepository.migrateCaptureLevel(sharedPreferences);
              settingsRepository.syncPendingTargets(sharedPreferences);
              settingsRepository.syncPendingCaptureLevel(sharedPreferences);
              settingsRepository.activePreferences = sharedPreferences;
              settingsRepository.serviceReady = true;
              // Writes the logger's token only when the stored value differs, avoiding a write on
              // every reconnect.
              if (!ObjectsUtil.areEqual(sharedPreferences.getString("debug.token", null), settingsRepository.logger.token)) {
                Object value4;
                try {
                  final SharedPreferences.Editor editor = sharedPreferences.edit();
                  editor.putString("debug.token", settingsRepository.logger.token);
                  editor.apply();
                  value4 = Unit.INSTANCE;
                }
                catch (Throwable e) {
                  value4 = new Failure(e);
                }
                // Because apply only queues the write, this logs an error only when edit,
                // putString or apply itself throws.
                if (!(value4 instanceof Failure)) {
                  settingsRepository.logger.log(LogCategory.CONFIG, LogLevel.INFO, "settings", "debug token published to remote preferences");
                }
                final Throwable t = ResultUtils.exceptionOrNull(value4);
                if (t != null) {
                  settingsRepository.logger.log(LogCategory.CONFIG, LogLevel.ERROR, "settings", "failed to publish debug token: " + t.getMessage());
                }
              }
              final DiagnosticsStore diagnosticsStore = settingsRepository.logger;
              final LogCategory logCategory = LogCategory.FRAMEWORK;
              // Unknown parts print as "?": a known name and version with no API level gives
              // "connected: <name> <version> API ?".
              final String message = "connected: " + (name == null ? "?" : name) + " " + (version == null ? "?" : version)
                  + " API " + String.valueOf(apiLevel == null ? "?" : (Object) apiLevel);
              diagnosticsStore.log(logCategory, LogLevel.INFO, "framework", message);
            }
            else {
              // Without remote preferences, falls back to the local store and marks the service as
              // not ready.
              settingsRepository.activePreferences = settingsRepository.localPreferences;
              settingsRepository.serviceReady = false;
              settingsRepository.logger.log(LogCategory.FRAMEWORK, LogLevel.WARN, "framework", "disconnected; local preferences active");
            }
            // Records the framework details in both branches, as null wherever a query failed.
            settingsRepository.frameworkName = name;
            settingsRepository.frameworkVersion = version;
            settingsRepository.apiVersion = apiLevel;
            try {
              // Reattaches the listener to whichever store is now active, then reloads settings
              // from it.
              settingsRepository.activePreferences.registerOnSharedPreferenceChangeListener(settingsRepository.preferenceListener);
            }
            catch (Throwable ignored) {}
            settingsRepository.reloadSettings();
          }
        }
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Variant 1 constructor; scope stays unset until create assigns the receiver.
   */
  public PreferenceSync(FrameworkService p0, SettingsRepository p1, int p2, Continuation p3) {
    super(2, p3);
    this.variant = 1;
    this.source = p0;
    this.holder = p1;
    this.value = p2;
  }
}
