// Stand-in for MPAndroidChart's Easing (com.github.mikephil.charting.animation). The stand-in
// charts draw their final state at once, so an easing names no motion.
package com.github.mikephil.charting.animation;

public class Easing {
    public enum EasingOption { Linear, EaseInCubic, EaseOutCubic, EaseInOutCubic }
}
