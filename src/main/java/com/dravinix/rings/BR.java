/*
 * Data-binding variable id table; its only entry is _all, 0.
 */
package com.dravinix.rings;

public class BR {
  public static final int _all = 0;
}
