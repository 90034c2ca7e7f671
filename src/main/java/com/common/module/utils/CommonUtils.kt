package com.common.module.utils

/** Screen width in pixels, set by the application at start; dialogs take 90% of it. */
var SCREEN_WIDTH = 0
