package com.dravinix.core;

/**
 * Numeric ids of the bindable property names of this package's layouts; the same numbers as
 * InnerBrLookup in the package's DataBinderMapperImpl.
 */
public class BR {
  public static final int _all = 0;

  public static final int isLoading = 1;

  public static final int message = 2;

  public static final int viewModel = 3;
}
