/*
 * Builds and caches the catalogue of colour modes, each a ColorModeBean holding a name read from
 * string resources, a model code, a sequence number and a list of ARGB colour ints. The first call
 * to getColorModeList fills the shared colorModeList while it is empty, and every call returns
 * that same list instance. reloadColorModeList empties the list so the next build reads the
 * strings again. The three gen helpers supply the colour lists: a fixed seven-colour set, its
 * first three colours, or colours picked one letter at a time. Once the list is filled, each
 * entry's no is rewritten to its list position plus one.
 */
package com.sybenex.util

import android.graphics.Color
import com.blankj.utilcode.util.Utils
import com.sybenex.R
import com.sybenex.bean.ColorModeBean

/**
 * As a singleton object, colorModeList exists once per process, so every caller of
 * getColorModeList shares the same cached entries. Nothing has to be constructed or set up before
 * the first call.
 */
object ColorModeHelper {
    /**
     * Cache that getColorModeList fills on first use; an empty list means it has not been built
     * yet. Once built it holds 115 entries in insertion order. It is handed out by reference, so
     * changes a caller makes to the list or its beans stay in the cache until reloadColorModeList
     * clears it.
     */
    private val colorModeList = ArrayList<ColorModeBean>()

    /**
     * Returns a new list of seven opaque colours in a fixed order: red, green, blue, yellow,
     * magenta (#FF00FF), cyan (#00FFFF) and white. Color.parseColor gives a six-digit #RRGGBB
     * string an alpha of FF, so the first element is 0xFFFF0000, which is -65536 as a Kotlin Int.
     * Each call builds a fresh list, so beans given its result never share one list object.
     */
    fun genColor7List(): ArrayList<Int> {
        val genColorList = arrayListOf<Int>()
        genColorList.add(Color.parseColor("#FF0000"))
        genColorList.add(Color.parseColor("#00FF00"))
        genColorList.add(Color.parseColor("#0000FF"))
        genColorList.add(Color.parseColor("#FFFF00"))
        genColorList.add(Color.parseColor("#FF00FF"))
        genColorList.add(Color.parseColor("#00FFFF"))
        // White comes last, at index 6. genColorList yields these same seven values for the
        // letters r, g, b, y, p, c and w, in that order.
        genColorList.add(Color.parseColor("#FFFFFF"))
        // The caller owns the returned list; no reference to it is kept in this object.
        return genColorList
    }

    /**
     * Returns a new list holding only the first three entries of genColor7List, red, green and
     * blue, in the same order. It also allocates a new list on every call, so changing one mode's
     * colours leaves the other modes unchanged.
     */
    fun genColor3List(): ArrayList<Int> {
        val genColorList = arrayListOf<Int>()
        genColorList.add(Color.parseColor("#FF0000"))
        genColorList.add(Color.parseColor("#00FF00"))
        genColorList.add(Color.parseColor("#0000FF"))

        // Always exactly three elements: index 0 is 0xFFFF0000, index 1 is 0xFF00FF00 and index 2
        // is 0xFF0000FF.
        return genColorList
    }

    /**
     * Maps each letter of colorChar to a colour and returns the colours in input order. Only
     * lower-case r, g, b, y, p, c and w are recognised. Any other character, upper-case letters
     * included, is skipped without an error. Repeats are kept, so charArrayOf('r', 'r') yields two
     * reds, and an empty array yields an empty list. For example, charArrayOf('b', 'x', 'w') gives
     * [0xFF0000FF, 0xFFFFFFFF]; the 'x' adds nothing.
     */
    fun genColorList(colorChar: CharArray): ArrayList<Int> {
        val genColorList = arrayListOf<Int>()

        // Walks by index so output order follows input order. For each character the chain below
        // appends at most one colour, and appends nothing when no branch matches.
        for (index in colorChar.indices) {
            // The comparisons are case-sensitive and match single chars, so 'R' or a space reach
            // no branch and add no colour.
            if (colorChar[index] == 'r') {
                genColorList.add(Color.parseColor("#FF0000"))
            } else if (colorChar[index] == 'g') {
                genColorList.add(Color.parseColor("#00FF00"))
            } else if (colorChar[index] == 'b') {
                genColorList.add(Color.parseColor("#0000FF"))
            } else if (colorChar[index] == 'y') {
                genColorList.add(Color.parseColor("#FFFF00"))
            } else if (colorChar[index] == 'p') {
                genColorList.add(Color.parseColor("#FF00FF"))
            } else if (colorChar[index] == 'c') {
                genColorList.add(Color.parseColor("#00FFFF"))
            } else if (colorChar[index] == 'w') {
                genColorList.add(Color.parseColor("#FFFFFF"))
            }
        }

        // The result's length equals the number of recognised letters, anywhere from zero to
        // colorChar.size.
        return genColorList
    }

