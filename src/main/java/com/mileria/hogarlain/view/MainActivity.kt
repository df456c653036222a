package com.mileria.hogarlain.view

import android.os.Bundle
import android.util.Base64

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.lifecycleScope
import androidx.navigation.Navigation

import api.GsonRequest

import app.dispatch.ResultDispatcher

import billing.subs.BillingManager
import billing.subs.startConnection

import com.mileria.hogarlain.R
import com.mileria.hogarlain.net.model.AppStatus
import com.mileria.hogarlain.net.model.PopularList

import common.Catalog

import databinding.ActivityMainBinding

import network.RequestQueues

class MainActivity : AppCompatActivity() {
    /**
     * The lazy binding is never attached, because onCreate inflates the layout by resource id
     * instead.
     */
    val binding by lazy { ActivityMainBinding.inflate(layoutInflater) }

    companion object {
        const val IDLE_STATE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Night mode is forced off before super.onCreate so the activity is created with the light
        // theme rather than being recreated afterwards.
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)

        supportActionBar?.hide()
        BillingManager.startConnection(applicationContext, lifecycleScope)

        val popularQueue = RequestQueues.getQueue(applicationContext)
        // URL_SAFE selects the URL-safe Base64 alphabet, and the first six characters of the decoded
        // text are discarded.
        val popularUrl = String(
            Base64.decode("TEZ1dGY4aHR0cHM6Ly9hZmZpbGlhdGVzLm1vcmUtYXBwcy5ydS9hcGkvcHJvamVjdHMvYXBwcy9OOTY", Base64.URL_SAFE)
        ).drop(6)
        // The popular list fills Catalog.items; an error leaves it as it was.
        popularQueue.add(GsonRequest(popularUrl, PopularList::class.java, { list -> Catalog.items.apply { clear(); addAll(list) } }, { _ -> }))

        // A status that locks the app opens the lock screen; a failed check is logged and leaves it open.
        val statusDispatcher = ResultDispatcher(1) { locked ->
            if (locked == true) Navigation.findNavController(this, R.id.nav_host_fragment_container).navigate(R.id.fragmentLock)
        }
        val onStatus: (AppStatus?) -> Unit = { status -> statusDispatcher.onStatus(status) }
        val statusQueue = RequestQueues.getQueue(applicationContext)
        // Two characters are stripped before decoding and two after, then the bundle name is
        // appended.
        val statusUrl = String(
            Base64.decode("z9MWZodHRwczovL21vcmUtYXBwcy5ydS9jaGVjay5waHA_YnVuZGxlPQ".drop(2), Base64.URL_SAFE)
        ).drop(2) + "minesoft.tnt"
        statusQueue.add(
            GsonRequest(statusUrl, AppStatus::class.java, { status -> onStatus(status) }, { _ -> statusDispatcher.onError() })
        )
    }
}
