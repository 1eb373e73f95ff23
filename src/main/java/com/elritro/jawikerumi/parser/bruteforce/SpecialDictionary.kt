/*
 * Holds a fixed, insertion-ordered table from Jawi letter sequences to Rumi spellings, filled once
 * when the object is first used, so any code iterating it sees entries in the order they are put
 * here.
 */
package com.elritro.jawikerumi.parser.bruteforce

import java.util.LinkedHashMap

object SpecialDictionary: LinkedHashMap<String, String>() {
    init {
        // Three-letter sequences come first, so a scan in order meets them before the shorter
        // sequences they begin with, such as "ايا" before "اي".
        put("اياي", "iai")
        put("ڠور", "ngor")
        put("مور", "mur")

        put("ايا", "aya")
        put("ايو", "ayu")
        put("ويا", "uya")
        put("ويو", "uyu")
        put("اوا", "awa")
        put("اوي", "awi")
        put("يوا", "iwa")
        put("يوي", "iwi")
        put("اي", "aya")
        put("عن", "kan")
        put("مم", "mem")
        put("ور", "war")
        put("دا", "da")
        put("دو", "du")
        put("دي", "de")
        put("ڤا", "pa")
        put("ڤو", "pu")
        put("ڤي", "pe")
        put("ڽا", "nya")
        put("ڽو", "nyu")
        put("ڽي", "nyi")
        put("چڽ", "ca")
        put("چو", "cu")
        put("چي", "ci")
        put("حڽ", "ha")
        put("حو", "hu")
        put("حي", "hi")
        put("ئڽ", "ga")
        put("ئو", "gu")
        put("ئي", "gi")
        put("ئڠ", "gang")
        put("ئه", "gah")
        put("ئن", "gan")
        put("ڠن", "ngan")
        put("لڠ", "lang")
        put("له", "lah")
        put("لن", "lan")
        // Lone letters come last, after every pair that starts with them.
        put("د", "da")
        put("ڤ", "pa")
        put("ڽ", "nya")
        put("چ", "ca")
        put("ح", "ha")
        put("ئ", "ge")
    }
}
