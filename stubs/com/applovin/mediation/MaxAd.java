// Stand-in for AppLovin MAX's MaxAd: a loaded ad; the stand-in never loads one.
package com.applovin.mediation;

public interface MaxAd {
}
