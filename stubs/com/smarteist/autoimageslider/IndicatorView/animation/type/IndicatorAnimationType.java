// Stand-in for the image-slider library's enum com.smarteist.autoimageslider.IndicatorView.animation.type.IndicatorAnimationType.
package com.smarteist.autoimageslider.IndicatorView.animation.type;

public enum IndicatorAnimationType {
    WORM,
    SLIDE
}
