package top.telsavan.abolethcore

import java.util.UUID

import ray.mintcat.abolethplus.AbolethPlus
import ray.mintcat.abolethplus.api.AbolethPlusAPI
import ray.mintcat.abolethplus.data.AbolethDao
import ray.mintcat.abolethplus.data.impl.EditActionUtils

object AbolethUtils {
    fun getServerUUID():UUID = AbolethPlus.server

    /**
     * 根据UUID和Key返回对应的值
     * @param uuid UUID 玩家UUID
     * @param key String 数值的Key
     * @param default 如果取不到值，将返回default
     * @return String
     */
    fun get(uuid: UUID, key: String,default : String): String = AbolethPlusAPI.getValueString(uuid, key,default)

    /**
     * 根据UUID和Key返回对应的值
     * @param uuid UUID 玩家UUID
     * @param key String 数值的Key
     * @return String
     */
    fun get(uuid: UUID, key: String):String = AbolethPlusAPI.getValue(uuid, key).value

    /**
     * 编辑键值对 并返回最终的值
     * @param uuid 玩家UUID
     * @param key 数值key
     * @param action 符号
     * @param value 数值内容
     * @return String 最终的值
     */
    fun edit(uuid: UUID, key: String,action:String,value: Any?): String
        = AbolethPlusAPI.editValue(uuid, key, value.toString(), EditActionUtils.toAction(action)).getValueData("null")

    /**
     * 设置值 返回最终的值
     * @param uuid UUID 玩家UUID
     * @param key String Key值
     * @param value Any 值
     * @return String 最终的值
     */
    fun set(uuid: UUID, key: String,value: Any): String = AbolethPlusAPI.updateValue(uuid, key, value.toString()).run {
        // Reads the value back after the update, with the written text as the fallback if the read
        // finds nothing.
        AbolethPlusAPI.getValueString(uuid, key, value.toString())
    }
    fun remove(uuid: UUID,key: String):String {
        // Returns what a read gives after deletion, not the value that was removed.
        AbolethPlusAPI.deleteValue(uuid, key)
        return AbolethPlusAPI.getValueString(uuid, key)
    }

    /**
     * A result that does not parse as a Double, such as "null", becomes 0.0, which looks the same
     * as a real zero.
     */
    fun plus(uuid: UUID, key: String, value : Double ) : Double = edit(uuid, key, "+", value).toDoubleOrNull() ?: 0.0
    /**
     * Subtracts with the "-" action and falls back to 0.0 the same way plus does.
     */
    fun take(uuid: UUID, key: String, value : Double ) : Double = edit(uuid, key, "-", value).toDoubleOrNull() ?: 0.0
    /**
     * 获取键值对排名
     * @param uuid UUID 玩家UUID
     * @param key String 键值对Key
     * @param limit Int 行数，默认为1
     * @param desc Boolean 是否是逆序，逆序：true 顺序：false
     */
    fun getLimit(uuid:UUID,key: String,limit:Int=1,desc:Boolean): List<Pair<String, String>> {
        // Ranks entries for the key across all holders. limit caps the rows and desc picks the
        // order, and each row becomes a (key, value) pair.
        return AbolethDao.door.sort(key, limit, desc).map {
            Pair(it.key,it.value)
        }
    }

    /**
     * 原样返回文本，不做占位符替换
     * @param uuid 玩家UUID
     * @param string 文本
     * @return 原文本
     */
    fun toPlaceholderString(uuid: UUID,string: String) = string

    /**
     * 根据UUID获取玩家名称
     * @param uuid 玩家UUID
     * @return 玩家ID 如果不存在将返回"null"
     */
    fun getPlayerName(uuid: UUID):String = AbolethPlusAPI.getUserName(uuid) ?: "null"

    /**
     * 根据玩家ID获取玩家UUID
     * @param string 玩家ID
     * @return 玩家UUID
     */
    fun getUUID(string: String):UUID = AbolethPlusAPI.getUserUUID(string)

    /**
     * 保留接口，当前不执行任何操作
     * @param uuid 玩家UUID
     */
    fun loadData(uuid: UUID) {}

    /**
     * 保留接口，当前不执行任何操作
     * 此操作不会移除数据
     * @param uuid 玩家UUID
     */
    fun release(uuid:UUID){}
}
