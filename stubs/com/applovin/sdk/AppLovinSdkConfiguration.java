// AppLovin MAX SDK stand-in.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
