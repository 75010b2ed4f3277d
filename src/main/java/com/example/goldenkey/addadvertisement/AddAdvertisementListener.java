/*
 * Lets ImagesAdsAdapter pass an image index back to its host fragment.
 */
package com.example.goldenkey.addadvertisement;

public interface AddAdvertisementListener {
    void getPosition(int position);
}
