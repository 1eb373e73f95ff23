/*
 * Drives MainActivity under Robolectric by typing and by pressing the mode, clear, paste and copy
 * buttons, then checks what the screen, clipboard and toast show. Each helper changes the UI and
 * then uses settle to run the main looper until the conversion's result appears. That way the
 * assertions see the posted output rather than the state before it.
 */
package com.elritro.jawikerumi

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.TextView

import com.elritro.jawikerumi.view.MainActivity
import com.google.android.gms.ads.AdView

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * JUnit builds a fresh instance for each test, so each test gets its own activity, already
     * settled past the conversion of the empty start input.
     */
    private val activity = settle(Robolectric.buildActivity(MainActivity::class.java).setup().get())
    private val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    private fun view(id: Int) = activity.findViewById<View>(id)

    private fun result() = text(activity, R.id.tv_result)

    private fun expectResult(rumi: String) {
        // settle stops as soon as the result matches on a screen that stayed the same for one
        // poll. If five seconds run out, the assert reports the mismatch.
        settle(activity) { result() == rumi }
        assertEquals(rumi, result())
    }

    private fun type(jawi: String, rumi: String) {
        activity.findViewById<TextView>(R.id.et_input).text = jawi
        expectResult(rumi)
    }

    private fun click(id: Int, rumi: String) {
        view(id).performClick()
        expectResult(rumi)
    }

    @Test
    fun startShowsTheScreen() {
        assertEquals("Jawi ke Rumi", text(activity, R.id.tv_title))
        assertEquals(activity.getString(R.string.app_name_in_jawi), text(activity, R.id.tv_subtitle))
        assertEquals("Asal", text(activity, R.id.btn_change_parse_mode))
        // Even empty input is expected to give a space and a newline, the same ending that each
        // converted line gets below.
        assertEquals(" \n", result())
        assertEquals(View.GONE, view(R.id.btn_clear).visibility)
        assertTrue(view(R.id.ad_view) is AdView)
    }

    @Test
    fun typedTextConvertsWordByWordAndLineByLine() {
        type("اڤ خبر\nساي", "ap khbr \nsai \n")
        // a slower conversion of an older input does not overwrite the newer one's result
        activity.findViewById<TextView>(R.id.et_input).text = "اڤ ".repeat(1000)
        type("ساي", "sai \n")
        // The extra settle gives the long input's conversion time to finish, and the result must
        // still be the newer one afterwards.
        settle(activity)
        assertEquals("sai \n", result())
        assertEquals(View.GONE, view(R.id.progress_bar).visibility)
        // Setting isLoading by hand checks that its observer alone drives the progress bar.
        activity.viewModel.isLoading.value = true
        assertEquals(View.VISIBLE, view(R.id.progress_bar).visibility)
    }

    @Test
    fun modeButtonSwitchesParserBothWays() {
        type("اڤ", "ap \n")
        // Switching mode converts the current input again: "ap" in Asal becomes "apa" in Jelas
        // sikit, and switching back restores it.
        click(R.id.btn_change_parse_mode, "apa \n")
        assertEquals("Jelas sikit", text(activity, R.id.btn_change_parse_mode))
        click(R.id.btn_change_parse_mode, "ap \n")
        assertEquals("Asal", text(activity, R.id.btn_change_parse_mode))
    }

    @Test
    fun clearEmptiesInputAndResult() {
        type("اڤ", "ap \n")
        assertEquals(View.VISIBLE, view(R.id.btn_clear).visibility)
        click(R.id.btn_clear, " \n")
        assertEquals("", text(activity, R.id.et_input))
        assertEquals(View.GONE, view(R.id.btn_clear).visibility)
    }

    @Test
    fun pasteTypesTheClipboardOrNothing() {
        // With nothing on the clipboard, paste puts an empty string in the input.
        click(R.id.btn_paste, " \n")
        assertEquals("", text(activity, R.id.et_input))
        clipboard.setPrimaryClip(ClipData.newPlainText("jawi", "ساي"))
        click(R.id.btn_paste, "sai \n")
        assertEquals("ساي", text(activity, R.id.et_input))
    }

    @Test
    fun copyPutsResultOnClipboardWithToast() {
        type("ساي", "sai \n")
        view(R.id.btn_copy).performClick()
        val clip = clipboard.primaryClip!!
        assertEquals(activity.getString(R.string.label_clipboard), clip.description.label)
        assertEquals("sai \n", clip.getItemAt(0).text)
        assertEquals(activity.getString(R.string.toast_copy_clipboard), ShadowToast.getTextOfLatestToast())
    }
}
