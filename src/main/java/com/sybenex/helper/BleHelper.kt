/*
 * Parses notification packets from the strip and keeps the last reported values in shared global
 * fields that screens read and sometimes write. A packet is turned into hex byte pairs, checked
 * against its header and checksum, and then used to update either the mode fields or the on,
 * brightness and speed fields, depending on its command byte. Registered observers are called
 * synchronously after each accepted update.
 */
package com.sybenex.helper

import android.content.Context
import android.util.Log
import com.sybenex.util.HexUtil

/**
 * 描述: ble 接口数据类
 */
object BleHelper {
    const val  CMD_01="01"
    const val  CMD_02="02"

    const val  CMD_04="04"
    const val  CMD_05="05"
    const val  CMD_06="06"
    const val  CMD_07="07"

    const val  CMD_09="09"

    //上报灯带状态CMD
    const val  CMD_10="10"


    //流水灯命令
    var mode_m:Int=0
    var mode_color:Int=0

    // 灯带开关状态  false 关闭 true 开启
    var state_open:Boolean=false
    //灯带亮度
    var state_light:Int=100
    //灯带速度
    var state_speed:Int=100


      /**
       * Overwritten by byte 3 of every accepted CMD_09 packet.
       */
      var max_light=170

    /**
     * One observer added twice is notified twice.
     */
    private  var observerList:ArrayList<BleObserver> = arrayListOf()

    //注入观察者
    fun addBleObserver(observer:BleObserver){
        observerList.add(observer)
    }

    fun removeBleObserver(observer:BleObserver){
        observerList.remove(observer)
    }


     /**
      * Returns without any change when the packet is null, has the wrong header, is too short or
      * fails its checksum; a checksum failure is only logged.
      */
     fun parseNotify(context: Context, data:ByteArray?){
        Log.e("BleLog","parseNotify")

        if (data==null)return
        val dataHex: String = HexUtil.byte2Hex(data)!!
        if(dataHex.startsWith("f5cc",true)){
             //校验头部
            val dataList=ArrayList<String>()
            // Skips the four header characters and splits the rest into two-character byte
            // strings, so dataList[0] is the command and dataList[1] is the length.
            for (i in 4 until dataHex.length step(2)){
                val receStr: String = dataHex.substring(i, i+2)
                dataList.add(receStr)
            }
            // The length pair is parsed as a base-10 string, so a pair containing a-f stops
            // parsing here.
            val dataLen = dataList.getOrNull(1)?.toIntOrNull() ?: return
            // Requires the command, the length, dataLen payload bytes and two checksum bytes; a
            // dataLen of 3 needs at least 7 entries.
            if (dataLen < 0 || dataList.size < dataLen + 4) return
            var lenstr2:String=dataList[0] +dataList[1]
            for( i in 2 until dataLen+2){
                lenstr2+=dataList[i]
            }

            // The checksum covers the command, the length and the payload, and is compared with
            // the last two entries joined together.
            val checkNum= HexUtil.makeCheckSum(lenstr2)
            val dataCheckNum=dataList[dataList.size-2]+dataList[dataList.size-1]
            if(checkNum==dataCheckNum){
                Log.e("BleLog","校验通过 cmd:"+lenstr2)
                val cmd=dataList[0]
                when(cmd){
                  CMD_09->{
                      // Indices 3 to 5 are read, so fewer than six entries would go out of range.
                      if (dataList.size < 6) return
                      max_light=dataList[3].toInt(16)
                      mode_m=dataList[4].toInt(16)
                      mode_color=dataList[5].toInt(16)
                      Log.e("BleLog","读取：mode_m:$mode_m mode_color:$mode_color")
                      observerList.forEach {
                          it.onBleUpdated()
                      }
                  }
                  CMD_10->{
                      if (dataList.size < 5) return
                      // 01 means on; any other value means off.
                      state_open = dataList[2]=="01"
                        // Brightness and speed are read as hex bytes (0 to 255), so "ff" gives
                        // 255.
                        state_light=dataList[3].toInt(16)
                        state_speed=dataList[4].toInt(16)
                      Log.e("BleLog","读取：state_light:$state_light state_speed:$state_speed")
                      observerList.forEach {
                          it.onBleUpdated()
                      }
                  }
                }

            }else{
                Log.e("BleLog","校验不通过 cmd:"+lenstr2)
            }

        }


     }
}
