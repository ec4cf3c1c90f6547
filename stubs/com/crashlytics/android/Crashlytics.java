// Plain stand-in for the Crashlytics kit, handed to Fabric.with.
package com.crashlytics.android;

public class Crashlytics {
}
