// Stand-in for the AppLovin SDK's settings: the stand-in plays no ads, so muting changes nothing.
package com.applovin.sdk;

public class AppLovinSdkSettings {
    public void setMuted(boolean muted) {
    }
}
