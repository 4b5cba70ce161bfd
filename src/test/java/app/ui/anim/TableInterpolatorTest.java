/*
 * Checks a table-driven interpolator built from five samples spaced 0.25 apart: inputs at or
 * beyond 0 and 1 give the end values, and inputs between samples blend linearly between
 * neighbours.
 */
package app.ui.anim;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class TableInterpolatorTest {
    /**
     * The empty braces make an anonymous subclass.
     */
    private final TableInterpolator interpolator = new TableInterpolator(new float[] {0f, 0.2f, 0.5f, 0.9f, 1f}) { };

    @Test
    public void endsAreExactAndInsideBlendsNeighbours() {
        assertEquals(0f, interpolator.getInterpolation(-0.5f), 0f);
        assertEquals(0f, interpolator.getInterpolation(0f), 0f);
        assertEquals(1f, interpolator.getInterpolation(1f), 0f);
        assertEquals(1f, interpolator.getInterpolation(3f), 0f);
        // step 0.25: 0.6 lies 40 % into the step from 0.5 to 0.9
        assertEquals(0.66f, interpolator.getInterpolation(0.6f), 1e-5f);
        // 0.25 falls exactly on the second sample, 0.2.
        assertEquals(0.2f, interpolator.getInterpolation(0.25f), 1e-5f);
        // 0.875 is halfway from 0.9 to 1, giving 0.95.
        assertEquals(0.95f, interpolator.getInterpolation(0.875f), 1e-5f);
    }
}
