/*
 * Stand-in for Google Play services' GoogleApiClient (play-services app indexing is not served).
 * The app only declares a field of this type and never connects it, so the class has no members.
 */
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
