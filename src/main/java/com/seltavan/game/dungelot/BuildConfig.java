package com.seltavan.game.dungelot;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
