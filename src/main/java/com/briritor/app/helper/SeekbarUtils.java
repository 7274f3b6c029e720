/*
 * Tints a SeekBar's progress with the given color when the bar is enabled or pressed, light grey
 * when disabled, and black for any other state.
 */
package com.briritor.app.helper;

import android.content.res.ColorStateList;
import android.widget.SeekBar;

public class SeekbarUtils {
    public static void setProgressColor(SeekBar seekBar, int color) {
        // ColorStateList uses the first state set that matches, so the enabled color wins over
        // pressed, and the empty set at the end catches everything else.
        int[][] states = new int[][]{
                new int[]{android.R.attr.state_enabled},
                new int[]{android.R.attr.state_pressed},
                new int[]{-android.R.attr.state_enabled},
                new int[]{}
        };

        int[] colorProgress = new int[]{
                color,
                color,
                0xFFCCCCCC,
                0xFF000000
        };

        seekBar.setProgressTintList(new ColorStateList(states, colorProgress));
    }
}
