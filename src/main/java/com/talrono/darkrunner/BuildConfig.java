package com.talrono.darkrunner;

public final class BuildConfig {
  public final static boolean DEBUG = true;
}
