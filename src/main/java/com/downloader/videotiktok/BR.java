package com.downloader.videotiktok;

// Binding variable ids, as the committed Impl classes check them.
public class BR {
  public static final int _all = 0;

  public static final int item = 1;

  public static final int listener = 2;

  public static final int pos = 3;
}
