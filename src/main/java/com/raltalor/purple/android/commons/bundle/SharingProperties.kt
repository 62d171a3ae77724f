package com.raltalor.purple.android.commons.bundle

/** What a page offers for sharing. */
data class SharingProperties(val text: String?, val externalUrl: String?)
