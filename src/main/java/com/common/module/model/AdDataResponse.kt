/*
 * Models the cached ad JSON. Every field is nullable with a null default, so absent keys read as
 * null, and only changeStatus decides the launch route.
 */
package com.common.module.model

/** The cached ad data; a change status asks the app to promote another app. */
data class AdDataResponse(val changeStatus: ChangeStatus? = null)

data class ChangeStatus(
    val appLogo: String? = null,
    val description: String? = null,
    val buttonText: String? = null,
    val playStoreUrl: String? = null
)
