package com.dravinix.setting;

/**
 * Numeric ids of bindable property names, as InnerBrLookup in DataBinderMapperImpl names them.
 */
public class BR {
  public static final int _all = 0;

  public static final int isLoading = 1;

  public static final int message = 2;

  public static final int viewModel = 3;
}
