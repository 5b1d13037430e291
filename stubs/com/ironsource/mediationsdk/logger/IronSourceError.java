// IronSource SDK stand-in.
package com.ironsource.mediationsdk.logger;

public class IronSourceError {
}
