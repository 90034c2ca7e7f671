/*
 * Chooses the first real screen. It reads the cached JSON with readJsonFile and parses it with
 * Gson. It opens DemoActivity when changeStatus is present, else MainActivity, and then finishes
 * so back does not return here.
 */
package com.privitra.animationbatterycharging.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.common.JsonFileUtilsKt.readJsonFile
import com.common.module.model.AdDataResponse
import com.google.gson.Gson

/** Launcher: opens the promo screen while the cached ad data holds a change status, else home. */
class SplashActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // runCatching turns any read or parse failure into a failed result. getOrNull then gives
        // null, and the launch falls back to MainActivity.
        val adData = runCatching { Gson().fromJson(readJsonFile(this), AdDataResponse::class.java) }
        val next = if (adData.getOrNull()?.changeStatus != null) DemoActivity::class.java else MainActivity::class.java
        startActivity(Intent(this, next))
        finish()
    }
}
