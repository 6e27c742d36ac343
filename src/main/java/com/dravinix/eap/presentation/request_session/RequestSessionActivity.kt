/*
 * Hosts the request-session flow inside a NavHostFragment. onCreate inflates the layout and then
 * takes the NavController from the container, exposing it read-only to fragments. navController is
 * usable only after onCreate, and reading it earlier throws UninitializedPropertyAccessException.
 * start opens the activity with an explicit intent that carries no extras.
 */
package com.dravinix.eap.presentation.request_session

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.dravinix.eap.R
import com.dravinix.eap.databinding.ActivityRequestSessionBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RequestSessionActivity : Hilt_RequestSessionActivity() {
    private lateinit var binding: ActivityRequestSessionBinding
    lateinit var navController: NavController
        private set

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityRequestSessionBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // This must run after setContentView so the container exists, and the cast requires it to
        // hold a NavHostFragment.
        val fragment = supportFragmentManager.findFragmentById(R.id.requestSessionFragmentContainerView) as NavHostFragment
        navController = fragment.navController
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, RequestSessionActivity::class.java)
            context.startActivity(intent)
        }
    }
}
