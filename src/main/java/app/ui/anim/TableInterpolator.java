/*
 * Maps an animation fraction to a value by blending adjacent entries of an evenly spaced lookup
 * table. Inputs at or beyond the ends return exactly 0 or 1.
 */
package app.ui.anim;

import android.view.animation.Interpolator;

public abstract class TableInterpolator implements Interpolator {
    public final float[] mValues;
    public final float mStep;

    public TableInterpolator(float[] values) {
        mValues = values;
        mStep = 1.0f / (values.length - 1);
    }

    @Override
    public final float getInterpolation(float input) {
        if (input >= 1.0f) {
            return 1.0f;
        }
        if (input <= 0f) {
            return 0f;
        }
        // For example, with five entries the step is 0.25, and input 0.6 gives position 2, diff
        // 0.1 and weight 0.4. The min keeps position+1 inside the array.
        int position = Math.min((int) (input * (mValues.length - 1)), mValues.length - 2);

        float quantized = position * mStep;
        float diff = input - quantized;
        float weight = diff / mStep;

        // Blends the two neighbouring table entries by the weight inside the current step.
        return InterpolationMath.lerp(mValues[position + 1], mValues[position], weight, mValues[position]);
    }
}
