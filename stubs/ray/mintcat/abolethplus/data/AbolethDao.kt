// Stand-in for the data plug-in's store: values in memory by key, then by holder.
package ray.mintcat.abolethplus.data

import java.util.UUID

class AbolethDao {
    private val values = HashMap<String, MutableMap<String, String>>()

    fun get(uuid: UUID, key: String): String? = values[key]?.get(uuid.toString())

    fun set(uuid: UUID, key: String, value: String) {
        values.getOrPut(key) { HashMap() }[uuid.toString()] = value
    }

    fun delete(uuid: UUID, key: String) {
        values[key]?.remove(uuid.toString())
    }

    /** (holder, value) for every holder of key, by the value as a number, at most limit rows. */
    fun sort(key: String, limit: Int, desc: Boolean): List<Map.Entry<String, String>> {
        val rows = values[key].orEmpty().entries.sortedBy { it.value.toDoubleOrNull() }
        return (if (desc) rows.reversed() else rows).take(limit)
    }

    companion object {
        val door = AbolethDao()
    }
}

class AbolethValue(private val data: String?) {
    val value: String get() = data ?: "null"

    fun getValueData(default: String): String = data ?: default
}
