package com.melteria.clinical_lab;

public final class BuildConfig {
    public final static boolean DEBUG = true;
}
