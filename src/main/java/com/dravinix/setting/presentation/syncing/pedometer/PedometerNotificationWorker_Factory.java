/*
 * Builds PedometerNotificationWorker objects straight from a Context and WorkerParameters. It
 * holds no providers, so get and newInstance both call the two-argument constructor, and each call
 * returns a new worker.
 */
package com.dravinix.setting.presentation.syncing.pedometer;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class PedometerNotificationWorker_Factory {
  public PedometerNotificationWorker_Factory() {
  }

  public PedometerNotificationWorker get(Context context, WorkerParameters params) {
    return newInstance(context, params);
  }

  public static PedometerNotificationWorker_Factory create() {
    return new PedometerNotificationWorker_Factory();
  }

  public static PedometerNotificationWorker newInstance(Context context,
      WorkerParameters params) {
    return new PedometerNotificationWorker(context, params);
  }
}