    /**
     * Forces a full rebuild, for example so that names are read again from resources under the
     * current configuration. It empties and refills the existing colorModeList object rather than
     * replacing it, so a reference a caller kept from an earlier getColorModeList call shows the
     * rebuilt contents.
     */
    fun reloadColorModeList() {
        // This must run before the call below. getColorModeList builds only when the list is
        // empty, so without clearing it would return the old entries unchanged and never re-read
        // the strings.
        colorModeList.clear()
        // Rebuilds the cache. The returned reference is colorModeList itself, so it is not needed
        // here.
        getColorModeList()
    }

    /**
     * Returns the cached catalogue and builds it on first use. The build appends entries grouped
     * by model code, ascending from 0x20 up to 0x2e, with no restarting at 1 inside each group. It
     * then overwrites every no with the entry's list position. Callers receive the live cached
     * list, not a copy.
     */
    fun getColorModeList(): ArrayList<ColorModeBean> {
        // size is never negative, so this is an emptiness check. The build runs when the cache is
        // empty and is skipped on every later call until the list is cleared again.
        if (colorModeList.size <= 0) {
            // Names come from string resources through the application context that Utils.getApp()
            // returns. The text therefore follows the configuration in force at build time and
            // stays fixed until a reload.
            val context = Utils.getApp()
            // name, model and no are reused vars. Each ColorModeBean is constructed from their
            // values at that moment, and a String or Int cannot be changed through the var
            // afterwards. Reassigning them for the next entry therefore leaves the beans already
            // added as they were built.
            var name: String = context.getString(R.string.mode_000)
            // This first entry is the only one under model 0x20; every later model code covers
            // several entries.
            var model = 0x20
            var no = 0
            // This is the only entry built with the three-argument constructor, so no colour list
            // is passed. What colours it ends up with depends on ColorModeBean.
            colorModeList.add(ColorModeBean(name, model, no))
            name = context.getString(R.string.mode_008)
            model = 0x22
            no = 1
            // Declared as java.util.ArrayList<Int>, the type Kotlin's ArrayList maps to. The
            // results of genColor7List, genColor3List and genColorList can therefore all be
            // assigned to it below.
            var color: java.util.ArrayList<Int> = genColor7List()
            // Assigning a new list to color for the next entry points the variable at a new list;
            // it does not change this list's contents, so this bean keeps its seven colours.
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_009)
            model = 0x22
            no = 2
            // A one-letter array gives a one-element list, here [0xFFFF0000], so this mode carries
            // red alone.
            color = genColorList(charArrayOf('r'))
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_010)
            model = 0x22
            no = 3
            // An empty char array runs the loop zero times and returns a new empty list. Most
            // entries below get their colours this way, each with its own empty list rather than a
            // shared one.
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_011)
            model = 0x22
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x23 begins here with 14 entries, numbered 1 to 14 within the group. The
            // renumber loop later gives them positions 6 to 19.
            name = context.getString(R.string.mode_012)
            model = 0x23
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_013)
            model = 0x23
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_014)
            model = 0x23
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_015)
            model = 0x23
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_016)
            model = 0x23
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_017)
            model = 0x23
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_018)
            model = 0x23
            no = 7
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_019)
            model = 0x23
            no = 8
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_020)
            model = 0x23
            no = 9
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_021)
            model = 0x23
            no = 10
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_022)
            model = 0x23
            no = 11
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_023)
            model = 0x23
            no = 12
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_024)
            model = 0x23
            no = 13
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_025)
            model = 0x23
            no = 14
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x24 has 13 entries, all with empty colour lists; they end up as no 20 to 32.
            name = context.getString(R.string.mode_026)
            model = 0x24
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_027)
            model = 0x24
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_028)
            model = 0x24
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_029)
            model = 0x24
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_030)
            model = 0x24
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_031)
            model = 0x24
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_032)
            model = 0x24
            no = 7
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_033)
            model = 0x24
            no = 8
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_034)
            model = 0x24
            no = 9
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_035)
            model = 0x24
            no = 10
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_036)
            model = 0x24
            no = 11
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_037)
            model = 0x24
            no = 12
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_038)
            model = 0x24
            no = 13
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x25 has only three entries, all with empty colour lists. After the 32 entries
            // before them, renumbering makes them no 33, 34 and 35.
            name = context.getString(R.string.mode_039)
            model = 0x25
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_040)
            model = 0x25
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_041)
            model = 0x25
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x26 has eight entries. The first three get preset lists (seven colours, then
            // three, then three) and the rest get empty lists. They become no 36 to 43.
            name = context.getString(R.string.mode_042)
            model = 0x26
            no = 1
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_043)
            model = 0x26
            no = 2
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_044)
            model = 0x26
            no = 3
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_045)
            model = 0x26
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_046)
            model = 0x26
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_047)
            model = 0x26
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_048)
            model = 0x26
            no = 7
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_049)
            model = 0x26
            no = 8
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x27 has 13 entries. Only the first is given the seven-colour list and the
            // others are empty. Final numbers are 44 to 56.
            name = context.getString(R.string.mode_050)
            model = 0x27
            no = 1
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_051)
            model = 0x27
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_052)
            model = 0x27
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_053)
            model = 0x27
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_054)
            model = 0x27
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_055)
            model = 0x27
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_056)
            model = 0x27
            no = 7
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_057)
            model = 0x27
            no = 8
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_058)
            model = 0x27
            no = 9
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_059)
            model = 0x27
            no = 10
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_060)
            model = 0x27
            no = 11
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_061)
            model = 0x27
            no = 12
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_062)
            model = 0x27
            no = 13
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x28 has 14 entries, which mix the three- and seven-colour presets; only group
            // numbers 9 and 10 get empty lists. Their final numbers are 57 to 70.
            name = context.getString(R.string.mode_063)
            model = 0x28
            no = 1
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_064)
            model = 0x28
            no = 2
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_065)
            model = 0x28
            no = 3
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_066)
            model = 0x28
            no = 4
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_067)
            model = 0x28
            no = 5
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_068)
            model = 0x28
            no = 6
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_069)
            model = 0x28
            no = 7
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_070)
            model = 0x28
            no = 8
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_071)
            model = 0x28
            no = 9
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_072)
            model = 0x28
            no = 10
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_073)
            model = 0x28
            no = 11
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_074)
            model = 0x28
            no = 12
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_075)
            model = 0x28
            no = 13
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_076)
            model = 0x28
            no = 14
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x29 has five entries, and all but group number 4 get a preset list. They
            // become no 71 to 75.
            name = context.getString(R.string.mode_077)
            model = 0x29
            no = 1
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_078)
            model = 0x29
            no = 2
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_079)
            model = 0x29
            no = 3
            color = genColor3List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_080)
            model = 0x29
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_081)
            model = 0x29
            no = 5
            color = genColor7List()
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x2a has 12 entries, all with empty colour lists; they end up as no 76 to 87.
            name = context.getString(R.string.mode_082)
            model = 0x2a
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_083)
            model = 0x2a
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_084)
            model = 0x2a
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_085)
            model = 0x2a
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_086)
            model = 0x2a
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_087)
            model = 0x2a
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_088)
            model = 0x2a
            no = 7
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_089)
            model = 0x2a
            no = 8
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_090)
            model = 0x2a
            no = 9
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_091)
            model = 0x2a
            no = 10
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_092)
            model = 0x2a
            no = 11
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_093)
            model = 0x2a
            no = 12
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x2b has seven entries with empty colour lists, renumbered 88 to 94.
            name = context.getString(R.string.mode_094)
            model = 0x2b
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_095)
            model = 0x2b
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_096)
            model = 0x2b
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_097)
            model = 0x2b
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_098)
            model = 0x2b
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_099)
            model = 0x2b
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_100)
            model = 0x2b
            no = 7
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x2c has six entries with empty colour lists, renumbered 95 to 100.
            name = context.getString(R.string.mode_101)
            model = 0x2c
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_102)
            model = 0x2c
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_103)
            model = 0x2c
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_104)
            model = 0x2c
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_105)
            model = 0x2c
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_106)
            model = 0x2c
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x2d has nine entries with empty colour lists, renumbered 101 to 109.
            name = context.getString(R.string.mode_107)
            model = 0x2d
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_108)
            model = 0x2d
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_109)
            model = 0x2d
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_110)
            model = 0x2d
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_111)
            model = 0x2d
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_112)
            model = 0x2d
            no = 6
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_113)
            model = 0x2d
            no = 7
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_114)
            model = 0x2d
            no = 8
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_115)
            model = 0x2d
            no = 9
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            // Model 0x2e is the last group, with six entries with empty colour lists, renumbered
            // 110 to 115.
            name = context.getString(R.string.mode_116)
            model = 0x2e
            no = 1
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_117)
            model = 0x2e
            no = 2
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_118)
            model = 0x2e
            no = 3
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_119)
            model = 0x2e
            no = 4
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_120)
            model = 0x2e
            no = 5
            color = genColorList(charArrayOf())
            colorModeList.add(ColorModeBean(name, model, no, color))
            name = context.getString(R.string.mode_121)
            model = 0x2e
            no = 6
            color = genColorList(charArrayOf())
            // This is the final append: mode_121 becomes the 115th entry, at index 114, so the
            // loop below assigns it no 115.
            colorModeList.add(ColorModeBean(name, model, no, color))

            // Renumber all modes sequentially, starting at 1
            for (index in colorModeList.indices) {
                // Replaces the group-relative numbers assigned above. For example, mode_012 was
                // added with no = 1 under model 0x23. It sits at index 5, after mode_000 and the
                // four 0x22 entries, so it becomes 6. Before this step only the (model, no) pair
                // told entries apart; afterwards no alone runs from 1 to 115. The loop runs only
                // during a build, so numbers a caller later changes on the cached beans stay as
                // changed.
                colorModeList[index].no = index + 1
            }
        }

        // Returns the same instance on every call, whether or not a build just ran. If a caller
        // adds to or removes from it, later callers see that. A list left non-empty after such
        // changes is never rebuilt, while a list a caller emptied is rebuilt on the next call.
        return colorModeList
    }
}
