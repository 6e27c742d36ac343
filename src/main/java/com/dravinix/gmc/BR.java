/*
 * Data-binding id table for this module, where only the _all entry is defined.
 */
package com.dravinix.gmc;

public class BR {
  public static final int _all = 0;
}
