package com.LORVAFEN.farmerenquiry;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
