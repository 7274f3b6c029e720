/*
 * Holds one static collapse flag that every ShowMoreTextView reads and writes, so one view's
 * expand or collapse changes how the others start.
 */
package com.briritor.app.helper.showmoretextview;

public class SaveState {
    public static boolean isCollapse = true;
}
