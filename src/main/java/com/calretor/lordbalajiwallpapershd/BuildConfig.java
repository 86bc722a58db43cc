package com.calretor.lordbalajiwallpapershd;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
