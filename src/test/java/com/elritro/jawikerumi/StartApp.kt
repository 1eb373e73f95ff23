/*
 * Runs MainActivity as a command-line app. main stores the Jawi input and the button names as
 * system properties, and JUnitCore then starts run, which types the input, clicks each named
 * button and prints the settled screen after each step. settle and screen, which the tests also
 * use, poll the main looper and compare snapshots of every shown field to tell when the UI has
 * stopped changing.
 */
package com.elritro.jawikerumi

import android.content.ClipboardManager
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView

import com.elritro.jawikerumi.view.MainActivity

import org.junit.Test
import org.junit.runner.JUnitCore
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import kotlin.system.exitProcess

/**
 * The app's start (see README.md), not a test: MainActivity under Robolectric, its host here. The
 * Jawi text given is typed into the input, then the buttons named (mode, clear, paste, copy) are
 * clicked in turn; what the screen shows is printed after each step.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {
    @Test
    fun run() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Settling first lets the start-up bindings and conversion finish before the input is
        // typed.
        settle(activity)
        activity.findViewById<TextView>(R.id.et_input).text = System.getProperty("jawi.input")
        println("== typed the text")
        println(screen(settle(activity)))
        // Names are split on single spaces. Empty pieces from doubled spaces or a blank argument
        // are dropped, so a blank argument gives no clicks.
        for (click in System.getProperty("jawi.clicks").split(" ").filter { it.isNotEmpty() }) {
            // getValue throws for a name not in BUTTONS, which fails the run and gives exit code
            // 1.
            activity.findViewById<View>(BUTTONS.getValue(click)).performClick()
            println("== clicked $click")
            println(screen(settle(activity)))
        }
    }

    companion object {
        val BUTTONS = mapOf(
            "mode" to R.id.btn_change_parse_mode, "clear" to R.id.btn_clear,
            "paste" to R.id.btn_paste, "copy" to R.id.btn_copy
        )

        @JvmStatic
        fun main(args: Array<String>) {
            // JUnitCore builds the class itself, so the arguments travel as system properties, and
            // a missing argument becomes an empty string.
            System.setProperty("jawi.input", args.getOrElse(0) { "" })
            System.setProperty("jawi.clicks", args.getOrElse(1) { "" })
            val result = JUnitCore.runClasses(StartApp::class.java)
            result.failures.forEach { println(it.trace) }
            exitProcess(if (result.wasSuccessful()) 0 else 1)
        }
    }
}

/**
 * Runs the main looper until the conversion on Dispatchers.IO has posted its result and the
 * screen has stayed the same for a while, or [done] holds on a screen that has (5 s at most).
 */
fun settle(activity: MainActivity, done: () -> Boolean = { false }): MainActivity {
    var last = ""
    var same = 0
    val end = System.currentTimeMillis() + 5000
    // For example, with a steady screen and isLoading false, same climbs by one per 20 ms poll, so
    // the loop ends after ten polls, about 200 ms. A done that holds ends it after a single steady
    // poll.
    while (same < 10 && !(same > 0 && done()) && System.currentTimeMillis() < end) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
        val now = screen(activity)
        // A null isLoading counts as loading, since only false lets the counter grow, and any
        // change on screen resets it to zero.
        same = if (now == last && activity.viewModel.isLoading.value == false) same + 1 else 0
        last = now
    }
    return activity
}

fun text(activity: MainActivity, id: Int) = activity.findViewById<TextView>(id).text.toString()

fun screen(activity: MainActivity): String {
    val clipboard = activity.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    return """
        |title: ${text(activity, R.id.tv_title)}
        |subtitle: ${text(activity, R.id.tv_subtitle)}
        |input: ${text(activity, R.id.et_input)}
        |mode button: ${text(activity, R.id.btn_change_parse_mode)}
        |clear button shown: ${activity.findViewById<View>(R.id.btn_clear).visibility == View.VISIBLE}
        |result: ${text(activity, R.id.tv_result)}
        |clipboard: ${clipboard.primaryClip?.getItemAt(0)?.text ?: ""}
        |toast: ${ShadowToast.getTextOfLatestToast() ?: ""}""".trimMargin()
}
