package com.ixvitro.calculatornew;

public final class BuildConfig {
  public static final boolean DEBUG = false;
}
