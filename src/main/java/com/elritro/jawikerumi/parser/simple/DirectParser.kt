package com.elritro.jawikerumi.parser.simple

import com.elritro.jawikerumi.parser.JawiToRumiParser

object DirectParser: JawiToRumiParser() {
    override fun convertWord(word: String): String {
        var word = word
        // HashMap order is unspecified, so each replace must not depend on the ones before it.
        val i = SimpleDictionary.iterator()
        while (i.hasNext()) {
            val entry = i.next()
            word = word.replace(entry.key, entry.value)
        }

        return word;
    }
}
