// Stand-in for firebase-analytics-ktx (Firebase.analytics), which no registry serves; Java sees it
// as AnalyticsKt.getAnalytics(Firebase.INSTANCE).
package com.google.firebase.analytics.ktx

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.ktx.Firebase

/** The process-wide [FirebaseAnalytics] instance. */
val Firebase.analytics: FirebaseAnalytics
    get() = FirebaseAnalytics.getInstance(null)
