// Stand-in for the Firebase entry object of firebase-common-ktx (com.google.firebase.ktx.Firebase),
// which no registry serves; the analytics extension in analytics/ktx/Analytics.kt hangs on it.
package com.google.firebase.ktx

object Firebase
