/*
 * Suffix-to-Rumi pairs, checked in insertion order against each word's ending.
 */
package com.elritro.jawikerumi.parser.bruteforce

object FinalDictionary : LinkedHashMap<String, String>() {
    init {
        put("كن", "kan")
        put("تن", "tan")
        put("عت", "kat")
    }
}
