// Stand-in for DeepLinkDispatch's BaseRegistry (com.airbnb:deeplinkdispatch 5.x API, not served).
// The first commit's generated registries pass an empty match index and no path segment
// replacement keys in every module, so a registry reads its routes from its module's screens: each
// activity of the app's manifest in the registry's module package (the registry's package less
// ".deeplink") that carries a link annotation marked @DeepLinkSpec, one route per prefix and value.
package com.airbnb.deeplinkdispatch;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseRegistry {
  private List<Route> routes;

  protected BaseRegistry(byte[] matchIndex, String[] pathSegmentReplacementKeys) {
  }

  /**
   * The screen the uri opens and the values its placeholders and query take, or null when no route
   * of this module matches the uri's scheme, host and path.
   */
  final Match match(Context context, Uri uri, Map<String, String> pathSegmentReplacements) {
    List<String> segments = new ArrayList<>();
    if (uri.getHost() != null && !uri.getHost().isEmpty()) {
      segments.add(uri.getHost());
    }
    segments.addAll(uri.getPathSegments());
    for (Route route : routes(context)) {
      Map<String, String> params = route.match(uri.getScheme(), segments, pathSegmentReplacements);
      if (params != null) {
        for (String key : uri.getQueryParameterNames()) {
          String value = uri.getQueryParameter(key);
          params.put(key, value);
          if (route.queryNames.containsKey(key)) {
            params.put(route.queryNames.get(key), value);
          }
        }
        return new Match(route.screen, params);
      }
    }
    return null;
  }

  private synchronized List<Route> routes(Context context) {
    if (routes == null) {
      routes = readRoutes(context);
    }
    return routes;
  }

  @SuppressWarnings("unchecked")
  private List<Route> readRoutes(Context context) {
    String name = getClass().getName();
    String module = name.substring(0, name.lastIndexOf('.'));
    if (module.endsWith(".deeplink")) {
      module = module.substring(0, module.length() - ".deeplink".length());
    }
    List<Route> found = new ArrayList<>();
    ActivityInfo[] activities;
    try {
      activities = context.getPackageManager()
          .getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
    } catch (PackageManager.NameNotFoundException e) {
      throw new IllegalStateException(e);
    }
    for (ActivityInfo activity : activities == null ? new ActivityInfo[0] : activities) {
      if (!activity.name.startsWith(module + ".")) {
        continue;
      }
      Class<?> screen;
      try {
        screen = Class.forName(activity.name, false, context.getClassLoader());
      } catch (ClassNotFoundException e) {
        continue;
      }
      for (Annotation annotation : screen.getAnnotations()) {
        DeepLinkSpec spec = annotation.annotationType().getAnnotation(DeepLinkSpec.class);
        if (spec == null) {
          continue;
        }
        String[] values;
        try {
          values = (String[]) annotation.annotationType().getMethod("value").invoke(annotation);
        } catch (ReflectiveOperationException e) {
          throw new IllegalStateException(e);
        }
        for (String prefix : spec.prefix()) {
          for (String value : values) {
            found.add(new Route(prefix + value, (Class<? extends Activity>) screen));
          }
        }
      }
    }
    return found;
  }

  static final class Match {
    final Class<? extends Activity> screen;
    final Map<String, String> params;

    Match(Class<? extends Activity> screen, Map<String, String> params) {
      this.screen = screen;
      this.params = params;
    }
  }

  /** A link template such as {@code dravinix://session/rating?sessionMode={session_mode}}. */
  private static final class Route {
    final Class<? extends Activity> screen;
    final String scheme;
    final List<String> segments = new ArrayList<>();
    /** Query key of the template → the placeholder name its value is given under. */
    final Map<String, String> queryNames = new HashMap<>();

    Route(String template, Class<? extends Activity> screen) {
      this.screen = screen;
      int schemeEnd = template.indexOf("://");
      scheme = template.substring(0, schemeEnd);
      String rest = template.substring(schemeEnd + 3);
      int queryStart = rest.indexOf('?');
      if (queryStart >= 0) {
        for (String pair : rest.substring(queryStart + 1).split("&")) {
          String[] keyValue = pair.split("=", 2);
          if (keyValue.length == 2 && placeholder(keyValue[1]) != null) {
            queryNames.put(keyValue[0], placeholder(keyValue[1]));
          }
        }
        rest = rest.substring(0, queryStart);
      }
      for (String segment : rest.split("/")) {
        if (!segment.isEmpty()) {
          segments.add(segment);
        }
      }
    }

    /** The placeholder values when scheme and segments match, else null. */
    Map<String, String> match(String uriScheme, List<String> uriSegments,
        Map<String, String> replacements) {
      if (!scheme.equalsIgnoreCase(uriScheme) || segments.size() != uriSegments.size()) {
        return null;
      }
      Map<String, String> params = new HashMap<>();
      for (int i = 0; i < segments.size(); i++) {
        String expected = segments.get(i);
        for (Map.Entry<String, String> replacement : replacements.entrySet()) {
          expected = expected.replace("<" + replacement.getKey() + ">", replacement.getValue());
        }
        String name = placeholder(expected);
        if (name != null) {
          params.put(name, uriSegments.get(i));
        } else if (!expected.equals(uriSegments.get(i))) {
          return null;
        }
      }
      return params;
    }

    private static String placeholder(String part) {
      return part.length() > 2 && part.startsWith("{") && part.endsWith("}")
          ? part.substring(1, part.length() - 1) : null;
    }
  }
}
