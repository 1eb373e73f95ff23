/*
 * Jawi word openings mapped to Rumi syllables, tested in insertion order; a match is replaced only
 * when the word is longer than its key.
 */
package com.elritro.jawikerumi.parser.bruteforce

object InitialDictionary : LinkedHashMap<String, String>() {
    init {
        put("دا", "da")
        put("دو", "du")
        put("دي", "de")
        put("ما", "ma")
        put("مو", "mu")
        put("مي", "me")
        put("كا", "ka")
        put("كو", "ku")
        put("كي", "ke")
        put("ڤا", "pa")
        put("ڤو", "pu")
        put("ڤي", "pe")
        put("سا", "sa")
        put("سو", "su")
        put("سي", "se")
        put("با", "ba")
        put("بو", "bu")
        put("بي", "be")
        put("تر", "ter")
        put("تا", "ta")
        put("تو", "tu")
        put("تي", "te")

        put("او", "u")
        put("اي", "i")

        // Single letters come after two-letter keys: a word starting دا becomes da first, so د
        // then no longer matches.
        put("م", "me")
        put("د", "di")
        put("ك", "ke")
        put("ڤ", "pe")
        put("ت", "ti")
        put("س", "se")
        put("ب", "be")
        put("ﻕ", "q")
        put("ﻗ", "q")
        put("ق", "q")
        put("أ", "a")

        put("ي", "ya")
    }
}
