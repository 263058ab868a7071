/*
 * Converts between hex text and byte arrays and computes the additive checksum used when building
 * command frames. byte2Hex produces lowercase text, while hexString2Byte uppercases its input
 * before decoding.
 */
package com.sybenex.util

import android.util.Log
import java.util.Locale

object HexUtil {
    fun byte2Hex(bytes: ByteArray?): String? {
        if (bytes == null) {
            return null
        }

        val sb = StringBuilder()
        for (b in bytes) {
            // 字节加256后转十六进制，超过两位时去掉首位，得到两位字符
            val s = (b.toInt() + 256).toString(16)
            if (s.length > 2) {
                sb.append(s.substring(1))
            } else {
                sb.append(s)
            }
        }
        return sb.toString()
    }

    // 转二进制的方法

    /**
     * @param string 要转换为二进制数组的字符串
     * @return 对应字节数组
     */
    fun hex2Byte(string: String?): ByteArray? {
        if (string == null || string.length < 1) return null
        // An odd trailing digit is ignored; "a1" gives 10*16+1 = 161, stored as the byte -95.
        val byteArray = ByteArray(string.length / 2)
        for (i in 0 until string.length / 2) {
            val high = string.substring(i * 2, i * 2 + 1).toInt(16)
            val low = string.substring(i * 2 + 1, i * 2 + 2).toInt(16)
            byteArray[i] = (high * 16 + low).toByte()
        }
        return byteArray
    }

    /**
     * 十六进制消息转换
     *
     * @param hexString
     * @return
     */
    fun hexString2Byte(hexString: String?): ByteArray? {
        if (hexString == null || hexString == "") return null
        // Uppercasing is needed because charToByte looks digits up in an uppercase-only table.
        val hex = hexString.uppercase(Locale.getDefault())

        val len = (hex.length / 2)
        val result = ByteArray(len)
        val achar = hex.toCharArray()
        for (i in 0 until len) {
            val pos = i * 2
            result[i] = (charToByte(achar[pos]).toInt() shl 4 or charToByte(achar[pos + 1])
                .toInt()).toByte()
        }
        return result
    }

    fun charToByte(c: Char): Byte {
        return "0123456789ABCDEF".indexOf(c).toByte()
    }

    // 校验生成的方法
    /**
     * 累加校验
     *
     * @param data
     * @return
     */
    fun makeCheckSum(data: String): String {
        // The input must have an even length, since each step reads two characters; for example
        // "0102" sums 1+2 and returns "0003".
        if (data == "") {
            return ""
        }
        var checkSum = 0
        Log.e("makeCheckSum", "data:$data")
        val len = data.length

        var idx = 0
        while (idx < len) {
            val s = data.substring(idx, idx + 2)
            checkSum += s.toInt(16)
            idx += 2
        }

        return String.format("%04x", checkSum)
    }
}
