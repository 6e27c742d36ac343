// Stand-in for DeepLinkDispatch's DeepLinkSpec (com.airbnb:deeplinkdispatch 5.x, not served): marks an
// app's own link annotation (such as @AppDeepLink) and gives the URI prefixes its values go behind.
package com.airbnb.deeplinkdispatch;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DeepLinkSpec {
  String[] prefix();
}
