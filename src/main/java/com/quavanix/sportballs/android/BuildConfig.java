package com.quavanix.sportballs.android;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
