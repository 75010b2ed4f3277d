// Stand-in for the image-slider library's enum com.smarteist.autoimageslider.SliderAnimations.
package com.smarteist.autoimageslider;

public enum SliderAnimations {
    SIMPLETRANSFORMATION
}
