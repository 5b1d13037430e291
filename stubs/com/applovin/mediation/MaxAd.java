// AppLovin MAX SDK stand-in.
package com.applovin.mediation;

public interface MaxAd {
}
