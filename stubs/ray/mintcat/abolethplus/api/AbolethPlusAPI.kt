// Stand-in for the data plug-in's API, on the store of AbolethDao.
package ray.mintcat.abolethplus.api

import java.util.UUID

import ray.mintcat.abolethplus.data.AbolethDao
import ray.mintcat.abolethplus.data.AbolethValue

object AbolethPlusAPI {
    private val names = HashMap<UUID, String>()

    fun getValueString(uuid: UUID, key: String, default: String = "null"): String = AbolethDao.door.get(uuid, key) ?: default

    fun getValue(uuid: UUID, key: String): AbolethValue = AbolethValue(AbolethDao.door.get(uuid, key))

    fun updateValue(uuid: UUID, key: String, value: String) = AbolethDao.door.set(uuid, key, value)

    /** Stores nothing where the stored value (0 if none) or the given one is no number. */
    fun editValue(uuid: UUID, key: String, value: String, action: (Double, Double) -> Double): AbolethValue {
        val stored = getValueString(uuid, key, "0").toDoubleOrNull()
        val given = value.toDoubleOrNull()
        val result = if (stored != null && given != null) action(stored, given).toString() else null
        result?.let { updateValue(uuid, key, it) }
        return AbolethValue(result)
    }

    fun deleteValue(uuid: UUID, key: String) = AbolethDao.door.delete(uuid, key)

    /** The UUID that an offline-mode server gives the player. */
    fun getUserUUID(name: String): UUID =
        UUID.nameUUIDFromBytes("OfflinePlayer:$name".toByteArray()).also { names[it] = name }

    fun getUserName(uuid: UUID): String? = names[uuid]
}
