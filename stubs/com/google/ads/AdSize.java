// Plain stand-in for the legacy AdMob SDK (not served): only the members the older screens call.
package com.google.ads;

public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
