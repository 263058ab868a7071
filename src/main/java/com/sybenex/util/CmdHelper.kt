/*
 * Assembles a device command frame through chained calls. A cmdXX method picks the command code,
 * and param plus the typed helpers append parameters as hex strings. build turns all of it into
 * bytes, keeping a hex string in step with the byte array because HexUtil.makeCheckSum works on
 * text. Nothing is cleared after build, so each frame needs a fresh instance.
 */
package com.sybenex.util

import com.sybenex.helper.BleHelper
import java.util.ArrayList

open class CmdHelper {
    /**
     * Hex text of the command code; each cmdXX call overwrites it, so the last one called wins.
     */
    private var mCMD: String? = null
    /**
     * Holds one entry per param call, or several per typed helper; build writes the entry count,
     * not the byte count, as the length byte.
     */
    private val mStrArr = ArrayList<String>()

    fun cmd01(): CmdHelper {
        mCMD = BleHelper.CMD_01
        return this
    }

    fun cmd02(): CmdHelper {
        mCMD = BleHelper.CMD_02
        return this
    }

    fun cmd04(): CmdHelper {
        mCMD = BleHelper.CMD_04
        return this
    }

    fun cmd05(): CmdHelper {
        mCMD = BleHelper.CMD_05
        return this
    }

    fun cmd06(): CmdHelper {
        mCMD = BleHelper.CMD_06
        return this
    }

    fun cmd07(): CmdHelper {
        mCMD = BleHelper.CMD_07
        return this
    }

    fun cmd09(): CmdHelper {
        mCMD = BleHelper.CMD_09
        return this
    }

    fun cmd10(): CmdHelper {
        mCMD = BleHelper.CMD_10
        return this
    }

    fun param(hexStr: String): CmdHelper {
        mStrArr.add(hexStr)
        return this
    }

    fun param(valHex: Int): CmdHelper {
        // Values above one byte are clamped: param(300) appends "ff", while param(10) appends
        // "0a".
        if (valHex > 0xFF) {
            mStrArr.add("ff")
        } else {
            mStrArr.add(String.format("%02x", valHex))
        }
        return this
    }

    //colorMode颜色模式，colorSet彩色设置
    fun colorMode(mode: Int, colorSet: Int): CmdHelper {
        mStrArr.add(String.format("%02x", mode))
        mStrArr.add(String.format("%02x", colorSet))
        return this
    }

    //t：类型；s:速度
    fun speed(t: Int, s: Int): CmdHelper {
        mStrArr.add(String.format("%02x", t))
        mStrArr.add(String.format("%02x", s))
        return this
    }

    //t：类型；l:亮度
    fun light(t: Int, l: Int): CmdHelper {
        mStrArr.add(String.format("%02x", t))
        mStrArr.add(String.format("%02x", l))
        return this
    }

    //t：类型；n:编号；r,g,b--颜色值
    fun color(t: Int, n: Int, r: Int, g: Int, b: Int): CmdHelper {
        // Adds five entries in a fixed order, so a color call alone makes the length byte 5.
        mStrArr.add(String.format("%02x", t))
        mStrArr.add(String.format("%02x", n))
        mStrArr.add(String.format("%02x", r))
        mStrArr.add(String.format("%02x", g))
        mStrArr.add(String.format("%02x", b))
        return this
    }

    /**
     * Example: cmd01().param(0x10) gives "010110"; the sum is 0x01+0x01+0x10 = 0x12, so the frame is
     * 01 01 10 00 12.
     */
    fun build(): ByteArray {
        var cmdByte = byteArrayOf()
        val temp = HexUtil.hex2Byte(mCMD)
        if (temp != null) {
            for (b in temp) {
                cmdByte += b
            }
        }

        var strCmd = mCMD
        // 参数长度
        cmdByte += mStrArr.size.toByte()

        // The same count goes into the checksum text, so it is summed as well.
        strCmd += String.format("%02x", mStrArr.size)

        mStrArr.forEach { txt ->
            strCmd += txt
            val arr = HexUtil.hexString2Byte(txt)
            if (arr != null) {
                cmdByte += arr
            }
        }

        // The sum comes back as four hex digits and is appended as two bytes, high byte first.
        val strSum = HexUtil.makeCheckSum(strCmd!!)
        val bytes = HexUtil.hexString2Byte(strSum)
        if (bytes != null) {
            cmdByte += bytes
        }

        return cmdByte
    }

}
