package com.norvedex.pillarsofislamimaan;

public final class BuildConfig {
    public final static boolean DEBUG = false;
}
