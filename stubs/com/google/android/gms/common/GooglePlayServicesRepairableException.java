// Stand-in for Play services' GooglePlayServicesRepairableException (no Play services here).
package com.google.android.gms.common;

public class GooglePlayServicesRepairableException extends Exception {
}
