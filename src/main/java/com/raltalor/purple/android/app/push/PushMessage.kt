/*
 * Holds a received push message's sender, string data and optional notification.
 */
package com.raltalor.purple.android.app.push

data class PushMessage(private val from: String?, val data: Map<String, String>, val notification: Notification?) {

    data class Notification(val title: String?, val body: String)
}
