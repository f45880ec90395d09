// Stand-in for Play services' GooglePlayServicesNotAvailableException (no Play services here).
package com.google.android.gms.common;

public class GooglePlayServicesNotAvailableException extends Exception {
}
