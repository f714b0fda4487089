// Stand-in for the Google Mobile Ads SDK's AdView, which no registry here serves: only its type is used.
package com.google.android.gms.ads;

/**
 * Not a View here, unlike the SDK's AdView.
 */
public class AdView {
}
