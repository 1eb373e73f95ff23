// Stand-in for Google Mobile Ads (play-services-ads), which no registry here serves, and its ad
// service, which is not reached: the banner keeps its place in the layout; nothing is fetched or
// shown.
package com.google.android.gms.ads

import android.content.Context
import android.util.AttributeSet
import android.view.View

class AdView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    fun loadAd(request: AdRequest) {}
}

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
