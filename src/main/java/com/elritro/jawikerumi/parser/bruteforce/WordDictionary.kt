/*
 * Maps three whole Jawi words to their Rumi spellings, in insertion order.
 */
package com.elritro.jawikerumi.parser.bruteforce

import java.util.LinkedHashMap

object WordDictionary: LinkedHashMap<String, String>() {
    init {
        put("اڤ", "apa")
        put("ساي", "saya")
        put("د", "di")
    }
}
