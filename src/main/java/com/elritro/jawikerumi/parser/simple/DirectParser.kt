/*
 * Converts a word by replacing each SimpleDictionary key with its value in turn, so each
 * replacement changes the text that later keys are matched against.
 */
package com.elritro.jawikerumi.parser.simple

import com.elritro.jawikerumi.parser.JawiToRumiParser

object DirectParser: JawiToRumiParser() {
    override fun convertWord(word: String): String {
        var word = word
        for ((key, value) in SimpleDictionary) {
            word = word.replace(key, value)
        }

        return word
    }
}
