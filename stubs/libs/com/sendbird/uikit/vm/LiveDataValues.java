// Stand-in for Sendbird UIKit 3.x (com.sendbird.uikit, not served): the channel and channel-list screens
// over the in-process chat of the com.sendbird.android stand-in, built from plain views.
package com.sendbird.uikit.vm;

import android.os.Looper;
import androidx.lifecycle.MutableLiveData;

final class LiveDataValues {
  private LiveDataValues() {
  }

  /** Sets the value at once on the main thread, else posts it there. */
  static <T> void set(MutableLiveData<T> data, T value) {
    if (Looper.myLooper() == Looper.getMainLooper()) {
      data.setValue(value);
    } else {
      data.postValue(value);
    }
  }
}
