// Stand-in for DeepLinkDispatch's BaseDeepLinkDelegate (com.airbnb:deeplinkdispatch 5.x API, not
// served): finds the screen of an incoming link in the registries, starts it with the link's
// values, and tells the app's receiver of the dispatch by a local broadcast.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import java.util.Collections;
import java.util.List;
import java.util.Map;

public class BaseDeepLinkDelegate {
  public static final String ACTION = "com.airbnb.deeplinkdispatch.DEEPLINK_ACTION";
  public static final String EXTRA_URI = "com.airbnb.deeplinkdispatch.EXTRA_URI";
  public static final String EXTRA_SUCCESSFUL = "com.airbnb.deeplinkdispatch.EXTRA_SUCCESSFUL";
  /** Extras of the started screen: set to true, and the link itself. */
  public static final String IS_DEEP_LINK = "is_deep_link_flag";
  public static final String URI = "deep_link_uri";

  private final List<? extends BaseRegistry> registries;
  private final Map<String, String> pathSegmentReplacements;

  public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries) {
    this(registries, Collections.<String, String>emptyMap());
  }

  public BaseDeepLinkDelegate(List<? extends BaseRegistry> registries,
      Map<String, String> configurablePathSegmentReplacements) {
    this.registries = registries;
    this.pathSegmentReplacements = configurablePathSegmentReplacements;
  }

  /**
   * Starts the screen whose route matches the data of the activity's intent, with the intent's
   * extras, the link's placeholder and query values as string extras, {@link #IS_DEEP_LINK} and
   * {@link #URI}; a result the screen sets goes to whoever started the activity. Returns whether a
   * screen was started.
   */
  public boolean dispatchFrom(Activity activity) {
    Intent source = activity.getIntent();
    Uri uri = source.getData();
    BaseRegistry.Match match = null;
    for (int i = 0; uri != null && match == null && i < registries.size(); i++) {
      match = registries.get(i).match(activity, uri, pathSegmentReplacements);
    }
    if (match != null) {
      Intent intent = new Intent(activity, match.screen);
      intent.setAction(source.getAction());
      intent.setData(uri);
      if (source.getExtras() != null) {
        intent.putExtras(source.getExtras());
      }
      for (Map.Entry<String, String> param : match.params.entrySet()) {
        intent.putExtra(param.getKey(), param.getValue());
      }
      intent.putExtra(IS_DEEP_LINK, true);
      intent.putExtra(URI, uri.toString());
      intent.addFlags(Intent.FLAG_ACTIVITY_FORWARD_RESULT);
      activity.startActivity(intent);
    }
    LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent(ACTION)
        .putExtra(EXTRA_URI, String.valueOf(uri))
        .putExtra(EXTRA_SUCCESSFUL, match != null));
    return match != null;
  }
}
