package com.elritro.jawikerumi.parser

/**
 * For implementing method in converting Jawi to Rumi
 */
abstract class JawiToRumiParser {
    /**
     * Converting word to one or more Rumi word(s)
     *
     * @param word word to be converted
     * @return Converted word(s) in Rumi
     */
    abstract fun convertWord(word: String): String
}
