// Plain stand-in for the legacy AdMob SDK (not served): an ad request with no options.
package com.google.ads;

public class AdRequest {
}
