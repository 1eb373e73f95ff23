/*
 * Checks each step of BruteForceParser's word conversion and DirectParser's character mapping on
 * single words. The tests run under Robolectric so that the brute-force parser can be given an
 * application context.
 */
package com.elritro.jawikerumi

import com.elritro.jawikerumi.parser.bruteforce.BruteForceParser
import com.elritro.jawikerumi.parser.simple.DirectParser

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ParserTest {
    /**
     * The constructor takes a Context, and Robolectric supplies the application one.
     */
    private val bruteForce = BruteForceParser(RuntimeEnvironment.getApplication())

    @Test
    fun bruteForceSteps() {
        // whole word
        assertEquals("saya", bruteForce.convertWord("ساي"))
        assertEquals("saya,", bruteForce.convertWord("ساي،"))
        // prefix
        assertEquals("dibuat", bruteForce.convertWord("دبوات"))
        // suffix
        assertEquals("makan", bruteForce.convertWord("ماكن"))
        // special pair
        assertEquals("ringan", bruteForce.convertWord("ريڠن"))
        // a trailing mark is kept off the steps, then put back and mapped
        assertEquals("makan?", bruteForce.convertWord("ماكن؟"))
    }

    @Test
    fun directParserMapsPresentationFormsAndDigits() {
        // Expects a letter's presentation form and an Arabic-Indic digit to come out as plain "b"
        // and "3".
        assertEquals("b3", DirectParser.convertWord("ﺑ٣"))
    }
}
