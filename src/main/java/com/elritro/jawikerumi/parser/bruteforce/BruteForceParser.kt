package com.elritro.jawikerumi.parser.bruteforce

import android.content.Context
import android.text.TextUtils
import com.elritro.jawikerumi.R
import com.elritro.jawikerumi.parser.JawiToRumiParser

/**
 * [JawiToRumiParser] implementation using brute force method for converting Jawi into Rumi
 */
class BruteForceParser(context: Context) : JawiToRumiParser() {

    /**
     * Only one-character entries can match the word's last character.
     */
    private val punctuations: Array<String> = context.resources.getStringArray(R.array.punctuations)

    override fun convertWord(word: String): String {
        var rawJawiWord = word
        var punctuation = punctuations.find { punctuation ->
            word.isNotEmpty() && TextUtils.equals(
                    word.last().toString(),
                    punctuation)
        }
        if (!punctuation.isNullOrEmpty()) {
            // Every copy of the mark at the end is kept off, and put back below.
            rawJawiWord = word.trimEnd(punctuation[0])
            punctuation = word.substring(rawJawiWord.length)
        }

        /**
         * Word dictionary for special words
         */
        for ((key, value) in WordDictionary.entries) {
            // Checks the word without its trailing marks; a hit skips every later step, and only the
            // marks are mapped.
            if (TextUtils.equals(rawJawiWord, key)) {
                return value + punctuation.orEmpty().map { MainDictionary["$it"] ?: "$it" }.joinToString("")
            }
        }

        /**
         * Handling initial prefix
         */
        for ((key, value) in InitialDictionary.entries) {
            // Key must be shorter than the word. After a replacement the word starts in Latin, so
            // later keys cannot match; ماكن becomes maكن.
            if (rawJawiWord.length > key.length &&
                    TextUtils.equals(rawJawiWord.substring(0, key.length), key)) {
                rawJawiWord = value + rawJawiWord.substring(key.length, rawJawiWord.length)
            }
        }

        /**
         * Handling final suffix
         */
        for ((key, value) in FinalDictionary.entries) {
            // Same rule at the end: maكن becomes makan.
            if (rawJawiWord.length > key.length &&
                    TextUtils.equals(rawJawiWord.substring(rawJawiWord.length - key.length,
                                    rawJawiWord.length),
                            key)) {
                rawJawiWord = rawJawiWord.substring(0, rawJawiWord.length - key.length) + value
            }
        }

        /**
         * Handling special characters
         */
        for ((key, value) in SpecialDictionary.entries) {
            rawJawiWord = rawJawiWord.replace(key, value)
        }

        /**
         * Handling final output
         */
        rawJawiWord = if (!punctuation.isNullOrEmpty()) rawJawiWord + punctuation else rawJawiWord

        // Punctuation is restored first so marks like ، and ؟ are mapped too.
        for ((key, value) in MainDictionary.entries) {
            rawJawiWord = rawJawiWord.replace(key, value)
        }


        return rawJawiWord
    }
}
