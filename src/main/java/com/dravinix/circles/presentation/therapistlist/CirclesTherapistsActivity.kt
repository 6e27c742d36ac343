/*
 * Hosts a screen whose whole UI comes from activity_circles_therapists, set right after
 * BaseActivity's own onCreate runs.
 */
package com.dravinix.circles.presentation.therapistlist

import android.os.Bundle
import com.dravinix.circles.R
import com.dravinix.common.bases.BaseActivity

class CirclesTherapistsActivity : BaseActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_circles_therapists)
    }
}
