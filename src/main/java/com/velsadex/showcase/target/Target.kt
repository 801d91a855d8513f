package com.velsadex.showcase.target

import android.graphics.Point
import android.graphics.Rect

/**
 * Something on screen that a showcase points at: its centre point and its bounds.
 */
interface Target {
    fun getPoint(): Point

    fun getBounds(): Rect
}
