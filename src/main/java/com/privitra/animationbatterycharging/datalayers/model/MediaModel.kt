/*
 * Serializable record of a path, a drawable id and a timestamp, all defaulted.
 */
package com.privitra.animationbatterycharging.datalayers.model

import java.io.Serializable

data class MediaModel(
    var path: String = "",
    var drawableId: Int = 0,
    var timestamp: Long = 0L
) : Serializable
