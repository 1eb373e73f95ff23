/*
 * Holds the screen's state as LiveData and converts Jawi text to Rumi word by word, off the main
 * thread. Each new textInput value, and each parseMode change forwarded by the activity, calls
 * parse. parse runs convertJawiToRumi on an IO dispatcher limited to one task at a time, posts the
 * result to textOutput and toggles isLoading around the work. parseMode decides which parser
 * handles each word.
 */
package com.elritro.jawikerumi.viewmodel

import android.app.Application

import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations

import com.elritro.jawikerumi.parser.bruteforce.BruteForceParser
import com.elritro.jawikerumi.parser.simple.DirectParser

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.launch

class MainViewModel(
    application: Application
) : AndroidViewModel(application) {

    val textInput: MutableLiveData<String> = MutableLiveData()
    val textOutput: MediatorLiveData<String> = MediatorLiveData()
    /**
     * This is recomputed from textInput on each change; an empty string gives false.
     */
    val isTextInputNotEmpty: LiveData<Boolean> = Transformations.map(textInput) { it.isNotEmpty() }
    var isLoading: MutableLiveData<Boolean> = MutableLiveData()

    var parseMode: MutableLiveData<ParseMode> = MutableLiveData()

    enum class ParseMode(val label: String) {
        ASAL("Asal"),
        JELAS_SIKIT("Jelas sikit")
    }

    var bruteForceParser = BruteForceParser(application.applicationContext)

    // One conversion at a time, in order; a newer input cancels the one before, which posts nothing.
    private val parseScope = CoroutineScope(Dispatchers.IO.limitedParallelism(1))
    private var parseJob: Job? = null

    init {
        isLoading.value = false
        textInput.value = ""
        textOutput.value = ""
        parseMode.value = ParseMode.ASAL

        // A MediatorLiveData listens to its sources only while textOutput has an active observer,
        // so input changes are parsed only while something observes the output.
        textOutput.addSource(textInput) {
            parse(it)
        }
    }

    /**
     * The dispatcher runs one task at a time and the conversion never suspends, so a newer job
     * starts only after the cancelled one's conversion returns. ensureActive then stops that stale
     * result from being posted.
     */
    fun parse(input: String) {
        parseJob?.cancel()
        parseJob = parseScope.launch {
            isLoading.postValue(true)
            val output = convertJawiToRumi(input)
            ensureActive()
            textOutput.postValue(output)
            isLoading.postValue(false)
        }
    }

    override fun onCleared() {
        parseScope.cancel()
    }

    /**
     * Splits on newlines and then on single spaces, converts each piece by the current mode, and
     * appends a space after each word and a newline after each line. For example, "ab cd\nef"
     * becomes conv(ab) + " " + conv(cd) + " \n" + conv(ef) + " \n". Repeated spaces produce empty
     * words, which are converted as well.
     */
    private fun convertJawiToRumi(string: String): String {
        val jawiListPerBaris = string.split("\n").map { line ->
            line.split(" ")
        }
        var rumiListPerBaris = ""
        for (jawiListPerPerkataan in jawiListPerBaris) {

            for (perkataan in jawiListPerPerkataan) {
                var result = perkataan
                // This is read from the IO thread. A null mode matches neither branch, so the word
                // is kept unchanged.
                when (parseMode.value) {
                    ParseMode.ASAL -> {
                        result = DirectParser.convertWord(perkataan)
                    }
                    ParseMode.JELAS_SIKIT -> {
                        result = bruteForceParser.convertWord(perkataan)
                    }
                }
                rumiListPerBaris += result + " "
            }
            rumiListPerBaris += "\n"
        }
        // Both strings are printed to standard output on every conversion.
        println("Input: $string")
        println("Output: $rumiListPerBaris")
        return rumiListPerBaris
    }
}
