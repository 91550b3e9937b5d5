package com.Solrinex;

public final class BuildConfig {
	public final static boolean DEBUG = true;
}
