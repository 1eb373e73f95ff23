/*
 * Per-character table turning Jawi letters, marks and digits into Rumi. BruteForceParser applies
 * each entry as a whole-string replace in its last step. Every key is one character and no value
 * contains a key, so the HashMap's unspecified iteration order does not change the result.
 */
package com.elritro.jawikerumi.parser.bruteforce

/**
 * Characters without a key pass through the replace loop unchanged.
 */
object MainDictionary : HashMap<String, String>() {
    init {
        put("ا", "a")

        put("ﺍ", "a")
        put("ﺎ", "a")
        // InitialDictionary runs first and maps a leading أ to a, so in a longer word only the
        // non-leading ones reach this aa.
        put("أ", "aa")

        put("ﺏ", "b")
        put("ﺑ", "b")
        put("ﺒ", "b")
        put("ﺐ", "b")
        put("ب", "b")

        put("ﺕ", "t")
        put("ﺗ", "t")
        put("ﺘ", "t")
        put("ﺖ", "t")
        put("ت", "t")

        put("ث", "s")

        put("ﺝ", "j")
        put("ﺟ", "j")
        put("ﺠ", "j")
        put("ﺞ", "j")
        put("ج", "j")

        put("ﭺ", "c")
        put("ﭼ", "c")
        put("ﭽ", "c")
        put("ﭻ", "c")
        put("چ", "c")

        put("ﺡ", "h")
        put("ح", "h")
        put("ﺣ", "h")
        put("ﺤ", "h")
        put("ﺢ", "h")

        put("ﺥ", "kh")
        put("ﺧ", "kh")
        put("ﺨ", "kh")
        put("ﺦ", "kh")
        put("خ", "kh")

        put("د", "d")

        put("ﺫ", "z")
        put("ذ", "z")

        put("ﺭ", "r")
        put("ر", "r")

        put("ﺯ", "z")
        put("ز", "z")

        put("ﺱ", "s")
        put("ﺳ", "s")
        put("ﺵ", "sy")
        put("ﺷ", "sy")
        put("ش", "sy")

        put("ﺹ", "s")
        put("ﺻ", "s")
        put("س", "s")
        put("\u0635", "s")

        put("ﺽ", "d")
        put("ﺿ", "d")
        put("ض", "d")

        put("ﻁ", "t")
        put("ﻄ", "t")
        put("ط", "t")

        put("\ufec8", "z")
        put("\ufec6", "z")
        put("ظ", "z")

        put("\u0639", "k")
        put("\ufecd", "gh")
        put("\ufecf", "gh")
        put("\ufed0", "gh")
        put("\ufece", "gh")
        put("\u063a", "gh")

        put("ڠ", "ng")

        put("ﻑ", "f")
        put("ﻓ", "f")
        put("ﻔ", "f")
        put("ﻒ", "f")
        put("ف", "f")

        put("\ufb6a", "p")
        put("ﭬ", "p")
        put("ﭭ", "p")
        put("ﭫ", "p")
        put("ڤ", "p")

        // These become k here, but at the start of a longer word InitialDictionary has already
        // turned them into q.
        put("ﻕ", "k")
        put("ﻗ", "k")
        put("ق", "k")
        put("ﻖ", "k")
        put("ﻘ", "k")
        put("ک", "k")
        put("\ufedb", "k")
        put("ﻜ", "k")
        put("ك", "k")

        put("ݢ", "g")
        put("\u06ac", "g")
        put("ئ", "g")

        put("ﻝ", "l")
        put("ﻟ", "l")
        put("ﻠ", "l")
        put("ﻞ", "l")

        put("ﻡ", "m")
        put("ﻣ", "m")
        put("ﻤ", "m")
        put("ﻢ", "m")
        put("م", "m")

        put("ﻥ", "n")
        put("ﻧ", "n")
        put("ﻨ", "n")
        put("ﻦ", "n")
        put("ن", "n")

        put("ﻭ", "w")
        put("و", "u")
        put("ۏ", "v")

        put("\ufee9", "h")
        put("\ufeec", "h")
        put("ﻪ", "h")
        put("ﻫ", "h")
        put("ه", "h")

        // An empty value deletes this character from the output.
        put("ء", "")

        put("ﻱ", "i")
        put("ﻳ", "i")
        put("ي", "i")
        put("ﻴ", "i")
        put("ﻲ", "i")

        put("ى", "e")
        put("إ", "e")

        put("\u06bd", "ny")
        put("\u067e", "ny")

        put("ة", "t")

        put("ل", "l")

        put("ؤ", "u")

        // The dictionary-word path in BruteForceParser also looks these up one character at a time
        // for trailing marks.
        put("،", ",")
        put("؟", "?")

        put("﴿", "(")
        put("\ufd3e", ")")

        // Each digit maps to one ASCII digit, so ١٢ becomes 12.
        put("٠", "0")
        put("١", "1")
        put("٢", "2")
        put("٣", "3")
        put("٤", "4")
        put("٥", "5")
        put("٦", "6")
        put("٧", "7")
        put("٨", "8")
        put("٩", "9")
    }
}
