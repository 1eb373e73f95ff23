/*
 * Hosts the conversion screen by inflating the data-bound layout, giving it a MainViewModel, and
 * turning button clicks into posts on the view model's LiveData, which cause the text to be parsed
 * again. onCreate must call initViewModel before listenParseModeChange and initAds, because those
 * need the lateinit viewModel and the inflated content view. The banner ad is loaded last.
 */
package com.elritro.jawikerumi.view

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.elritro.jawikerumi.R
import com.elritro.jawikerumi.databinding.ActivityMainBinding
import com.elritro.jawikerumi.util.ViewUtil
import com.elritro.jawikerumi.viewmodel.MainViewModel

class MainActivity : AppCompatActivity() {
    /**
     * Assigned in initViewModel; because it is lateinit, reading it before then throws.
     */
    lateinit var viewModel: MainViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setupActionBar()
        initViewModel()
        listenParseModeChange()
        initAds()
    }

    private fun setupActionBar() {
        supportActionBar?.run {
            // This shows only the custom view, so the default title is hidden and the two
            // TextViews below carry the title and its Jawi subtitle.
            displayOptions = ActionBar.DISPLAY_SHOW_CUSTOM
            setCustomView(R.layout.action_bar)
        }
        findViewById<TextView>(R.id.tv_title).text = getString(R.string.app_name)
        findViewById<TextView>(R.id.tv_subtitle).text = getString(R.string.app_name_in_jawi)
    }

    fun clickClearButton(view: View) {
        // The mediator in the view model sees this change and parses the empty string, so the
        // output is recomputed too.
        viewModel.textInput.postValue("")
    }

    fun clickCopyButton(view: View) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        // This copies the text shown in tv_result, not the view model's output value, so the
        // clipboard matches what is on screen.
        val clip = ClipData.newPlainText(
            getString(R.string.label_clipboard),
            findViewById<TextView>(R.id.tv_result).text.toString()
        )
        clipboard.setPrimaryClip(clip)

        Toast.makeText(this, getString(R.string.toast_copy_clipboard), Toast.LENGTH_SHORT).show()
    }

    fun clickPasteButton(view: View) {
        viewModel.textInput.postValue(ViewUtil.pasteFromClipBoard(this))
    }

    /**
     * With the two modes, ASAL gives JELAS_SIKIT and JELAS_SIKIT gives ASAL. postValue applies the
     * change later on the main thread, where the parseMode observer picks it up.
     */
    fun clickChangeParseModeButton(view: View) {
        // Switch to the first mode that differs from the current one
        viewModel.parseMode.postValue(MainViewModel.ParseMode.values().firstOrNull { it != viewModel.parseMode.value })
    }

    private fun initViewModel() {
        val binding = DataBindingUtil.setContentView<ActivityMainBinding>(
            this,
            R.layout.activity_main
        )
        viewModel = ViewModelProviders.of(this).get(MainViewModel::class.java)
        binding.viewModel = viewModel
        // Without a lifecycle owner, the layout's LiveData bindings would not update on their own.
        binding.lifecycleOwner = this
    }

    private fun listenParseModeChange() {
        // This also fires once with the current mode when the activity starts, which parses the
        // current text again. parse reads parseMode.value inside its job, so the new mode is the
        // one applied.
        viewModel.parseMode.observe(this, Observer {
            viewModel.textInput.value?.let { text ->
                viewModel.parse(text)
            }
        })
    }

    private fun initAds() {
        val adRequest = AdRequest.Builder().build()
        findViewById<AdView>(R.id.ad_view).loadAd(adRequest)
    }
}
