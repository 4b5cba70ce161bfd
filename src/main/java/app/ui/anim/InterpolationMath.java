package app.ui.anim;

/** Static math used by the project's interpolators. */
public final class InterpolationMath {
    private InterpolationMath() {
    }

    /** Linear blend: (to - from) * fraction + base. */
    public static float lerp(float to, float from, float fraction, float base) {
        // Example: lerp(10, 2, 0.5, 2) gives (10 - 2) * 0.5 + 2 = 6.
        return (to - from) * fraction + base;
    }
}
