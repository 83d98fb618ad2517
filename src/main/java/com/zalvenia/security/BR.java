package com.zalvenia.security;

/**
 * Binding variable ids, in the shape of the data binding compiler's output; the values agree with
 * DataBinderMapperImpl's InnerBrLookup.
 */
public class BR {
  public static final int _all = 0;

  public static final int color = 1;

  public static final int descr = 2;

  public static final int icon = 3;

  public static final int title = 4;
}
