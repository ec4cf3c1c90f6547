// Plain stand-in for the Crashlytics kit (obfuscated as a), handed to d.a.a.a.f.
package com.a.a;

public class a_2 {
}
