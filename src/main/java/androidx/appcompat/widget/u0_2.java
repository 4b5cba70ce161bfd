package androidx.appcompat.widget;

/** Shrinker helper: static math used by the project's interpolators. */
public final class u0_2 {
    private u0_2() {
    }

    /** Linear blend: (to - from) * fraction + base. */
    public static float a(float to, float from, float fraction, float base) {
        return (to - from) * fraction + base;
    }
}
